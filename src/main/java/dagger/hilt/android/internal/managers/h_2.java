package dagger.hilt.android.internal.managers;

/** Hilt's FragmentComponentBuilderEntryPoint under its shortened name; is the real interface. */
public interface h_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
