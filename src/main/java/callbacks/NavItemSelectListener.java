package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import app.api.FilePart;
import files.UriFileHelper;
import nl.beltevia.news.form.fillable.FillableFormFragment;
import nl.eenlimburg.app.R;

/**
 * The fillable form's answer from the file picker: the picked file becomes the answer of the
 * upload field that opened the picker, its file view shows it by name and the field's upload
 * button hides (the file view's cancel button turns this back).
 */
public final class NavItemSelectListener implements ActivityResultCallback<ActivityResult> {
    private final FillableFormFragment fragment;

    public NavItemSelectListener(FillableFormFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        File file = UriFileHelper.getFileFromUri(uri, fragment.requireContext());
        if (file == null || fragment.formSubmitter == null || fragment.rootLayout == null) {
            return;
        }
        String type = fragment.requireContext().getContentResolver().getType(uri);
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            fragment.getViewModel().fieldValues.put(fragment.selectedValue,
                    new FilePart(file.getName(), type != null ? type : "application/octet-stream", bytes));
        } catch (IOException e) {
            Toast.makeText(fragment.requireContext(), R.string.Errors_Load_COPY, Toast.LENGTH_SHORT).show();
            return;
        }
        fragment.formSubmitter.setFile(file);
        fragment.formSubmitter.setVisibility(View.VISIBLE);
        fragment.rootLayout.setVisibility(View.GONE);
    }
}
