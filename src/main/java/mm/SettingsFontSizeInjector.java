package mm;

/** The fragment component's injector of SettingsFontSizeFragment (Hilt's generated injector interface); the component implements it. */
public interface SettingsFontSizeInjector {
}
