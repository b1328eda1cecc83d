/*
 * A TextWatcher that hands the whole text to the view model after each edit; the kind argument is
 * ignored.
 */
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import nl.beltevia.news.form.contact.ContactFormStep1Fragment;

/** The story step's message watcher: keeps the typed text as the story's draft. */
public final class w2_2 implements TextWatcher {
    private final ContactFormStep1Fragment fragment;

    public w2_2(ContactFormStep1Fragment fragment, int kind) {
        this.fragment = fragment;
    }

    /**
     * Only the final text matters, so the earlier callbacks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable stores "", so setDraftText never gets null from here.
        fragment.getViewModel().setDraftText(s == null ? "" : s.toString());
    }
}
