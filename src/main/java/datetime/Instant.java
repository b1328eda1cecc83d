/*
 * Wraps a kotlinx-datetime Instant so Java code can build one from java.time and read epoch
 * seconds or milliseconds, with equality, hash and text taken from the wrapped value.
 */
package datetime;

/** kotlinx-datetime's Instant under its shortened name; holds the real one and hands on to it. */
public final class Instant {
    public final kotlinx.datetime.Instant value;

    public Instant(java.time.Instant instant) {
        this(new kotlinx.datetime.Instant(instant));
    }

    public Instant(kotlinx.datetime.Instant value) {
        this.value = value;
    }

    public long epochSeconds() {
        return value.getEpochSeconds();
    }

    public long toEpochMillis() {
        return value.toEpochMilliseconds();
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another wrapper whose wrapped instant is equal; null or any other type
        // gives false.
        return other instanceof Instant && value.equals(((Instant) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
