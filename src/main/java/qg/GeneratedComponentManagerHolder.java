package qg;

/** Hilt's GeneratedComponentManagerHolder under another package; is the real interface. */
public interface GeneratedComponentManagerHolder extends dagger.hilt.internal.GeneratedComponentManagerHolder {
}
