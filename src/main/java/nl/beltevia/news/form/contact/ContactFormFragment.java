/*
 * Hosts the multi-step contact form. The layout holds a toolbar and a view pager whose pages come
 * from ContactFormPagerAdapter. onAttach registers a back-press callback, onCreateView inflates
 * and stores the binding, and onViewCreated fills the pager and wires the toolbar's navigation
 * click. With swiping turned off, page changes can only come from code.
 */
package nl.beltevia.news.form.contact;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import actions.ImpressionAction;

import androidx.fragment.app.l0_2;

import contactform.ContactFormPagerAdapter;

import nl.beltevia.news.databinding.FragmentContactFormBinding;

import vi.a0;

public final class ContactFormFragment extends Hilt_ContactFormFragment<FragmentContactFormBinding> {
    public static final int $stable = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        a0.n(inflater, "inflater");
        // The binding is stored before getRoot() is read. Inflating with attachToRoot false leaves
        // adding the root to the fragment manager.
        setBinding(FragmentContactFormBinding.inflate(inflater, group, false));
        LinearLayout root = getBinding().getRoot();
        a0.m(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onAttach(Context context) {
        a0.n(context, "context");
        super.onAttach(context);
        l0_2 backPressedCallback = new l0_2(this);
        // The fragment is passed as lifecycle owner, so the dispatcher consults the callback only
        // while the fragment is started and drops it when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        a0.n(view, "view");
        super.onViewCreated(view, bundle);

        getBinding().viewPager.setAdapter(new ContactFormPagerAdapter(this));

        getBinding().toolbar.setNavigationOnClickListener(new ImpressionAction(this, 11));

        getBinding().viewPager.setUserInputEnabled(false);
    }
}
