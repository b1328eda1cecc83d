package app.compression;

import calls.PendingCall;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.internal.ws.RealWebSocket;

/** okhttp's RealWebSocket under the name the writer task calls it by; hands frames and failures on to the real one. */
public final class Connection {
    public final RealWebSocket real;
    /** The web socket's name, used in its task names. */
    public final String name;
    /** The upgrade call that a cancel task cancels. */
    public final PendingCall call;

    public Connection(RealWebSocket real, String name, PendingCall call) {
        this.real = real;
        this.name = name;
        this.call = call;
    }

    /** Writes the next queued frame; false when there was none to write. */
    public boolean writeNextFrame() throws IOException {
        return real.writeOneFrame$okhttp();
    }

    /** Fails the web socket from its writer with the error and the response that came with it, if any. */
    public void fail(Exception e, Response response) {
        real.failWebSocket(e, response, true);
    }
}
