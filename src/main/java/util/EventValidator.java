/*
 * Every public toString helper passes its arguments unchanged to close, and every public hash
 * helper passes them unchanged to step. Helpers of the same return type therefore behave
 * identically whatever their name. Each hash call's return value feeds the next call's result
 * argument.
 */
package util;

/**
 * The helpers that generated toString and hashCode bodies share: each toString appends its last
 * value and closing character, each hashCode step adds a value's hash and multiplies.
 */
public final class EventValidator {
    private EventValidator() {
    }

    /**
     * Appending changes the caller's builder before toString copies its text out. For example,
     * builder "Item(id=" with value 7 and end ')' gives "Item(id=7)".
     */
    private static String close(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    /**
     * A null value adds 0. For example, value "a" (hash 97), result 0 and multiplier 31 give (0 +
     * 97) * 31 = 3007. Int overflow wraps without error.
     */
    private static int step(Object value, int result, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Kotlin's String.plus: the text followed by the value ("null" for none). */
    public static String concat(String text, Object value) {
        // Java concatenation also turns a null text into "null", so null and 5 give "null5".
        return text + value;
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return close(builder, value, end);
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return close(builder, value, end);
    }

    public static String appendClosing(StringBuilder builder, Object value, char end) {
        return close(builder, value, end);
    }

    public static String completeToString(StringBuilder builder, Object value, char end) {
        return close(builder, value, end);
    }

    public static String endWithList(StringBuilder builder, Object value, char end) {
        return close(builder, value, end);
    }

    public static String endWithString(StringBuilder builder, Object value, char end) {
        return close(builder, value, end);
    }

    public static String finish(StringBuilder builder, Object value, char end) {
        return close(builder, value, end);
    }

    public static String appendTo(StringBuilder builder, Object value, char end) {
        return close(builder, value, end);
    }

    /**
     * The multiply comes after the value is added, so the last value in a chain is multiplied as
     * well.
     */
    public static int combine(Object value, int result, int multiplier) {
        return step(value, result, multiplier);
    }

    public static int combineString(Object value, int result, int multiplier) {
        return step(value, result, multiplier);
    }

    public static int combineHash(Object value, int result, int multiplier) {
        return step(value, result, multiplier);
    }

    public static int hashInto(Object value, int result, int multiplier) {
        return step(value, result, multiplier);
    }

    public static int hashList(Object value, int result, int multiplier) {
        return step(value, result, multiplier);
    }

    public static int hashString(Object value, int result, int multiplier) {
        return step(value, result, multiplier);
    }

    public static int hashWith(Object value, int result, int multiplier) {
        return step(value, result, multiplier);
    }
}
