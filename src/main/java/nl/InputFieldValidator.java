/*
 * Checks one paragraph or short answer input when asked by isValid, shows or hides that field's
 * error view and reports whether the value passes. The kind set by the constructor overload picks
 * the paragraph path, which checks only that a required field is not empty, or the short answer
 * path, which also checks the format for its validation type. Both paths share the fragment's
 * initialized flag, so only the first failing field to see it unset scrolls into view.
 */
package nl;

import android.telephony.PhoneNumberUtils;
import android.view.View;

import android.util.Patterns;

import nl.eenlimburg.app.R;
import nl.beltevia.news.databinding.FormFieldInputBinding;
import nl.beltevia.news.databinding.FragmentFillableFormBinding;
import nl.beltevia.news.form.fillable.FillableFormFragment;
import nl.beltevia.news.models.ParagraphFormField;
import nl.beltevia.news.models.ShortAnswerFormField;

import ul.ShortAnswerValidationType;
import content.ValidatableField;

public final class InputFieldValidator extends FormFieldValidator {
    // 0 validates a paragraph field, 1 a short answer field
    public final int kind;
    public final FormFieldInputBinding binding;
    public final ValidatableField field;
    public final FillableFormFragment fragment;

    /**
     * Returns true or false and updates the error view's visibility as a side effect, except for a
     * paragraph that is not required, which returns true without touching the view.
     */
    @Override
    public final boolean isValid() {
        FillableFormFragment fillableFormFragment = this.fragment;
        FormFieldInputBinding formFieldInputBinding = this.binding;
        ValidatableField validatableField = this.field;
        if (this.kind == 0) {
            boolean valid = true;
            if (((ParagraphFormField) validatableField).getRequired()) {
                CharSequence text = formFieldInputBinding.input.getText();
                boolean empty = text == null || text.length() == 0;
                View error = formFieldInputBinding.error;
                // This path doesn't set the error text, so
                // the error view keeps whatever text it already has.
                error.setVisibility(empty ? View.VISIBLE : View.GONE);
                // Scrolls at once with scrollTo, unlike the short answer path, which uses
                // smoothScrollTo. Setting initialized stops later failing fields from scrolling.
                if (empty && !fillableFormFragment.initialized) {
                    ((FragmentFillableFormBinding) fillableFormFragment.getBinding()).scrollView.scrollTo(0, formFieldInputBinding.getRoot().getTop());
                    fillableFormFragment.initialized = true;
                }
                valid = !empty;
            }
            return valid;
        }
        boolean valid;
        String value = String.valueOf(formFieldInputBinding.input.getText());
        // An empty optional answer is valid and skips the format checks.
        if (value.length() == 0) {
            ShortAnswerFormField shortAnswerFormField = (ShortAnswerFormField) validatableField;
            if (shortAnswerFormField.getRequired()) {
                formFieldInputBinding.error.setText(fillableFormFragment.getString(R.string.Errors_Form_ValidationErrors_FieldRequired_COPY));
                valid = false;
            } else {
                valid = true;
            }
        } else {
            ShortAnswerValidationType validationType = ((ShortAnswerFormField) validatableField).getValidationType();
            // The case numbers come from ValidationSwitchMap. For example, ordinal 3 maps to case
            // 1, the phone check, and a null type gives -1, which accepts any text.
            switch (validationType == null ? -1 : ValidationSwitchMap.$SwitchMap$ul$ShortAnswerValidationType[validationType.ordinal()]) {
                case -1:
                default:
                    valid = true;
                    break;
                case 1:
                    valid = PhoneNumberUtils.isGlobalPhoneNumber(value);
                    if (!valid) {
                        formFieldInputBinding.error.setText(fillableFormFragment.getString(R.string.Errors_Form_ValidationErrors_PhoneFormat_COPY));
                        break;
                    }
                    break;
                case 2:
                    valid = Patterns.EMAIL_ADDRESS.matcher(value).matches();
                    if (!valid) {
                        formFieldInputBinding.error.setText(fillableFormFragment.getString(R.string.Errors_Form_ValidationErrors_EmailFormat_COPY));
                        break;
                    }
                    break;
                case 3:
                    // Case 3 accepts any decimal such as "3.5". Case 4 accepts only a whole number
                    // within int range, so "3.5" or "3000000000" fails.
                    valid = kotlin.text.StringsKt.toDoubleOrNull(value) != null;
                    if (!valid) {
                        formFieldInputBinding.error.setText(fillableFormFragment.getString(R.string.Errors_Form_ValidationErrors_NumberFormat_COPY));
                        break;
                    }
                    break;
                case 4:
                    valid = kotlin.text.StringsKt.toIntOrNull(value) != null;
                    if (!valid) {
                        formFieldInputBinding.error.setText(fillableFormFragment.getString(R.string.Errors_Form_ValidationErrors_NumberFormat_COPY));
                        break;
                    }
                    break;
            }
        }
        View error = formFieldInputBinding.error;
        error.setVisibility(!valid ? View.VISIBLE : View.GONE);
        // Each invalid result hides nothing here. The error shows, and scrolling happens only
        // while initialized is still false.
        if (!valid && !fillableFormFragment.initialized) {
            ((FragmentFillableFormBinding) fillableFormFragment.getBinding()).scrollView.smoothScrollTo(0, formFieldInputBinding.getRoot().getTop());
            fillableFormFragment.initialized = true;
        }
        return valid;
    }

    /**
     * The argument order tells the overloads apart, and this one sets kind 1 for short answers.
     */
    public InputFieldValidator(FormFieldInputBinding formFieldInputBinding, ShortAnswerFormField shortAnswerFormField, FillableFormFragment fillableFormFragment) {
        this.kind = 1;
        this.binding = formFieldInputBinding;
        this.field = shortAnswerFormField;
        this.fragment = fillableFormFragment;
    }

    /**
     * This one sets kind 0 for paragraphs.
     */
    public InputFieldValidator(ParagraphFormField paragraphFormField, FormFieldInputBinding formFieldInputBinding, FillableFormFragment fillableFormFragment) {
        this.kind = 0;
        this.field = paragraphFormField;
        this.binding = formFieldInputBinding;
        this.fragment = fillableFormFragment;
    }
}
