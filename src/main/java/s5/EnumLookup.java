package s5;

import android.content.Context;
import android.content.Intent;

import nl.beltevia.news.page.PageActivity;

/** The page screen's intent for an href. */
public final class EnumLookup {
    private EnumLookup() {
    }

    public static Intent pageIntent(Context context, String href) {
        return new Intent(context, PageActivity.class).putExtra("href", href);
    }
}
