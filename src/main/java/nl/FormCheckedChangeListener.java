/*
 * Routes checked-state changes from form widgets and from a channel picker to one of three
 * handlers, chosen by kind. The form handlers write answers into the fragment view model's
 * pendingUploads map, keyed by field id. The channel handler updates the home view model and
 * closes its popup. What owner, item and widget hold depends on kind, and each is cast again on
 * every call.
 */
package nl;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import nl.beltevia.news.databinding.FormFieldLinkCheckboxBinding;
import nl.beltevia.news.form.fillable.FillableFormFragment;
import nl.beltevia.news.home.HomeActivityViewModel;
import nl.beltevia.news.models.LinkCheckboxFormField;
import nl.beltevia.news.models.MultipleChoiceFormField;
import nl.beltevia.news.models.SettingsChannel;

public final class FormCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    // Selects which of the checked-change handlers below runs.
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Object widget;

    public FormCheckedChangeListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.item = obj2;
        this.widget = obj3;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0: {
                FillableFormFragment fragment = (FillableFormFragment) this.owner;
                MultipleChoiceFormField formField = (MultipleChoiceFormField) this.item;
                RadioButton radioButton = (RadioButton) this.widget;
                // Only a button turning on writes, and a button turning off is ignored, so the map
                // keeps the label text of the latest checked choice.
                if (z) {
                    CharSequence text = radioButton.getText();
                    fragment.getViewModel().pendingUploads.put(formField.id, text);
                }
                return;
            }
            case 1: {
                FillableFormFragment fragment = (FillableFormFragment) this.owner;
                LinkCheckboxFormField formField = (LinkCheckboxFormField) this.item;
                FormFieldLinkCheckboxBinding inflate = (FormFieldLinkCheckboxBinding) this.widget;
                // Both checking and unchecking store a Boolean, and any change hides the error
                // that LinkCheckboxValidator showed.
                fragment.getViewModel().pendingUploads.put(formField.id, Boolean.valueOf(z));
                View error = inflate.error;
                error.setVisibility(View.GONE);
                return;
            }
            default: {
                HomeActivityViewModel viewModel = (HomeActivityViewModel) this.owner;
                SettingsChannel channel = (SettingsChannel) this.item;
                PopupWindow mypopupWindow = (PopupWindow) this.widget;
                if (z) {
                    viewModel.selectChannel(channel);
                }
                // The popup closes on any change, but a channel is selected only when the box
                // becomes checked.
                mypopupWindow.dismiss();
                return;
            }
        }
    }
}
