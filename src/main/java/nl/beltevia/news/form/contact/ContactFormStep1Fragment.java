/*
 * First contact-form step, backed by SubmitStoryFormViewModel. It lists loaded form components in
 * an Epoxy list, takes a message and up to three attached files, and reacts to submit results,
 * errors and the submitting flag. onViewCreated sets submitResult to loading, hands a
 * SubmitStoryFormBlock the view model scope and IO dispatcher, builds the controller, then
 * registers listeners and view-lifecycle observers. Picked files come back through
 * onActivityResult, go into the view model's attachments list and appear as views with a cancel
 * listener.
 */
package nl.beltevia.news.form.contact;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.w2_2;
import androidx.fragment.app.n1_2;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bumptech.glide.c_2;

import contactform.ContactFormStep1ClickListener;
import contactform.ContactFormStep1ErrorAction;
import contactform.ContactFormStep1Observer;

import androidx.core.view.ViewCompat;

import factory.ViewModelFactory;

import files.UriFileHelper;

import viewmodels.FragmentViewModels;

import hd.l1_2;

import androidx.lifecycle.Lifecycle;

import reflection.ClassReferences;

import insets.InsetsListener;

import androidx.lifecycle.ViewModelKt;

import java.io.File;

import listeners.UploadedFileCancelListener;

import nl.eenlimburg.app.R;
import nl.beltevia.news.databinding.FragmentContactFormStep1Binding;
import nl.beltevia.news.form.submit_story.SubmitStoryFormViewModel;
import nl.beltevia.news.page.PageErrorView;

import app.core.AnalyticsTracker;

import app.home.state.LoadingState;

import submitstory.SubmitStoryFormBlock;

import upload.UploadedFileView;


import vi.a0;

