package injection;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's GeneratedComponentManager under another name; is the real interface. */
public interface ComponentManager<T> extends GeneratedComponentManager<T> {
}
