package dagger.hilt.android.internal.managers;

/** Hilt's ServiceComponentBuilderEntryPoint under its shortened name; is the real interface. */
public interface i_2 extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
}
