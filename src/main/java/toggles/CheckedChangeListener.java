/*
 * Hands every change of the checkbox to the fragment's updateSubmitButton, which reads the state
 * it needs itself, because the new checked value is not passed on.
 */
package toggles;

import android.widget.CompoundButton;

import nl.beltevia.news.form.contact.ContactFormStep2Fragment;

/** The agreement step's checkbox: the submit button follows it. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The fragment whose submit button is refreshed on each change.
     */
    private final ContactFormStep2Fragment fragment;

    public CheckedChangeListener(ContactFormStep2Fragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        fragment.updateSubmitButton();
    }
}
