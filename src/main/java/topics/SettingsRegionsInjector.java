package topics;

/** The fragment component's injector of SettingsRegionsFragment (Hilt's generated injector interface); the component implements it. */
public interface SettingsRegionsInjector {
}