public final class ContactFormStep1Fragment extends Hilt_ContactFormStep1Fragment<FragmentContactFormStep1Binding> {
    public static final int $stable = 0;
    /**
     * getViewModel() casts this lazy holder's value, so the first call creates or fetches the
     * instance and later calls reuse it.
     */
    public final ViewModelLazy viewModel = FragmentViewModels.createViewModelLazy(this, ClassReferences.of(SubmitStoryFormViewModel.class), new n1_2(5, this),
            new ViewModelFactory(this, 1), new n1_2(6, this));
    /**
     * This field is assigned at the end of controller setup in onViewCreated. It is null until the
     * first view exists and is replaced by a new controller whenever the view is recreated.
     */
    public ContactFormStep1Fragment$onViewCreated$1 componentsController;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        a0.n(inflater, "inflater");
        setBinding(FragmentContactFormStep1Binding.inflate(inflater, group, false));
        LinearLayout root = getBinding().getRoot();
        a0.m(root, "getRoot(...)");
        return root;
    }

    public final SubmitStoryFormViewModel getViewModel() {
        return (SubmitStoryFormViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from the file picker logs another page view.
        getViewModel().trackingRepository.trackPageView(null, "Tip de redactie", "general", null);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        a0.n(view, "view");
        super.onViewCreated(view, bundle);
        SubmitStoryFormViewModel model = getViewModel();
        // Loading is set synchronously first, so the submitResult observer registered further down
        // starts from that state rather than from an earlier result.
        model.submitResult.setValue(LoadingState.INSTANCE);
        // The block is paired with the view model's scope and IO dispatcher, not the view's
        // lifecycle, so its lifetime follows the view model.
        l1_2.i(ViewModelKt.getViewModelScope(model), model.dispatcherProvider.io, 0, new SubmitStoryFormBlock(model, null), 2);

        Context context = requireContext();
        Lifecycle lifecycle = getLifecycle();
        SubmitStoryFormViewModel controllerViewModel = getViewModel();
        // A fresh controller is built on every view creation. It is tied to the fragment lifecycle
        // rather than the view lifecycle.
        ContactFormStep1Fragment$onViewCreated$1 controller = new ContactFormStep1Fragment$onViewCreated$1(context,
                lifecycle, controllerViewModel);
        EpoxyRecyclerView epoxyRecyclerView = getBinding().componentsHolder;
        a0.m(epoxyRecyclerView, "componentsHolder");
        epoxyRecyclerView.setController(controller);
        final EpoxyRecyclerView epoxyRecyclerView2 = getBinding().componentsHolder;
        a0.m(epoxyRecyclerView2, "componentsHolder");
        final int paddingLeft = epoxyRecyclerView2.getPaddingLeft();
        final int paddingTop = 0;
        final int paddingRight = epoxyRecyclerView2.getPaddingRight();
        final int paddingBottom = epoxyRecyclerView2.getPaddingBottom();
        // Only the top padding changes, to zero. The other three sides are read back and set
        // unchanged.
        epoxyRecyclerView2.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // componentsController is assigned only after this call. Anything run synchronously from
        // it still sees the previous controller, or null on the first view.
        observeViewModel(controller, getViewModel());
        this.componentsController = controller;

        getBinding().messageInput.getEditText().addTextChangedListener(new w2_2(this, 2));

        LinearLayout linearLayout = getBinding().uploadButton;
        a0.m(linearLayout, "uploadButton");
        c_2.d(linearLayout, 16.0F, false, 4);

        LiveData submitResult = getViewModel().submitResult;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // These observers use the view lifecycle owner, so they detach when the view is destroyed
        // and a recreated view does not collect duplicates.
        submitResult.observe(viewLifecycleOwner, new b1_2(7, new ContactFormStep1Observer(this, 2)));

        SubmitStoryFormViewModel viewModel3 = getViewModel();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        b1_2 observerWrapper = new b1_2(7, new ContactFormStep1Observer(this, 3));
        viewModel3.errorEvent.observe(viewLifecycleOwner2, observerWrapper);

        // Submit and upload share ContactFormStep1ClickListener and differ only by the index 0 or
        // 1.
        getBinding().submitButton.setOnClickListener(new ContactFormStep1ClickListener(this, 0));

        getBinding().uploadButton.setOnClickListener(new ContactFormStep1ClickListener(this, 1));

        PageErrorView pageErrorView = getBinding().errorView;
        String string = getString(R.string.Errors_Form_LoadError_Close_COPY);
        a0.m(string, "getString(...)");
        // The close text from resources becomes the error view's action, paired with
        // ContactFormStep1ErrorAction index 1.
        pageErrorView.showAction(string, new ContactFormStep1ErrorAction(this, 1));

        LiveData isSubmitting = getViewModel().isSubmitting;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        isSubmitting.observe(viewLifecycleOwner3, new b1_2(7, new ContactFormStep1Observer(this, 4)));

        ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsListener(1, view));
    }

    /**
     * Static route to the binding for code that holds only a fragment reference. It returns
     * exactly what getBinding() returns.
     */
    public static final FragmentContactFormStep1Binding bindingOf(ContactFormStep1Fragment contactFormStep1Fragment) {
        return contactFormStep1Fragment.getBinding();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // This acts only on a successful result with request code 10034. Any other combination, a
        // null intent or a null data URI leaves the screen unchanged.
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK
        if (resultCode == -1 && requestCode == 10034) {
            Uri data;
            if (intent != null) {
                data = intent.getData();
            } else {
                data = null;
            }
            if (data != null) {
                // If getFileFromUri returns null, the pick is dropped with no message and the
                // attachment list is unchanged.
                File fileFromUri = UriFileHelper.getFileFromUri(data, requireContext());
                if (fileFromUri != null) {
                    View uploadedFileContainer = getBinding().uploadedFileContainer;
                    a0.m(uploadedFileContainer, "uploadedFileContainer");
                    // The container becomes visible with the first accepted
                    // file and is never hidden here.
                    uploadedFileContainer.setVisibility(View.VISIBLE);
                    // The file is added to the view model before the size check below, so the
                    // check already counts it.
                    getViewModel().attachments.add(fileFromUri);
                    UploadedFileView uploadedFileView = new UploadedFileView(requireContext(), fileFromUri);
                    uploadedFileView.setOnCancelClickedListener(new UploadedFileCancelListener(12, this, uploadedFileView));
                    getBinding().uploadedFileContainer.addView(uploadedFileView);
                    // Three is the limit. Adding the third file, for example going from 2 to 3,
                    // hides the upload button.
                    if (getViewModel().attachments.size() >= 3) {
                        View uploadButton = getBinding().uploadButton;
                        a0.m(uploadButton, "uploadButton");
                        uploadButton.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
