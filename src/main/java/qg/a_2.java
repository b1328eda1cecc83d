package qg;

import dagger.hilt.internal.GeneratedComponent;

/** Hilt's GeneratedComponent marker under its shortened name; is the real interface. */
public interface a_2 extends GeneratedComponent {
}
