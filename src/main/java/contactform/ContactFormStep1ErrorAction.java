/*
 * Ends the activity hosting the story step when invoked, closing the whole contact form rather
 * than returning to an earlier step.
 */
package contactform;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nl.beltevia.news.form.contact.ContactFormStep1Fragment;

/** The story step's error view action: closes the form. */
public final class ContactFormStep1ErrorAction implements Function0<Unit> {
    private final ContactFormStep1Fragment fragment;

    public ContactFormStep1ErrorAction(ContactFormStep1Fragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        FragmentActivity activity = fragment.getActivity();
        // getActivity is null once the fragment is detached, and then nothing happens.
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
