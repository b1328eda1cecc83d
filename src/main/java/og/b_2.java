package og;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt's DefaultViewModelFactories.FragmentEntryPoint under its shortened name; is the real interface. */
public interface b_2 extends DefaultViewModelFactories.FragmentEntryPoint {
}
