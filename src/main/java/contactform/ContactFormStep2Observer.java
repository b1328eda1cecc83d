package contactform;

import android.view.View;
import app.home.state.ErrorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.beltevia.news.form.contact.ContactFormStep2Fragment;

/**
 * The agreement step's observers: kind 2 the form load (error view on failure), kind 3 a failed
 * send (error view), kind 4 the sending state (the submit button follows it).
 */
public final class ContactFormStep2Observer implements Function1<Object, Unit> {
    private final ContactFormStep2Fragment fragment;
    private final int kind;

    public ContactFormStep2Observer(ContactFormStep2Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 2:
                ContactFormStep2Fragment.bindingOf(fragment).errorView.setVisibility(value instanceof ErrorState ? View.VISIBLE : View.GONE);
                break;
            case 3:
                ContactFormStep2Fragment.bindingOf(fragment).errorView.setVisibility(value != null ? View.VISIBLE : View.GONE);
                break;
            default:
                fragment.updateSubmitButton();
                break;
        }
        return Unit.INSTANCE;
    }
}
