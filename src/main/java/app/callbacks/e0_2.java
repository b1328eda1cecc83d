package app.callbacks;

import kotlinx.serialization.internal.GeneratedSerializer;

/** kotlinx's GeneratedSerializer under its shortened name. */
public interface e0_2 extends GeneratedSerializer {
}
