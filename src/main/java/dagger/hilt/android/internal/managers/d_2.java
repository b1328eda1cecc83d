package dagger.hilt.android.internal.managers;

/** Hilt's ActivityRetainedComponentBuilderEntryPoint under its shortened name; is the real interface. */
public interface d_2 extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
}
