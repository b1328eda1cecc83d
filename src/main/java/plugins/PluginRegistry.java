package plugins;

import rx.plugins.RxJavaPlugins;

/** RxJava's RxJavaPlugins under its shortened name; INSTANCE holds the real registry. */
public final class PluginRegistry {
    public static final RxJavaPlugins INSTANCE = RxJavaPlugins.getInstance();

    private PluginRegistry() {
    }
}
