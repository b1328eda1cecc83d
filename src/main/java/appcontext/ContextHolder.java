package appcontext;

import android.content.Context;

/**
 * The application-context module of the app's component: it holds the application's context,
 * read as context by some callers and as a by others.
 */
public final class ContextHolder {
    public final Context context;
    public final Context a;

    public ContextHolder(Context context) {
        this.context = context;
        this.a = context;
    }
}
