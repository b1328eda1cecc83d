package sh;

import io.ktor.util.Attributes;

/** Ktor's Attributes under its shortened name; d is getOrNull. */
public interface b_2 extends Attributes {
    default Object d(a_2 key) {
        return getOrNull(key.real);
    }
}
