/*
 * Fails a link checkbox field until its box is checked, and shows the error view while it is
 * unchecked. The checked-change listener hides that error again once the box changes.
 */
package nl;

import android.view.View;

import nl.beltevia.news.databinding.FormFieldLinkCheckboxBinding;

public final class LinkCheckboxValidator extends FormFieldValidator {

    public final FormFieldLinkCheckboxBinding binding;

    public LinkCheckboxValidator(FormFieldLinkCheckboxBinding formFieldLinkCheckboxBinding) {
        this.binding = formFieldLinkCheckboxBinding;
    }

    @Override // nl.FormFieldValidator
    public final boolean isValid() {
        FormFieldLinkCheckboxBinding formFieldLinkCheckboxBinding = this.binding;
        if (!formFieldLinkCheckboxBinding.checkbox.isChecked()) {
            View error = formFieldLinkCheckboxBinding.error;
            error.setVisibility(View.VISIBLE);
        }
        // Unlike the other validators, it does not scroll the form to the field.
        return formFieldLinkCheckboxBinding.checkbox.isChecked();
    }
}
