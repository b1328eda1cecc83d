package chrono;

/**
 * kotlinx-datetime's Instant under its shortened name: holds the real one's java.time value (value)
 * and hands on to it.
 */
public final class Instant implements Comparable<Instant> {
    public final java.time.Instant value;

    public Instant(kotlinx.datetime.Instant instant) {
        this.value = instant.getValue$kotlinx_datetime();
    }

    public long getEpochSeconds() {
        return value.getEpochSecond();
    }

    @Override
    public int compareTo(Instant other) {
        return value.compareTo(other.value);
    }

    @Override
    public boolean equals(Object other) {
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
