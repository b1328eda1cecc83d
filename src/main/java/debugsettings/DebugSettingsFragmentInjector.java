package debugsettings;

/** The generated component's injector for DebugSettingsFragment; the fragment has no injected members. */
public interface DebugSettingsFragmentInjector {
}
