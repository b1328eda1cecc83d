package vh;

import io.ktor.util.date.GMTDate;

/** Ktor's GMTDate under its shortened name; the real class is final, so this holds one. */
public final class b_2 {
    public final GMTDate real;

    public b_2(GMTDate real) {
        this.real = real;
    }
}
