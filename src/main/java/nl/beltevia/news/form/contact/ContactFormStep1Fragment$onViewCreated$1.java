/*
 * Epoxy controller for the first contact step. It forwards the context, lifecycle and form view
 * model to BaseController with both flags false, and answers getSpacingDimension with the
 * news-article component spacing resource id.
 */
package nl.beltevia.news.form.contact;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import nl.eenlimburg.app.R;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.form.submit_story.SubmitStoryFormViewModel;

public final class ContactFormStep1Fragment$onViewCreated$1 extends BaseController {
    private final int spacingDimension;

    public ContactFormStep1Fragment$onViewCreated$1(Context context, Lifecycle lifecycle, SubmitStoryFormViewModel model) {
        super(context, lifecycle, model, false, false);
        spacingDimension = R.dimen.page_component_spacing_news_articles;
    }

    @Override
    public int getSpacingDimension() {
        return spacingDimension;
    }
}
