/*
 * A single accessibility delegate whose behaviour depends on type, with target cast to the type's
 * widget. Type 0 serves a ViewPager, 1 a g_2 sheet, 2 a MaterialButtonToggleGroup, 3 a
 * CheckableImageButton, 4 a NavigationMenuItemView and 5 a k_2. Method c adds to accessibility
 * events, d fills node info, and g performs actions. Every branch first calls the base behaviour
 * and then adds to it, except that g tries the base first only for type 0.
 */
package app.widget;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import e1.c_2;

import app.accessibility.n_2;
import app.accessibility.o_2;

import app.widget.a_2;

import qb.k_2;
import qb.m_2;

import xa.g_2;

public final class AccessibilityDelegateWrapper extends c_2 {

    /**
     * A target whose runtime class does not match the type makes the casts below throw
     * ClassCastException.
     */
    public final int type;
    public final Object target;

    public AccessibilityDelegateWrapper(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void c(View host, AccessibilityEvent event) {
        int i = type;
        Object obj = target;
        switch (i) {
            case 0:
                super.c(host, event);
                event.setClassName(ViewPager.class.getName());
                a_2 pagerAdapter = ((ViewPager) obj).e;
                boolean z = false;
                // A pager is scrollable only with more than one page, so an adapter count of 1, or
                // no adapter, gives false.
                if (pagerAdapter != null && pagerAdapter.c() > 1) {
                    z = true;
                }
                event.setScrollable(z);
                // 4096 is AccessibilityEvent.TYPE_VIEW_SCROLLED; only scroll events get the item
                // count and indices.
                if (event.getEventType() != 4096) {
                    return;
                }
                ViewPager viewPager = (ViewPager) obj;
                a_2 pagerAdapter2 = viewPager.e;
                if (pagerAdapter2 == null) {
                    return;
                }
                event.setItemCount(pagerAdapter2.c());
                // f is reported as both the from and the to index.
                int i2 = viewPager.f;
                event.setFromIndex(i2);
                event.setToIndex(i2);
                return;
            case 3:
                super.c(host, event);
                event.setChecked(((CheckableImageButton) obj).isChecked());
                return;
            // Types 1, 2, 4 and 5 and any others add nothing to events.
            default:
                super.c(host, event);
        }
    }

    @Override
    public void d(View host, o_2 info) {
        AccessibilityNodeInfo nodeInfo;
        int i = type;
        Object obj = target;
        View.AccessibilityDelegate superDelegate = a;
        nodeInfo = info.a;
        switch (i) {
            case 0:
                superDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                info.i(ViewPager.class.getName());
                a_2 pagerAdapter = ((ViewPager) obj).e;
                // Uses the same more-than-one-page rule as the event path.
                info.l(pagerAdapter != null && pagerAdapter.c() > 1);
                ViewPager viewPager = (ViewPager) obj;
                if (viewPager.canScrollHorizontally(1)) {
                    // 4096 is ACTION_SCROLL_FORWARD, offered only when the pager can scroll in the
                    // positive direction; 8192 below is ACTION_SCROLL_BACKWARD for the negative
                    // one.
                    info.a(4096);
                }
                if (viewPager.canScrollHorizontally(-1)) {
                    info.a(8192);
                }
                return;
            case 1:
                superDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                // 1048576 is ACTION_DISMISS, offered only while M is true; otherwise the node is
                // explicitly marked not dismissable.
                if (((g_2) obj).M) {
                    info.a(1048576);
                    nodeInfo.setDismissable(true);
                } else {
                    nodeInfo.setDismissable(false);
                }
                return;
            case 2:
                superDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                MaterialButtonToggleGroup materialButtonToggleGroup =
                        (MaterialButtonToggleGroup) obj;
                int i2 = MaterialButtonToggleGroup.N;
                materialButtonToggleGroup.getClass();
                // Stays -1 when the host is not a MaterialButton or is not found among the group's
                // children.
                int i3 = -1;
                if (host instanceof MaterialButton) {
                    int i4 = 0;
                    int i5 = 0;
                    while (true) {
                        // Counts the earlier children that are MaterialButtons passing d; with
                        // children [A passes, B fails, host], i3 becomes 1.
                        if (i5 >= materialButtonToggleGroup.getChildCount()) {
                            break;
                        }
                        if (materialButtonToggleGroup.getChildAt(i5) == host) {
                            i3 = i4;
                            break;
                        } else {
                            if ((materialButtonToggleGroup.getChildAt(i5) instanceof MaterialButton)
                                    && materialButtonToggleGroup.d(i5)) {
                                i4++;
                            }
                            i5++;
                        }
                    }
                }
                // i3 and the host's checked state go to n_2.a together with 0, 1 and 1, and the
                // result is set through info.j.
                info.j(
                        n_2.a(
                                0,
                                1,
                                i3,
                                1,
                                ((MaterialButton) host).isChecked()));
                return;
            case 3:
                superDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) obj;
                // Checkable comes from the button's e field, while checked mirrors isChecked.
                nodeInfo.setCheckable(checkableImageButton.e);
                nodeInfo.setChecked(checkableImageButton.isChecked());
                return;
            case 4:
                superDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                nodeInfo.setCheckable(((NavigationMenuItemView) obj).d0);
                return;
            // Type 5 and any type above it land here and always offer dismiss.
            default:
                superDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                info.a(1048576);
                nodeInfo.setDismissable(true);
        }
    }

    @Override
    public final boolean g(View host, int action, Bundle args) {
        boolean zCanScrollHorizontally;
        int i = type;
        Object obj = target;
        switch (i) {
            case 0:
                // The base delegate gets the first chance, and only actions it leaves unhandled
                // reach the scroll logic.
                if (super.g(host, action, args)) {
                    return true;
                }
                if (action != 4096) {
                    if (action != 8192) {
                        return false;
                    }
                    zCanScrollHorizontally = ((ViewPager) obj).canScrollHorizontally(-1);
                } else {
                    zCanScrollHorizontally = ((ViewPager) obj).canScrollHorizontally(1);
                }
                // Returns false without moving when the pager cannot scroll in the requested
                // direction.
                if (!zCanScrollHorizontally) {
                    return false;
                }
                ViewPager viewPager = (ViewPager) obj;
                // Example with f = 2: forward sets item 3, and backward sets item 1.
                viewPager.setCurrentItem(action == 4096 ? viewPager.f + 1 : viewPager.f - 1);
                return true;
            case 1:
                if (action == 1048576) {
                    g_2 dismissibleSheet = (g_2) obj;
                    // When M is false, dismiss falls through to the base delegate.
                    if (dismissibleSheet.M) {
                        dismissibleSheet.cancel();
                        return true;
                    }
                }
                return super.g(host, action, args);
            case 5:
                // Type 5 handles dismiss unconditionally by passing 3 to m_2.a, so its target must
                // also be an m_2.
                if (action == 1048576) {
                    ((m_2) ((k_2) obj)).a(3);
                    return true;
                }
                return super.g(host, action, args);
            default:
                return super.g(host, action, args);
        }
    }
}
