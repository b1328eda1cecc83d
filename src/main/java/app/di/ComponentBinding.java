package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt's FragmentGetContextFixEntryPoint under another name; is the real interface. */
public interface ComponentBinding extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
