package crashshield

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/** The Facebook SDK's CrashShieldHandler under its shortened name; hands on to the real one. */
object CrashShield {
    /** Whether the object (a class, for one) has crashed before and is now skipped. */
    @JvmStatic
    fun isObjectCrashing(target: Any): Boolean = CrashShieldHandler.isObjectCrashing(target)

    /** Reports the failure of target and marks it as crashing. */
    @JvmStatic
    fun handleThrowable(target: Any, throwable: Throwable) {
        CrashShieldHandler.handleThrowable(throwable, target)
    }
}
