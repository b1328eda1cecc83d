/*
 * Casts each value the terms screen observes to CharSequence and sets it as the toolbar title of
 * the fragment's binding. The kind is stored but invoke does not read it.
 */
package termslambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.beltevia.news.databinding.FragmentTermsConditionsBinding;
import nl.beltevia.news.terms_conditions.TermsAndConditionsFragment;

/** The terms screen's title observer: the loaded terms' title goes to the toolbar (kind 0). */
public final class FragmentCallback implements Function1<Object, Unit> {
    public final TermsAndConditionsFragment fragment;
    public final int kind;

    public FragmentCallback(TermsAndConditionsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object title) {
        ((FragmentTermsConditionsBinding) fragment.getBinding()).toolbar.setTitle((CharSequence) title);
        return Unit.INSTANCE;
    }
}
