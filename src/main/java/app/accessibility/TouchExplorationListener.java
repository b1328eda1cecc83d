/*
 * Responds when touch exploration is switched on or off. It calls j0.s with the controller's d
 * field and 2 when exploration is on, or 1 when it is off, but only if the controller's h text
 * view exists and has input type 0. equals and hashCode both defer to the wrapped controller, so
 * two listeners over equal controllers compare as equal.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import e1.b1_2;
import e1.j0;

import app.accessibility.d_2;

import java.util.WeakHashMap;

import r0.f_2;

import sb.k_2;

public final class TouchExplorationListener
        implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final d_2 controller;

    public TouchExplorationListener(d_2 holder) {
        controller = holder;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TouchExplorationListener))
            return false;
        return controller.equals(((TouchExplorationListener) other).controller);
    }

    @Override
    public int hashCode() {
        return controller.hashCode();
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        // The controller must be an f_2 whose b field holds a k_2; any other runtime type makes
        // these casts throw ClassCastException.
        k_2 textInputController = (k_2) ((f_2) controller).b;
        TextView accessibilityAgentTextView = textInputController.h;
        if (accessibilityAgentTextView != null) {
            boolean enableTextInput = accessibilityAgentTextView.getInputType() != 0;
            // Views that accept text input, with a non-zero input type, are left untouched, and so
            // is the case where h is null.
            if (!enableTextInput) {
                int newInputView = enabled ? 2 : 1;
                WeakHashMap weakHashMap = b1_2.a;
                j0.s(textInputController.d, newInputView);
            }
        }
    }
}
