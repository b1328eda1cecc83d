package state

/** Facts about the device, set once when the application starts. */
object DeviceInfo {
    /** From the isTablet resource flag. */
    @JvmField
    var isTablet: Boolean = false
}
