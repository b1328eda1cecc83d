/*
 * Handles two kinds of click, chosen by kind: starting a file pick for an upload field in a
 * fillable form, and opening the tip destination from the home toolbar. The upload branch records
 * on the fragment which field, layout and preview view the pick belongs to, then launches a
 * content chooser through the fragment's activity result launcher. The toolbar branch uses a
 * configured string resource to choose between a native form screen, an in-app page and a web
 * view, then records a navigation tap.
 */
package nl;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import upload.UploadedFileView;

import app.home.state.StoryOrFeedbackType;
import app.home.state.TrackingViewModel;

import nl.eenlimburg.app.R;
import nl.beltevia.news.databinding.FormUploadFileBinding;
import nl.beltevia.news.databinding.UiItemHomeToolbarBinding;
import nl.beltevia.news.form.fillable.FillableFormFragment;
import nl.beltevia.news.home.HomeViewModel;
import nl.beltevia.news.models.FileUploadFormField;

import navigation.FragmentWrapperIntentFactory;
import text.StringSplitter;
import s5.EnumLookup;
import ul.ContactLinkType;
import ul.UploadFileType;
import app.web.EnumCompanion;

public final class FormClickListener implements View.OnClickListener {

    // Selects which of the click handlers below runs.
    public final int kind;
    public final Fragment host;
    public final Object item;
    public final Object extra;
    public final Object target;

    public FormClickListener(Fragment a0Var, Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.host = a0Var;
        this.item = obj;
        this.extra = obj2;
        this.target = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FillableFormFragment fragment = (FillableFormFragment) this.host;
                FileUploadFormField formField = (FileUploadFormField) this.item;
                FormUploadFileBinding uploadFileButton = (FormUploadFileBinding) this.extra;
                UploadedFileView uploadedFileView = (UploadedFileView) this.target;
                // These three fragment fields are set before launch. A click on another upload
                // field overwrites them.
                fragment.selectedValue = formField.id;
                fragment.rootLayout = uploadFileButton.getRoot();
                fragment.formSubmitter = uploadedFileView;
                UploadFileType uploadFileType = formField.fileType;
                // Restrict the picker to the MIME types the field accepts.
                String[] strArr;
                // A field with no file type, or with type ordinal 2, accepts any file. Ordinal 0
                // limits the pick to images, ordinal 1 to videos, and any other ordinal throws.
                if (uploadFileType == null) {
                    strArr = new String[]{"*/*"};
                } else {
                    switch (uploadFileType.ordinal()) {
                        case 0:
                            strArr = new String[]{"image/*"};
                            break;
                        case 1:
                            strArr = new String[]{"video/*"};
                            break;
                        case 2:
                            strArr = new String[]{"*/*"};
                            break;
                        default:
                            throw new androidx.car.app.g_2(null);
                    }
                }
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.MIME_TYPES", strArr);
                fragment.activityResultLauncher.launch(intent);
                return;
            default:
                Fragment container = this.host;
                ContactLinkType contactLinkType = (ContactLinkType) this.item;
                TrackingViewModel viewModel = (HomeViewModel) this.extra;
                UiItemHomeToolbarBinding toolbar = (UiItemHomeToolbarBinding) this.target;
                // This resource decides the branch: an empty string opens a native screen, a
                // /page/ prefix opens an in-app page, and anything else opens a web view titled
                // with Toolbar_TipUs_COPY.
                String string = view.getResources().getString(R.string.custom_tip_url);
                Context context = view.getContext();
                // Without a context nothing opens and no tap is tracked.
                if (context != null) {
                    if (!(string.length() > 0)) {
                        StoryOrFeedbackType storyType;
                        // Ordinal 0 opens the story submission form, ordinals 1 and 2 both open
                        // the feedback form, and any other ordinal throws.
                        switch (contactLinkType.ordinal()) {
                            case 0:
                                storyType = StoryOrFeedbackType.SubmitStory;
                                break;
                            case 1:
                            case 2:
                                storyType = StoryOrFeedbackType.FeedbackForm;
                                break;
                            default:
                                throw new androidx.car.app.g_2(null);
                        }
                        container.startActivity(FragmentWrapperIntentFactory.createIntent(context, storyType, null));
                    } else if (StringSplitter.startsWith(string, "/page/", false)) {
                        String href = StringSplitter.afterPrefix("/page/", string);
                        Intent pageIntent = EnumLookup.pageIntent(context, href);
                        context.startActivity(pageIntent);
                    } else {
                        Intent webIntent = EnumCompanion.createIntent(context, view.getResources().getString(R.string.Toolbar_TipUs_COPY), string, true);
                        context.startActivity(webIntent);
                    }
                    // Tracking runs after whichever destination was started. It uses the toolbar's
                    // tip title text as the label and menu_click as the action.
                    CharSequence text = toolbar.titleTipText.getText();
                    viewModel.trackNavigationTap(text, "menu_click", null);
                    return;
                }
                return;
        }
    }
}
