package pm;

/** The fragment component's injector of SettingsSubjectsFragment (Hilt's generated injector interface); the component implements it. */
public interface SettingsSubjectsFragmentInjector {
}
