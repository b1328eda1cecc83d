/*
 * Wraps an ACTION_SEND text/plain intent in a chooser with no title and starts it from the given
 * context.
 */
package sharing;

import android.content.Context;
import android.content.Intent;

/** Shares a plain text through the system's share sheet. */
public final class CoroutineAwaits {
    private CoroutineAwaits() {
    }

    public static void shareText(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, null);
        if (!(context instanceof android.app.Activity)) {
            // Android needs a new task to start an activity from a non-Activity context, such as
            // the application.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
