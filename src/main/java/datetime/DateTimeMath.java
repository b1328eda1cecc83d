package datetime;

/** kotlinx-datetime's multiplyAndDivide under its shortened name; hands on to the real one. */
public final class DateTimeMath {
    private DateTimeMath() {
    }

    /** a * b / c without overflowing in between: the quotient (a) and the remainder (b). */
    public static Result multiplyAndDivide(long a, long b, long c) {
        kotlinx.datetime.internal.DivRemResult result = kotlinx.datetime.internal.MathKt.multiplyAndDivide(a, b, c);
        return new Result(result.getQ(), result.getR());
    }

    /** A quotient and a remainder. */
    public static final class Result {
        public final long a;
        public final long b;

        public Result(long a, long b) {
            this.a = a;
            this.b = b;
        }
    }
}
