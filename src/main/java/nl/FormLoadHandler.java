/*
 * Builds a fillable form's views and reacts to load and submit results for a FillableFormFragment,
 * with kind choosing what invoke does. The kind 2 path passes a UIState to DimensionUtils.fold
 * along with new kind 0 and kind 1 handlers, so that one of them can build the form and the other
 * can switch to the error child. Building walks the form's fields in order and inflates a binding
 * for each known field type. It wires that binding's listeners, appends its root to formHolder and
 * registers validators in fragment.fields. Last, the form is saved on the fragment, and the submit
 * path later reads its success message from there.
 */
package nl;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.home.state.UIState;

import java.io.File;
import java.util.ArrayList;

import nl.eenlimburg.app.R;
import nl.beltevia.news.databinding.FormFieldDropdownBinding;
import nl.beltevia.news.databinding.FormFieldInputBinding;
import nl.beltevia.news.databinding.FormFieldLabelBinding;
import nl.beltevia.news.databinding.FormFieldLinkCheckboxBinding;
import nl.beltevia.news.databinding.FormUploadFileBinding;
import nl.beltevia.news.databinding.FragmentFillableFormBinding;
import nl.beltevia.news.form.fillable.FillableFormFragment;
import nl.beltevia.news.models.CheckboxesFormField;
import nl.beltevia.news.models.DropdownFormField;
import nl.beltevia.news.models.FileUploadFormField;
import nl.beltevia.news.models.Form;
import nl.beltevia.news.models.LabelFormField;
import nl.beltevia.news.models.LinkCheckboxFormField;
import nl.beltevia.news.models.MultipleChoiceFormField;
import nl.beltevia.news.models.ParagraphFormField;
import nl.beltevia.news.models.ShortAnswerFormField;

import content.ChoiceField;
import ul.ShortAnswerValidationType;

import upload.UploadedFileView;

import k5.DimensionUtils;

import vi.y_2;

/**
 * Each instance is fixed to one kind at construction, and its one-argument invoke takes an object
 * whose type depends on that kind: a Form, a UIState, a SubmitState or an unused value for the
 * error case.
 */
public final class FormLoadHandler extends ij.i_2 implements hj.c_2 {
    // 0 builds the form, 1 shows the error state, 2 handles the load result, else handles the submit state
    public final int kind;
    public final FillableFormFragment fragment;

