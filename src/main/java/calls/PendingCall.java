package calls;

import okhttp3.Call;

/** okhttp's Call under the name the code calls it by. */
public interface PendingCall extends Call {
}
