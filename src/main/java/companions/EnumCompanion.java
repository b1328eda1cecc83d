package companions;

/** The companion object of ApplicationCoroutineScope; the process-wide instance is created under its lock. */
public final class EnumCompanion {
}
