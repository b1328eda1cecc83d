package app.settings.ui;

/** The fragment component's injector of SettingsColorModeFragment (Hilt's generated injector interface); the component implements it. */
public interface SettingsColorModeInjector {
}
