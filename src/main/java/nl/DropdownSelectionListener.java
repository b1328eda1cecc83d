package nl;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import nl.beltevia.news.databinding.FormFieldDropdownBinding;
import nl.beltevia.news.form.fillable.FillableFormFragment;
import nl.beltevia.news.models.DropdownFormField;

/**
 * Stores the chosen dropdown option in the view model's fieldValues under the field id, then
 * rebinds the dropdown when the choice is new.
 */
public final class DropdownSelectionListener implements AdapterView.OnItemSelectedListener {
    public final FillableFormFragment fragment;
    public final DropdownFormField field;
    public final FormFieldDropdownBinding binding;
    public final List options;

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    public DropdownSelectionListener(FillableFormFragment fillableFormFragment, DropdownFormField dropdownFormField, FormFieldDropdownBinding formFieldDropdownBinding, ArrayList list) {
        this.fragment = fillableFormFragment;
        this.field = dropdownFormField;
        this.binding = formFieldDropdownBinding;
        this.options = list;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position 0 is the empty choice and clears the stored value
        if (position == 0) {
            // Rebinds only when a stored value was actually removed. Choosing the empty entry
            // again with nothing stored does nothing.
            if (this.fragment.getViewModel().fieldValues.get(this.field.getId()) != null) {
                this.fragment.getViewModel().fieldValues.remove(this.field.getId());
                this.fragment.bindDropdown(this.field, this.binding);
                return;
            }
            return;
        }
        // options must line up with the spinner positions, including index 0, so get(position)
        // returns the option that was shown.
        Object previous = this.fragment.getViewModel().fieldValues.put(this.field.getId(), this.options.get(position));
        // The rebind selects the stored option again, which reports here once more: only a new
        // choice rebinds.
        if (!this.options.get(position).equals(previous)) this.fragment.bindDropdown(this.field, this.binding);
    }
}
