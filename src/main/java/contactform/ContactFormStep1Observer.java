package contactform;

import android.view.View;

import app.home.state.ErrorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.beltevia.news.databinding.FragmentContactFormStep1Binding;
import nl.beltevia.news.form.contact.ContactFormStep1Fragment;

/**
 * The story step's observers: kind 2 the form load (the error view shows on a failed load), kind 3
 * a failed send (error view), kind 4 the sending state (no second send while one runs).
 */
public final class ContactFormStep1Observer implements Function1<Object, Unit> {
    private final ContactFormStep1Fragment fragment;
    private final int kind;

    public ContactFormStep1Observer(ContactFormStep1Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        FragmentContactFormStep1Binding binding = ContactFormStep1Fragment.bindingOf(fragment);
        switch (kind) {
            case 2:
                binding.errorView.setVisibility(value instanceof ErrorState ? View.VISIBLE : View.GONE);
                break;
            case 3:
                binding.errorView.setVisibility(value != null ? View.VISIBLE : View.GONE);
                break;
            default:
                binding.submitButton.setEnabled(!Boolean.TRUE.equals(value));
                break;
        }
        return Unit.INSTANCE;
    }
}
