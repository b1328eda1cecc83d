package nl;

import ul.ShortAnswerValidationType;

/**
 * Maps validation type ordinals to the input type cases of the fillable form's short answers:
 * 1 and 2 the number kinds, 3 phone, 4 email.
 */
public abstract class InputTypeSwitchMap {
    public static final int[] $SwitchMap$ul$ShortAnswerValidationType;

    static {
        int[] mapping = new int[ShortAnswerValidationType.values().length];
        mapping[ShortAnswerValidationType.number.ordinal()] = 1;
        mapping[ShortAnswerValidationType.decimal.ordinal()] = 2;
        mapping[ShortAnswerValidationType.phone.ordinal()] = 3;
        mapping[ShortAnswerValidationType.email.ordinal()] = 4;
        $SwitchMap$ul$ShortAnswerValidationType = mapping;
    }
}
