package qg;

/** Hilt's GeneratedComponentManager under another package; is the real interface. */
public interface GeneratedComponentManager<T> extends dagger.hilt.internal.GeneratedComponentManager<T> {
}
