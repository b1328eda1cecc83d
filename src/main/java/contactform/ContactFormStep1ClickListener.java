/*
 * Checks the story step's message before moving the parent form's pager on, or launches a file
 * picker, choosing between the two by the kind it was built with.
 */
package contactform;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import nl.beltevia.news.form.contact.ContactFormFragment;
import nl.beltevia.news.form.contact.ContactFormStep1Fragment;

/**
 * The story step's buttons: kind 0 goes on to the second step once a message is typed, kind 1
 * opens the system file picker (its answer comes back to onActivityResult under 10034).
 */
public final class ContactFormStep1ClickListener implements View.OnClickListener {
    private final ContactFormStep1Fragment fragment;
    private final int kind;

    public ContactFormStep1ClickListener(ContactFormStep1Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            String draft = fragment.getViewModel().getDraftText();
            // A blank or whitespace-only draft shows the required-field error and keeps the pager
            // on this step.
            if (draft.trim().isEmpty()) {
                ContactFormStep1Fragment.bindingOf(fragment).messageInput.setError(
                        fragment.getString(nl.eenlimburg.app.R.string.Errors_Form_ValidationErrors_FieldRequired_COPY));
                return;
            }
            // Clears an error left by an earlier blank attempt.
            ContactFormStep1Fragment.bindingOf(fragment).messageInput.setError(null);
            Fragment parent = fragment.getParentFragment();
            // The pager moves to page 1 only when this step is hosted by ContactFormFragment.
            if (parent instanceof ContactFormFragment) {
                ((ContactFormFragment) parent).getBinding().viewPager.setCurrentItem(1);
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            // Any MIME type is offered, limited to files that can be opened as a stream.
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            fragment.startActivityForResult(intent, 10034);
        }
    }
}
