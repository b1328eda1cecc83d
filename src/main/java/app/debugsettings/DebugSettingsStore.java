/*
 * Contract for a settings store that loads settings through a continuation and holds a
 * DeviceSettings value, string overrides by key, two boolean flags and an enabled state.
 */
package app.debugsettings;

import java.util.List;

import nl.beltevia.news.models.DeviceSettings;

import kotlin.coroutines.Continuation;

public interface DebugSettingsStore {
    DeviceSettings getDeviceSettings();

    Object loadSettings(Continuation continuation);

    void putOverride(String key, String value);

    void removeOverride(String key);

    void setDeviceSettings(DeviceSettings deviceSettings);

    void setFlags(boolean consoleLog, boolean reportJsonOutput);

    void setOverrides(List names);

    boolean isEnabled();
}