    /**
     * Kind 2 needs no other setup because it creates its own kind 0 and kind 1 handlers on each
     * call, sharing the same fragment.
     */
    public FormLoadHandler(FillableFormFragment fillableFormFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = fillableFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns this value except the default branch, which throws when it gets an
        // unknown submit state.
        y_2 unitValue = y_2.a;
        final FillableFormFragment fillableFormFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Form form = (Form) obj;
                // Switches the state animator to child 1 before any field is added. The error path
                // selects child 2 instead.
                FillableFormFragment.bindingOf(fillableFormFragment).stateAnimator.setDisplayedChild(1);
                ((FragmentFillableFormBinding) fillableFormFragment.getBinding()).title.setText(form.getTitle());
                // Views are appended to formHolder in the same order as getFields, so the screen
                // order follows the form. A field whose type matches none of the branches gets no
                // view and no validator.
                for (ChoiceField choiceField : form.getFields()) {
                    if (choiceField instanceof LabelFormField) {
                        LabelFormField labelFormField = (LabelFormField) choiceField;
                        FormFieldLabelBinding formFieldLabelBindingInflate = FormFieldLabelBinding.inflate(fillableFormFragment.getLayoutInflater());
                        formFieldLabelBindingInflate.title.setText(labelFormField.getText());
                        View view = formFieldLabelBindingInflate.title;
                        String text = labelFormField.getText();
                        // The title is hidden when its text is null or empty, so a field without a
                        // heading takes no space.
                        view.setVisibility(text != null && text.length() > 0 ? View.VISIBLE : View.GONE);
                        TextView textView = formFieldLabelBindingInflate.subtext;
                        // The subtitle gets " *" when the field is required. For example, subtitle
                        // "Name" on a required field reads "Name *".
                        StringBuilder sb_2 = new StringBuilder();
                        String subtitle = labelFormField.getSubtitle();
                        sb_2.append(subtitle);
                        sb_2.append(labelFormField.getRequired() ? " *" : "");
                        textView.setText(sb_2.toString());
                        // Visibility depends only on the subtitle, so a required field with an
                        // empty or null subtitle also hides its star. A null subtitle is appended
                        // as the text "null", but the view is then gone.
                        formFieldLabelBindingInflate.subtext.setVisibility(subtitle != null && subtitle.length() > 0 ? View.VISIBLE : View.GONE);
                        ((FragmentFillableFormBinding) fillableFormFragment.getBinding()).formHolder.addView(formFieldLabelBindingInflate.getRoot());
                    } else if (choiceField instanceof ShortAnswerFormField) {
                        final ShortAnswerFormField shortAnswerFormField = (ShortAnswerFormField) choiceField;
                        FormFieldInputBinding formFieldInputBindingInflate = FormFieldInputBinding.inflate(fillableFormFragment.getLayoutInflater());
                        formFieldInputBindingInflate.title.setText(shortAnswerFormField.getText());
                        View view3 = formFieldInputBindingInflate.title;
                        String text2 = shortAnswerFormField.getText();
                        view3.setVisibility(text2 != null && text2.length() > 0 ? View.VISIBLE : View.GONE);
                        TextView textView2 = formFieldInputBindingInflate.subtext;
                        StringBuilder sb2 = new StringBuilder();
                        String subtitle2 = shortAnswerFormField.getSubtitle();
                        sb2.append(subtitle2);
                        sb2.append(shortAnswerFormField.getRequired() ? " *" : "");
                        textView2.setText(sb2.toString());
                        formFieldInputBindingInflate.subtext.setVisibility(subtitle2 != null && subtitle2.length() > 0 ? View.VISIBLE : View.GONE);
                        TextView textView3 = formFieldInputBindingInflate.input;
                        String placeholder = shortAnswerFormField.getPlaceholder();
                        // A null placeholder becomes an empty hint rather than passing null to
                        // setHint.
                        if (placeholder == null) {
                            placeholder = "";
                        }
                        textView3.setHint(placeholder);
                        TextView textView4 = formFieldInputBindingInflate.input;
                        ShortAnswerValidationType validationType = shortAnswerFormField.getValidationType();
                        // A null validation type skips the ordinal lookup and yields -1, which
                        // falls through to plain text below.
                        int inputTypeCase = validationType == null ? -1 : InputTypeSwitchMap.$SwitchMap$ul$ShortAnswerValidationType[validationType.ordinal()];
                        // A null validation type also gets TYPE_CLASS_TEXT. The case numbers
                        // come from InputTypeSwitchMap, not ValidationSwitchMap.
                        textView4.setInputType(inputTypeCase == 1 || inputTypeCase == 2 ? InputType.TYPE_CLASS_NUMBER : inputTypeCase == 3 ? InputType.TYPE_CLASS_PHONE : inputTypeCase == 4 ? InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS : InputType.TYPE_CLASS_TEXT);
                        // Only the email validation type gets prefilled, and only when the auth
                        // repository's getIdToken returns a non-null value.
                        if (validationType == ShortAnswerValidationType.email) {
                            String email = fillableFormFragment.getViewModel().authRepository.getIdToken();
                            if (email != null) {
                                formFieldInputBindingInflate.input.setText(email);
                            }
                        }
                        TextView textView5 = formFieldInputBindingInflate.input;
                        // The watcher is added after any prefill, so the prefilled text does not
                        // pass through it. Kind 1 is used here and kind 0 for paragraphs.
                        textView5.addTextChangedListener(new FormTextWatcher(1, shortAnswerFormField, fillableFormFragment));
                        ((FragmentFillableFormBinding) fillableFormFragment.getBinding()).formHolder.addView(formFieldInputBindingInflate.getRoot());
                        // Short answer fields are registered whether or not they are required,
                        // since InputFieldValidator checks the required flag itself.
                        fillableFormFragment.fields.add(new InputFieldValidator(formFieldInputBindingInflate, shortAnswerFormField, fillableFormFragment));
                    } else if (choiceField instanceof ParagraphFormField) {
                        final ParagraphFormField paragraphFormField = (ParagraphFormField) choiceField;
                        FormFieldInputBinding formFieldInputBindingInflate2 = FormFieldInputBinding.inflate(fillableFormFragment.getLayoutInflater());
                        formFieldInputBindingInflate2.title.setText(paragraphFormField.getText());
                        View view5 = formFieldInputBindingInflate2.title;
                        String text3 = paragraphFormField.getText();
                        view5.setVisibility(text3 != null && text3.length() > 0 ? View.VISIBLE : View.GONE);
                        TextView textView6 = formFieldInputBindingInflate2.subtext;
                        StringBuilder sb3 = new StringBuilder();
                        String subtitle3 = paragraphFormField.getSubtitle();
                        sb3.append(subtitle3);
                        sb3.append(paragraphFormField.getRequired() ? " *" : "");
                        textView6.setText(sb3.toString());
                        formFieldInputBindingInflate2.subtext.setVisibility(subtitle3 != null && subtitle3.length() > 0 ? View.VISIBLE : View.GONE);
                        TextView textView7 = formFieldInputBindingInflate2.input;
                        String placeholder2 = paragraphFormField.getPlaceholder();
                        if (placeholder2 == null) {
                            placeholder2 = "";
                        }
                        textView7.setHint(placeholder2);
                        // A paragraph can span several lines.
                        formFieldInputBindingInflate2.input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                        formFieldInputBindingInflate2.input.addTextChangedListener(new FormTextWatcher(0, paragraphFormField, fillableFormFragment));
                        ((FragmentFillableFormBinding) fillableFormFragment.getBinding()).formHolder.addView(formFieldInputBindingInflate2.getRoot());
                        // The paragraph validator uses the constructor that takes the field first,
                        // which selects the paragraph check in InputFieldValidator.
                        fillableFormFragment.fields.add(new InputFieldValidator(paragraphFormField, formFieldInputBindingInflate2, fillableFormFragment));
                    } else if (choiceField instanceof MultipleChoiceFormField) {
                        final MultipleChoiceFormField multipleChoiceFormField = (MultipleChoiceFormField) choiceField;
                        FormFieldLabelBinding formFieldLabelBindingInflate2 = FormFieldLabelBinding.inflate(fillableFormFragment.getLayoutInflater());
                        formFieldLabelBindingInflate2.title.setText(multipleChoiceFormField.getText());
                        View view7 = formFieldLabelBindingInflate2.title;
                        String text4 = multipleChoiceFormField.getText();
                        view7.setVisibility(text4 != null && text4.length() > 0 ? View.VISIBLE : View.GONE);
                        TextView textView9 = formFieldLabelBindingInflate2.subtext;
                        StringBuilder sb4 = new StringBuilder();
                        String subtitle4 = multipleChoiceFormField.getSubtitle();
                        sb4.append(subtitle4);
                        sb4.append(multipleChoiceFormField.getRequired() ? " *" : "");
                        textView9.setText(sb4.toString());
                        formFieldLabelBindingInflate2.subtext.setVisibility(subtitle4 != null && subtitle4.length() > 0 ? View.VISIBLE : View.GONE);
                        // Collects the radio buttons so that the validator can inspect them later.
                        ArrayList arrayList = new ArrayList();
                        // The buttons are placed in a RadioGroup, so at most one option can be
                        // checked at a time. The group sits inside the label layout, below the
                        // title and subtext.
                        RadioGroup radioButton = new RadioGroup(((FragmentFillableFormBinding) fillableFormFragment.getBinding()).getRoot().getContext());
                        formFieldLabelBindingInflate2.getRoot().addView(radioButton);
                        for (String str2 : multipleChoiceFormField.getOptions()) {
                            RadioButton radioButton2 = new RadioButton(((FragmentFillableFormBinding) fillableFormFragment.getBinding()).getRoot().getContext());
                            // The same page_top_spacing dimension pads all four sides of each
                            // option. It is looked up again on each pass through the loop.
                            int dimensionPixelSize = ((FragmentFillableFormBinding) fillableFormFragment.getBinding()).getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.page_top_spacing);
                            radioButton2.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
                            radioButton2.setText(str2);
                            // Each button gets its own FormCheckedChangeListener of kind 0,
                            // holding that button and the field.
                            radioButton2.setOnCheckedChangeListener(new FormCheckedChangeListener(fillableFormFragment, multipleChoiceFormField, radioButton2, 0));
                            radioButton.addView(radioButton2);
                            arrayList.add(radioButton2);
                        }
                        ((FragmentFillableFormBinding) fillableFormFragment.getBinding()).formHolder.addView(formFieldLabelBindingInflate2.getRoot());
                        // The last argument is 1 for multiple choice and 0 for checkboxes, and the
                        // list holds the option views in display order.
                        fillableFormFragment.fields.add(new ChoiceFieldValidator(arrayList, multipleChoiceFormField, formFieldLabelBindingInflate2, fillableFormFragment, 1));
                    } else if (choiceField instanceof CheckboxesFormField) {
                        final CheckboxesFormField checkboxesFormField = (CheckboxesFormField) choiceField;
                        FormFieldLabelBinding formFieldLabelBindingInflate3 = FormFieldLabelBinding.inflate(fillableFormFragment.getLayoutInflater());
                        formFieldLabelBindingInflate3.title.setText(checkboxesFormField.getText());
                        View view9 = formFieldLabelBindingInflate3.title;
                        String text5 = checkboxesFormField.getText();
                        view9.setVisibility(text5 != null && text5.length() > 0 ? View.VISIBLE : View.GONE);
                        TextView textView10 = formFieldLabelBindingInflate3.subtext;
                        StringBuilder sb5 = new StringBuilder();
                        String subtitle5 = checkboxesFormField.getSubtitle();
                        sb5.append(subtitle5);
                        sb5.append(checkboxesFormField.getRequired() ? " *" : "");
                        textView10.setText(sb5.toString());
                        formFieldLabelBindingInflate3.subtext.setVisibility(subtitle5 != null && subtitle5.length() > 0 ? View.VISIBLE : View.GONE);
                        ArrayList arrayList2 = new ArrayList();
                        // Checkboxes go straight into the label layout with no group, so several
                        // can be checked together.
                        for (String str3 : checkboxesFormField.getOptions()) {
                            CheckBox checkBox = new CheckBox(((FragmentFillableFormBinding) fillableFormFragment.getBinding()).getRoot().getContext());
                            int dimensionPixelSize2 = ((FragmentFillableFormBinding) fillableFormFragment.getBinding()).getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.page_top_spacing);
                            checkBox.setPadding(dimensionPixelSize2, dimensionPixelSize2, dimensionPixelSize2, dimensionPixelSize2);
                            checkBox.setText(str3);
                            // One SettingsToggleListener of kind 0 is created per checkbox, each
                            // holding the field and the fragment.
                            checkBox.setOnCheckedChangeListener(new SettingsToggleListener(0, checkboxesFormField, fillableFormFragment));
                            formFieldLabelBindingInflate3.getRoot().addView(checkBox);
                            arrayList2.add(checkBox);
                        }
                        ((FragmentFillableFormBinding) fillableFormFragment.getBinding()).formHolder.addView(formFieldLabelBindingInflate3.getRoot());
                        fillableFormFragment.fields.add(new ChoiceFieldValidator(arrayList2, checkboxesFormField, formFieldLabelBindingInflate3, fillableFormFragment, 0));
                    } else if (choiceField instanceof FileUploadFormField) {
                        final FileUploadFormField fileUploadFormField = (FileUploadFormField) choiceField;
                        FormUploadFileBinding formUploadFileBindingInflate = FormUploadFileBinding.inflate(fillableFormFragment.getLayoutInflater());
                        // The file view starts hidden, and both the upload button's
                        // FormClickListener and the cancel listener receive it along with the
                        // upload binding.
                        final UploadedFileView uploadedFileView = new UploadedFileView(fillableFormFragment.requireContext(), new File(""));
                        // The required star is appended to the upload text directly, since this
                        // layout has no separate subtitle view.
                        formUploadFileBindingInflate.uploadText.setText(fileUploadFormField.getText() + (fileUploadFormField.getRequired() ? " *" : ""));
                        formUploadFileBindingInflate.uploadButton.setOnClickListener(new FormClickListener(fillableFormFragment, fileUploadFormField, formUploadFileBindingInflate, uploadedFileView, 0));
                        uploadedFileView.setVisibility(View.GONE);
                        uploadedFileView.setOnCancelClickedListener(new FormUpdateAction(fillableFormFragment, fileUploadFormField, uploadedFileView, formUploadFileBindingInflate, 0));
                        ((FragmentFillableFormBinding) fillableFormFragment.getBinding()).formHolder.addView(formUploadFileBindingInflate.getRoot());
                        ((FragmentFillableFormBinding) fillableFormFragment.getBinding()).formHolder.addView(uploadedFileView);
                    } else if (choiceField instanceof LinkCheckboxFormField) {
                        final LinkCheckboxFormField linkCheckboxFormField = (LinkCheckboxFormField) choiceField;
                        final FormFieldLinkCheckboxBinding formFieldLinkCheckboxBindingInflate = FormFieldLinkCheckboxBinding.inflate(fillableFormFragment.getLayoutInflater());
                        formFieldLinkCheckboxBindingInflate.title.setText(linkCheckboxFormField.getText());
                        View view11 = formFieldLinkCheckboxBindingInflate.title;
                        String text6 = linkCheckboxFormField.getText();
                        view11.setVisibility(text6 != null && text6.length() > 0 ? View.VISIBLE : View.GONE);
                        // Stores FALSE for this field's id before any user action, so an untouched
                        // checkbox already has a value in fieldValues.
                        fillableFormFragment.getViewModel().fieldValues.put(linkCheckboxFormField.getId(), Boolean.FALSE);
                        // The required star is part of the checkbox label itself, and the link
                        // text below is built from this label.
                        formFieldLinkCheckboxBindingInflate.checkbox.setText(linkCheckboxFormField.getCheckboxText() + (linkCheckboxFormField.getRequired() ? " *" : ""));
                        formFieldLinkCheckboxBindingInflate.checkbox.setOnCheckedChangeListener(new FormCheckedChangeListener(fillableFormFragment, linkCheckboxFormField, formFieldLinkCheckboxBindingInflate, 1));
                        // The link is built only when linkText is set. The helper gets the current
                        // label with a leading space, the plain label and the checkbox's text
                        // color.
                        String linkText = linkCheckboxFormField.getLinkText();
                        if (linkText != null) {
                            CharSequence text7 = formFieldLinkCheckboxBindingInflate.checkbox.getText();
                            if (text7 != null) {
                                CheckBox checkbox = formFieldLinkCheckboxBindingInflate.checkbox;
                                text.LinkTextHelper.setTextWithLink(checkbox, " " + ((Object) text7), text7.toString(), formFieldLinkCheckboxBindingInflate.checkbox.getCurrentTextColor(), new p1.LinkAction(13, linkCheckboxFormField, fillableFormFragment));
                            }
                        }
                        // Only a required link checkbox registers a validator. An optional one is
                        // never checked on submit.
                        if (linkCheckboxFormField.getRequired()) {
                            fillableFormFragment.fields.add(new LinkCheckboxValidator(formFieldLinkCheckboxBindingInflate));
                        }
                        ((FragmentFillableFormBinding) fillableFormFragment.getBinding()).formHolder.addView(formFieldLinkCheckboxBindingInflate.getRoot());
                    } else if (choiceField instanceof DropdownFormField) {
                        final DropdownFormField dropdownFormField = (DropdownFormField) choiceField;
                        final FormFieldDropdownBinding formFieldDropdownBindingInflate = FormFieldDropdownBinding.inflate(fillableFormFragment.getLayoutInflater());
                        formFieldDropdownBindingInflate.title.setText(dropdownFormField.getText());
                        View view12 = formFieldDropdownBindingInflate.title;
                        String text8 = dropdownFormField.getText();
                        view12.setVisibility(text8 != null && text8.length() > 0 ? View.VISIBLE : View.GONE);
                        TextView textView11 = formFieldDropdownBindingInflate.label;
                        StringBuilder sb6 = new StringBuilder();
                        String subtitle6 = dropdownFormField.getSubtitle();
                        sb6.append(subtitle6);
                        sb6.append(dropdownFormField.getRequired() ? " *" : "");
                        textView11.setText(sb6.toString());
                        formFieldDropdownBindingInflate.label.setVisibility(subtitle6 != null && subtitle6.length() > 0 ? View.VISIBLE : View.GONE);
                        // Fills the dropdown through the same bindDropdown that
                        // DropdownSelectionListener calls to rebind after a new choice.
                        fillableFormFragment.bindDropdown(dropdownFormField, formFieldDropdownBindingInflate);
                        // Only required dropdowns register a DropdownFieldValidator.
                        if (dropdownFormField.getRequired()) {
                            fillableFormFragment.fields.add(new DropdownFieldValidator(formFieldDropdownBindingInflate, fillableFormFragment));
                        }
                        ((FragmentFillableFormBinding) fillableFormFragment.getBinding()).formHolder.addView(formFieldDropdownBindingInflate.getRoot());
                    }
                }
                ((FragmentFillableFormBinding) fillableFormFragment.getBinding()).sendButton.setText(form.getSendButtonTitle());
                ((FragmentFillableFormBinding) fillableFormFragment.getBinding()).sendButton.setOnClickListener(new SubmitOrBackClickListener(fillableFormFragment, 0));
                ((FragmentFillableFormBinding) fillableFormFragment.getBinding()).cancelButton.setText(form.getBackButtonTitle());
                ((FragmentFillableFormBinding) fillableFormFragment.getBinding()).cancelButton.setOnClickListener(new SubmitOrBackClickListener(fillableFormFragment, 1));
                // The form is stored only after all views are built, and the submit success branch
                // reads its message from here.
                fillableFormFragment.form = form;
                return unitValue;
            // Shows child 2 and ignores the argument.
            case 1:
                FillableFormFragment.bindingOf(fillableFormFragment).stateAnimator.setDisplayedChild(2);
                return unitValue;
            case 2:
                UIState results = (UIState) obj;
                // Each call creates fresh kind 0 and kind 1 handlers for the fold, so this handler
                // keeps no state between results.
                DimensionUtils.fold(results, new FormLoadHandler(fillableFormFragment, 0), new FormLoadHandler(fillableFormFragment, 1), 4);
                return unitValue;
            default:
                // Any kind other than 0, 1 or 2 lands here and casts its argument to a
                // SubmitState.
                ll.SubmitState submitState = (ll.SubmitState) obj;
                if (submitState instanceof ll.SubmitError) {
                    // On an error the progress bar is hidden before the dialog, so the form
                    // becomes usable again even when no dialog can be shown.
                    View sendProgressBar = FillableFormFragment.bindingOf(fillableFormFragment).sendProgressBar;
                    sendProgressBar.setVisibility(View.GONE);
                    // When getContext() returns null, no dialog is shown.
                    Context context = fillableFormFragment.getContext();
                    if (context != null) {
                        // The fileTooLarge flag selects the file size message. Any other error
                        // gets the general description.
                        int messageRes = ((ll.SubmitError) submitState).fileTooLarge ? R.string.Errors_Form_SubmitError_FileSize_COPY : R.string.Errors_Form_SubmitError_Description_COPY;
                        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context);
                        dialogBuilder.setCancelable(true);
                        dialogBuilder.setTitle(R.string.Errors_Form_SubmitError_Title_COPY);
                        dialogBuilder.setMessage(messageRes);
                        // The dialog is cancelable, so it can also be dismissed without pressing
                        // the close button.
                        dialogBuilder.setPositiveButton(R.string.Errors_Form_SubmitError_Close_COPY, new ml.DialogButtonListener(4)).show();
                    }
                } else {
                    // A state that is neither an error nor a success throws.
                    if (!(submitState instanceof ll.SubmitSuccess)) {
                        throw new androidx.car.app.g_2(null);
                    }
                    // Without a context there is no toast, and the activity is not finished.
                    Context context2 = fillableFormFragment.getContext();
                    if (context2 != null) {
                        Form form2 = fillableFormFragment.form;
                        String str;
                        // Falls back to the built-in success string when no form was stored or the
                        // form has no success message.
                        if (form2 == null || (str = form2.getSubmitSuccessMessage()) == null) {
                            str = fillableFormFragment.getString(R.string.ContactForm_SubmitSuccess_COPY);
                        }
                        Toast.makeText(context2, str, Toast.LENGTH_LONG).show();
                        // Closes the hosting activity after showing the toast, when there is one.
                        Activity activityM = fillableFormFragment.getActivity();
                        if (activityM != null) {
                            activityM.finish();
                        }
                    }
                }
                return unitValue;
        }
    }
}
