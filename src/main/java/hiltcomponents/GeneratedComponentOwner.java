package hiltcomponents;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hilt's GeneratedComponentManagerHolder under another name; is the real interface. */
public interface GeneratedComponentOwner extends GeneratedComponentManagerHolder {
}
