package dagger.hilt.android.internal.managers;

/** Hilt's ActivityRetainedLifecycleEntryPoint, reachable from outside its package; is the real interface. */
public interface RetainedLifecycleEntryPoint extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
}
