package s5;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.home.state.StoryOrFeedbackType;
import navigation.FragmentWrapperIntentFactory;
import nl.beltevia.news.page.PageActivity;

/**
 * The screen's intent for an href: a form link ("/forms/{formId}") opens its form type (the story
 * form, or the fillable form with the form's id), any other href the page screen.
 */
public final class EnumLookup {
    private EnumLookup() {
    }

    public static Intent pageIntent(Context context, String href) {
        if (href.startsWith("/forms/")) {
            String formId = href.substring("/forms/".length());
            if (formId.equals("submit-story")) {
                return FragmentWrapperIntentFactory.createIntent(context, StoryOrFeedbackType.SubmitStory, null);
            }
            Bundle arguments = new Bundle();
            arguments.putString("form_id", formId);
            return FragmentWrapperIntentFactory.createIntent(context, StoryOrFeedbackType.FillableForm, arguments);
        }
        return new Intent(context, PageActivity.class).putExtra("href", href);
    }
}
