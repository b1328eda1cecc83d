/*
 * Reacts to typing in form text inputs. Kinds 0 and 1 copy the text of a paragraph or short-answer
 * field into the fragment view model's pendingUploads map, keyed by field id. Any other kind
 * clears the error styling of a custom edit text. Only onTextChanged does any work, so the map or
 * the look is updated on every keystroke, and the before and after callbacks do nothing.
 */
package nl;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import k5.DimensionUtils;

import nl.eenlimburg.app.R;
import nl.beltevia.news.form.fillable.FillableFormFragment;
import nl.beltevia.news.models.ParagraphFormField;
import nl.beltevia.news.models.ShortAnswerFormField;
import nl.beltevia.news.views.DefaultEditText;

import text.StringSplitter;

import s0.ContextColors;
import s0.ContextDrawables;

public final class FormTextWatcher implements TextWatcher {

    // 0 and 1 store form answers, anything else resets an edit text's look.
    public final int kind;
    /**
     * A ParagraphFormField or ShortAnswerFormField for kinds 0 and 1, and a DefaultEditText
     * otherwise.
     */
    public final Object field;
    /**
     * The FillableFormFragment for kinds 0 and 1, and the Context used for styling otherwise.
     */
    public final Object target;

    public FormTextWatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.field = obj;
        this.target = obj2;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
        switch (this.kind) {
            case 0: {
                // Null or blank text counts as empty, yet a required field still keeps its entry.
                // For example, an optional field holding only spaces is removed from the map,
                // while a required one stores the spaces as typed.
                boolean z = !(s == null || StringSplitter.isBlank(s));
                Object obj = this.field;
                // A blank optional answer is dropped instead of stored.
                if (!z) {
                    ParagraphFormField paragraphFormField = (ParagraphFormField) obj;
                    if (!paragraphFormField.getRequired()) {
                        FillableFormFragment fragment = (FillableFormFragment) this.target;
                        fragment.getViewModel().pendingUploads.remove(paragraphFormField.id);
                        return;
                    }
                }
                FillableFormFragment fragment = (FillableFormFragment) this.target;
                // A null sequence only reaches this line for a required field, and it is stored as
                // an empty string.
                fragment.getViewModel().pendingUploads.put(((ParagraphFormField) obj).id, s != null ? s.toString() : "");
                return;
            }
            case 1: {
                // Same rule as kind 0, applied to short-answer fields.
                boolean z = !(s == null || StringSplitter.isBlank(s));
                Object obj = this.field;
                if (!z) {
                    ShortAnswerFormField shortAnswerFormField = (ShortAnswerFormField) obj;
                    if (!shortAnswerFormField.getRequired()) {
                        FillableFormFragment fragment = (FillableFormFragment) this.target;
                        fragment.getViewModel().pendingUploads.remove(shortAnswerFormField.id);
                        return;
                    }
                }
                FillableFormFragment fragment = (FillableFormFragment) this.target;
                fragment.getViewModel().pendingUploads.put(((ShortAnswerFormField) obj).id, s != null ? s.toString() : "");
                return;
            }
            default: {
                DefaultEditText editText = (DefaultEditText) this.field;
                Context context = (Context) this.target;
                // Typing clears the error state. The flag and the hint are restored, and the
                // background follows focus: the active drawable while focused, the default
                // drawable otherwise.
                editText.errorShown = false;
                editText.binding.textInputLayout.setHint(editText.hint);
                if (editText.hasFocus()) {
                    View parent = editText.binding.parent;
                    parent.setBackground(ContextDrawables.getDrawable(context, R.drawable.edit_text_active_background));
                } else {
                    View parent2 = editText.binding.parent;
                    parent2.setBackground(ContextDrawables.getDrawable(context, R.drawable.edit_text_default_background));
                }
                View parent3 = editText.binding.parent;
                // Padding of 4 dp, converted to pixels, is set on every side again after each
                // background swap.
                int padding = DimensionUtils.dpToPx(4);
                parent3.setPadding(padding, padding, padding, padding);
                // Both the focused and the resting hint colours use textColorSecondary.
                editText.binding.textInputLayout.setHintTextColor(ColorStateList.valueOf(ContextColors.getColor(context, R.color.textColorSecondary)));
                editText.binding.textInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(ContextColors.getColor(context, R.color.textColorSecondary)));
                return;
            }
        }
    }
}
