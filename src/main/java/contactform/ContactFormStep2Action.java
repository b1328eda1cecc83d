package contactform;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nl.beltevia.news.form.contact.ContactFormStep2Fragment;

/**
 * The agreement step's actions: kind 1 (error view) closes the form, kind 2 (the agree message's
 * link) opens the privacy statement in the browser.
 */
public final class ContactFormStep2Action implements Function0<Unit> {
    /** The privacy statement the agree message links to. */
    public static final String PRIVACY_URL = "https://news.example/privacy";

    private final ContactFormStep2Fragment fragment;
    private final int kind;

    public ContactFormStep2Action(ContactFormStep2Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return Unit.INSTANCE;
        }
        if (kind == 1) {
            activity.finish();
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_URL)));
        }
        return Unit.INSTANCE;
    }
}
