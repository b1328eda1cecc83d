package sessions

import java.io.Closeable

/** An open resource a view model holds while it lives; closed once, when the view model goes. */
class Session(val resource: Closeable) {
    var open: Boolean = true
}
