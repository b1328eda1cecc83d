package pp;

import timber.log.Timber;

/** Timber under its shortened name: a is its Forest, whose members hand on to the real one. */
public final class c_2 {
    public static final Forest a = new Forest();

    private c_2() {
    }

    public static final class Forest {
        private Forest() {
        }

        /** d */
        public void a(String message) {
            Timber.d(message);
        }

        /** w, with the throwable */
        public void b(Throwable t, String message) {
            Timber.w(t, message);
        }

        /** w */
        public void c(String message) {
            Timber.w(message);
        }

        /** i */
        public void e(String message) {
            Timber.i(message);
        }

        /** e, with the throwable */
        public void l(Throwable t, String message) {
            Timber.e(t, message);
        }
    }
}
