package tvradiolambdas;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.home.state.StoryOrFeedbackType;

import nl.beltevia.news.base.FragmentWrapperActivity;

/** The TV/radio screen's way into the screens FragmentWrapperActivity hosts. */
final class TvRadioScreens {
    private TvRadioScreens() {
    }

    static Intent wrapperIntent(Context context, StoryOrFeedbackType type, Bundle arguments) {
        Intent intent = new Intent(context, FragmentWrapperActivity.class);
        intent.putExtra("type", type.name());
        if (arguments != null) {
            intent.putExtra("fragment_arguments", arguments);
        }
        return intent;
    }

    /** The guide's arguments: which guide, TV or radio. */
    static Bundle guideArguments(String selectedTab) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("for_tv", "tv".equals(selectedTab));
        return arguments;
    }
}
