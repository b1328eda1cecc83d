/*
 * Validates a required checkbox group or radio group when the form is submitted. The constructor
 * takes the list of choice widgets, the field model, the label binding that holds the error view,
 * and the hosting fragment, and isValid is then called once per submit. When a required group has
 * nothing checked, the error view is shown, and the fragment's initialized flag lets only the
 * first failing field on the form scroll into view. Otherwise the error is hidden again, so a
 * corrected field loses its message on the next submit.
 */
package nl;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

import nl.beltevia.news.databinding.FormFieldLabelBinding;
import nl.beltevia.news.databinding.FragmentFillableFormBinding;
import nl.beltevia.news.form.fillable.FillableFormFragment;
import nl.beltevia.news.models.CheckboxesFormField;
import nl.beltevia.news.models.MultipleChoiceFormField;

import content.ChoiceField;

public final class ChoiceFieldValidator extends FormFieldValidator {

    // 0 validates checkboxes, anything else radio buttons.
    public final int kind;
    /**
     * Holds CheckBox items when kind is 0 and RadioButton items otherwise. The casts in isValid
     * assume this, and a mismatch throws ClassCastException.
     */
    public final List choices;
    /**
     * Cast to CheckboxesFormField or MultipleChoiceFormField according to kind, so it must match
     * the widget type as well.
     */
    public final ChoiceField formField;
    public final FormFieldLabelBinding binding;
    public final FillableFormFragment fragment;

    public ChoiceFieldValidator(ArrayList arrayList, ChoiceField choiceField, FormFieldLabelBinding formFieldLabelBinding, FillableFormFragment fillableFormFragment, int i) {
        this.kind = i;
        this.choices = arrayList;
        this.formField = choiceField;
        this.binding = formFieldLabelBinding;
        this.fragment = fillableFormFragment;
    }

    @Override // nl.FormFieldValidator
    public final boolean isValid() {
        FillableFormFragment fillableFormFragment = this.fragment;
        FormFieldLabelBinding formFieldLabelBinding = this.binding;
        ChoiceField choiceField = this.formField;
        boolean z = true;
        switch (this.kind) {
            case 0: {
                boolean anyChecked = false;
                // The loop does not stop at the first checked box, and anyChecked ends true if any
                // one box is checked. An empty list leaves it false, so a required empty group
                // always fails.
                for (CheckBox box : (List<CheckBox>) this.choices) {
                    if (box.isChecked()) {
                        anyChecked = true;
                    }
                }
                // An optional group passes even when nothing is checked.
                if (((CheckboxesFormField) choiceField).required && !anyChecked) {
                    View error = formFieldLabelBinding.error;
                    error.setVisibility(View.VISIBLE);
                    // Only the first invalid field is scrolled into view.
                    if (!fillableFormFragment.initialized) {
                        ((FragmentFillableFormBinding) fillableFormFragment.getBinding()).scrollView.scrollTo(0, formFieldLabelBinding.getRoot().getTop());
                        // Setting the flag stops later validators in the same pass from scrolling.
                        // The submit listener resets it after all validators have run.
                        fillableFormFragment.initialized = true;
                    }
                    z = false;
                } else {
                    View error = formFieldLabelBinding.error;
                    error.setVisibility(View.GONE);
                }
                return z;
            }
            default: {
                boolean anyChecked = false;
                for (RadioButton button : (List<RadioButton>) this.choices) {
                    if (button.isChecked()) {
                        anyChecked = true;
                    }
                }
                // Same rule as the checkbox branch, but the flag is read from the multiple-choice
                // model's isRequired.
                if (((MultipleChoiceFormField) choiceField).isRequired && !anyChecked) {
                    View error = formFieldLabelBinding.error;
                    error.setVisibility(View.VISIBLE);
                    if (!fillableFormFragment.initialized) {
                        ((FragmentFillableFormBinding) fillableFormFragment.getBinding()).scrollView.scrollTo(0, formFieldLabelBinding.getRoot().getTop());
                        fillableFormFragment.initialized = true;
                    }
                    z = false;
                } else {
                    View error = formFieldLabelBinding.error;
                    error.setVisibility(View.GONE);
                }
                return z;
            }
        }
    }
}
