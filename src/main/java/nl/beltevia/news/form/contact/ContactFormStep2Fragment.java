/*
 * Second contact-form step, backed by SubmitStoryFormViewModel. It gates submission behind an
 * agreement checkbox and follows the same submitResult, errorEvent and isSubmitting streams as
 * step one. onViewCreated registers view-lifecycle observers, the submit click handler and the
 * error-view action, then sets the checkbox listener and its linked agreement text.
 * updateSubmitButton recomputes the button from the submitting state and the checkbox each time it
 * is called.
 */
package nl.beltevia.news.form.contact;

import actions.ImpressionAction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.fragment.app.n1_2;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import contactform.ContactFormStep2Action;
import contactform.ContactFormStep2Observer;

import androidx.core.view.ViewCompat;

import factory.ViewModelFactory;

import viewmodels.FragmentViewModels;

import reflection.ClassReferences;

import insets.InsetsListener;


import nl.eenlimburg.app.R;
import nl.beltevia.news.databinding.FragmentContactFormStep2Binding;
import nl.beltevia.news.form.submit_story.SubmitStoryFormViewModel;
import nl.beltevia.news.page.PageErrorView;

import app.core.AnalyticsTracker;

import text.LinkTextHelper;

import toggles.CheckedChangeListener;


import vi.a0;

public final class ContactFormStep2Fragment extends Hilt_ContactFormStep2Fragment<FragmentContactFormStep2Binding> {
    public static final int $stable = 0;
    public final ViewModelLazy viewModel = FragmentViewModels.createViewModelLazy(this, ClassReferences.of(SubmitStoryFormViewModel.class), new n1_2(7, this),
            new ViewModelFactory(this, 2), new n1_2(8, this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        a0.n(inflater, "inflater");
        setBinding(FragmentContactFormStep2Binding.inflate(inflater, group, false));
        LinearLayout root = getBinding().getRoot();
        a0.m(root, "getRoot(...)");
        return root;
    }

    public final SubmitStoryFormViewModel getViewModel() {
        return (SubmitStoryFormViewModel) this.viewModel.getValue();
    }

    public static final FragmentContactFormStep2Binding bindingOf(ContactFormStep2Fragment contactFormStep2Fragment) {
        return contactFormStep2Fragment.getBinding();
    }

    /**
     * The button starts disabled and is enabled only when the a0.d check of isSubmitting against
     * Boolean.FALSE passes and the box is checked. An unchecked box always gives disabled,
     * whatever isSubmitting holds.
     */
    public final void updateSubmitButton() {
        boolean enabled = false;
        if (a0.d(getViewModel().isSubmitting.getValue(), Boolean.FALSE) && getBinding().agreeCheckbox.isChecked()) {
            enabled = true;
        }
        getBinding().submitButton.setEnabled(enabled);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This is the same page-view call as step one, so each resume of either step logs one.
        getViewModel().trackingRepository.trackPageView(null, "Tip de redactie", "general", null);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        a0.n(view, "view");
        super.onViewCreated(view, bundle);
        LiveData submitResult = getViewModel().submitResult;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // All three observers use the view lifecycle owner, with ContactFormStep2Observer indexes
        // 2, 3 and 4, so they detach together with the view.
        submitResult.observe(viewLifecycleOwner, new b1_2(8, new ContactFormStep2Observer(this, 2)));
        SubmitStoryFormViewModel viewModel = getViewModel();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        b1_2 observerWrapper = new b1_2(8, new ContactFormStep2Observer(this, 3));
        viewModel.errorEvent.observe(viewLifecycleOwner2, observerWrapper);
        // Submit goes through ImpressionAction index 12; the container fragment uses the same
        // class with index 11 for its toolbar.
        getBinding().submitButton.setOnClickListener(new ImpressionAction(this, 12));
        PageErrorView pageErrorView = getBinding().errorView;
        String string = getString(R.string.Errors_Form_LoadError_Close_COPY);
        a0.m(string, "getString(...)");
        pageErrorView.showAction(string, new ContactFormStep2Action(this, 1));
        LiveData isSubmitting = getViewModel().isSubmitting;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        isSubmitting.observe(viewLifecycleOwner3, new b1_2(8, new ContactFormStep2Observer(this, 4)));
        getBinding().agreeCheckbox.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        CheckBox checkBox = getBinding().agreeCheckbox;
        a0.m(checkBox, "agreeCheckbox");
        String string2 = getString(R.string.ContactForm_AgreeMessage_COPY);
        a0.m(string2, "getString(...)");
        String string3 = getString(R.string.ContactForm_AgreeMessageLink_COPY);
        a0.m(string3, "getString(...)");
        // The message and link strings, the checkbox's current text colour and
        // ContactFormStep2Action index 2 all go to LinkTextHelper.setTextWithLink for this
        // checkbox.
        LinkTextHelper.setTextWithLink(checkBox, string2, string3, getBinding().agreeCheckbox.getCurrentTextColor(),
                new ContactFormStep2Action(this, 2));
        ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsListener(2, view));
    }

    @Override
    public final boolean isContactForm() {
        return true;
    }
}
