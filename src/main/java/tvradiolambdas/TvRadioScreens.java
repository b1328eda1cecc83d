package tvradiolambdas;

import android.os.Bundle;

/** The arguments of the guide screens the TV/radio screen opens. */
final class TvRadioScreens {
    private TvRadioScreens() {
    }

    /** The guide's arguments: which guide, TV or radio. */
    static Bundle guideArguments(String selectedTab) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("for_tv", "tv".equals(selectedTab));
        return arguments;
    }
}
