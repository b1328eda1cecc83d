package factories;

import java.util.List;

import app.debugsettings.DebugSettingsStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nl.beltevia.news.models.DeviceSettings;

/**
 * The device settings store AppServices uses when device registration is off: it holds no
 * settings, loads nothing and is never enabled.
 */
public final class FragmentWrapperIntentFactory implements DebugSettingsStore {
    @Override
    public DeviceSettings getDeviceSettings() {
        return null;
    }

    @Override
    public Object loadSettings(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public void putOverride(String key, String value) {
    }

    @Override
    public void removeOverride(String key) {
    }

    @Override
    public void setDeviceSettings(DeviceSettings deviceSettings) {
    }

    @Override
    public void setFlags(boolean consoleLog, boolean reportJsonOutput) {
    }

    @Override
    public void setOverrides(List names) {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
