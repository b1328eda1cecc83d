package sh;

import io.ktor.util.AttributeKey;

/** Ktor's AttributeKey under its shortened name; the real class is final, so this holds one. */
public final class a_2 {
    public final AttributeKey real;

    public a_2(String name) {
        this(new AttributeKey(name));
    }

    public a_2(AttributeKey real) {
        this.real = real;
    }
}
