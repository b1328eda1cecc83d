package notificationsettings;

/** The fragment component's injector of SettingsNotificationsFragment (Hilt's generated injector interface); the component implements it. */
public interface SettingsNotificationsInjector {
}
