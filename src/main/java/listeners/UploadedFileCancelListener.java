package listeners;

import android.view.View;

import nl.beltevia.news.databinding.FragmentContactFormStep1Binding;
import nl.beltevia.news.form.contact.ContactFormStep1Fragment;

import upload.UploadedFileView;

/**
 * The story step's remove button on an attached file: the file leaves the story and its view the
 * list; the upload button shows again, and the list hides once empty.
 */
public final class UploadedFileCancelListener implements kotlin.jvm.functions.Function0<Object> {
    private final ContactFormStep1Fragment fragment;
    private final UploadedFileView fileView;

    public UploadedFileCancelListener(int kind, ContactFormStep1Fragment fragment, UploadedFileView fileView) {
        this.fragment = fragment;
        this.fileView = fileView;
    }

    @Override
    public Object invoke() {
        fragment.getViewModel().attachments.remove(fileView.getFile());
        FragmentContactFormStep1Binding binding = ContactFormStep1Fragment.bindingOf(fragment);
        binding.uploadedFileContainer.removeView(fileView);
        binding.uploadButton.setVisibility(View.VISIBLE);
        if (binding.uploadedFileContainer.getChildCount() == 0) {
            binding.uploadedFileContainer.setVisibility(View.GONE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
