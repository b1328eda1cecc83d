package c6;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/** facebook-core's CrashShieldHandler under its shortened name; each member hands on to the real one. */
public final class a_2 {
    private a_2() {
    }

    /** isObjectCrashing */
    public static boolean b(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    /** handleThrowable */
    public static void a(Object o, Throwable e) {
        CrashShieldHandler.handleThrowable(e, o);
    }
}
