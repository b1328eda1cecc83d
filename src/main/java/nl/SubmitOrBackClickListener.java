/*
 * Handles the fillable form's submit and back buttons, chosen by kind. Submit runs every validator
 * in the fragment's fields list. Only when all of them pass does it show the progress bar, mark
 * the view model as submitting and start a FormSubmitter with the view model's io dispatcher. Back
 * either pops the fragment through its parent fragment manager or falls back to the activity's
 * back press.
 */
package nl;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import hd.l1_2;

import scopes.ViewModelScope;

import java.util.ArrayList;

import nl.beltevia.news.databinding.FragmentFillableFormBinding;
import nl.beltevia.news.form.fillable.FillableFormFragment;
import nl.beltevia.news.form.fillable.FillableFormViewModel;

public final class SubmitOrBackClickListener implements View.OnClickListener {

    // 0 submits the form, anything else navigates back.
    public final int kind;
    public final FillableFormFragment fragment;

    public SubmitOrBackClickListener(FillableFormFragment fillableFormFragment, int i) {
        this.kind = i;
        this.fragment = fillableFormFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FillableFormFragment formFragment = this.fragment;
                // Every validator runs so that all errors are shown at once.
                boolean z = true;
                // fields must hold only FormFieldValidator instances. The loop casts the list and
                // calls isValid on each entry, which lets validators show their errors and scroll.
                for (FormFieldValidator validator : (ArrayList<FormFieldValidator>) formFragment.fields) {
                    if (!validator.isValid()) {
                        z = false;
                    }
                }
                // Resetting the flag after the loop lets the next submit attempt scroll again to
                // its first invalid field. Validators set it to true once they scroll.
                formFragment.initialized = false;
                if (!z) {
                    return;
                }
                View sendProgressBar = ((FragmentFillableFormBinding) formFragment.getBinding()).sendProgressBar;
                sendProgressBar.setVisibility(View.VISIBLE);
                FillableFormViewModel viewModel = formFragment.getViewModel();
                // isSubmitting is set before the job starts, on the calling thread.
                viewModel.isSubmitting.setValue(Boolean.TRUE);
                // FormSubmitter is passed to l1_2.i together with the view model's scope and its
                // io dispatcher.
                l1_2.i(ViewModelScope.of(viewModel), viewModel.dispatcherProvider.io, 0, new FormSubmitter(viewModel, null), 2);
                return;
            default:
                FillableFormFragment backFragment = this.fragment;
                // When the back stack holds entries, the fragment is removed in a transaction. Otherwise
                // the activity's back press handles it, and a null activity means nothing happens.
                if (backFragment.getParentFragmentManager().getBackStackEntryCount() > 0) {
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(backFragment.getParentFragmentManager());
                    transaction.h(backFragment);
                    backFragment.getParentFragmentManager().popBackStack();
                    transaction.d(false);
                    return;
                }
                FragmentActivity activity = backFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
        }
    }
}
