/*
 * Fails a dropdown field while its placeholder entry is still selected, showing its error view
 * and, if no earlier field has scrolled in this submit pass, smoothly scrolling the form to it.
 */
package nl;

import android.view.View;

import nl.beltevia.news.databinding.FormFieldDropdownBinding;
import nl.beltevia.news.form.fillable.FillableFormFragment;

public final class DropdownFieldValidator extends FormFieldValidator {

    public final FormFieldDropdownBinding binding;
    public final FillableFormFragment fragment;

    public DropdownFieldValidator(FormFieldDropdownBinding formFieldDropdownBinding, FillableFormFragment fillableFormFragment) {
        this.binding = formFieldDropdownBinding;
        this.fragment = fillableFormFragment;
    }

    @Override // nl.FormFieldValidator
    public final boolean isValid() {
        FormFieldDropdownBinding formFieldDropdownBinding = this.binding;
        // Position 0 is the unselected placeholder entry.
        if (formFieldDropdownBinding.dropdown.getSelectedItemPosition() == 0) {
            View error = formFieldDropdownBinding.error;
            error.setVisibility(View.VISIBLE);
            FillableFormFragment fillableFormFragment = this.fragment;
            if (!fillableFormFragment.initialized) {
                // Uses smoothScrollTo, where the choice validator jumps with scrollTo.
                FillableFormFragment.bindingOf(fillableFormFragment).scrollView.smoothScrollTo(0, formFieldDropdownBinding.getRoot().getTop());
                fillableFormFragment.initialized = true;
            }
        }
        // Any position other than 0 passes. For example, position 2 returns true, while position 0
        // returns false after the error is shown.
        return formFieldDropdownBinding.dropdown.getSelectedItemPosition() != 0;
    }
}
