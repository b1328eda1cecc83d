package settingsui;

/** The fragment component's injector of SettingsOverviewFragment (Hilt's generated injector interface); the component implements it. */
public interface SettingsOverviewComponent {
}
