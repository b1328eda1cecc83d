package nl;

import android.view.View;

import nl.beltevia.news.databinding.FormUploadFileBinding;
import nl.beltevia.news.form.fillable.FillableFormFragment;
import nl.beltevia.news.models.FileUploadFormField;

import upload.UploadedFileView;

/**
 * The cancel button of an upload field's file view: the picked file stops being the field's
 * answer, the file view hides and the field's upload button shows again.
 */
public final class UploadCancelListener implements View.OnClickListener {
    private final FillableFormFragment fragment;
    private final FileUploadFormField field;
    private final UploadedFileView fileView;
    private final FormUploadFileBinding binding;

    public UploadCancelListener(FillableFormFragment fragment, FileUploadFormField field, UploadedFileView fileView, FormUploadFileBinding binding, int kind) {
        this.fragment = fragment;
        this.field = field;
        this.fileView = fileView;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        fragment.getViewModel().fieldValues.remove(field.id);
        fileView.setVisibility(View.GONE);
        binding.getRoot().setVisibility(View.VISIBLE);
    }
}
