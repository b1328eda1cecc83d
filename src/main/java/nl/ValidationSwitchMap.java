package nl;

import ul.ShortAnswerValidationType;

public abstract class ValidationSwitchMap {
    // Maps validation type ordinals to the cases checked in InputFieldValidator
    public static final int[] $SwitchMap$ul$ShortAnswerValidationType;

    static {
        // Sized by the enum, so every ordinal is within range. Ordinals not assigned here stay 0,
        // which matches no case and counts as valid.
        int[] mapping = new int[ShortAnswerValidationType.values().length];
        mapping[3] = 1;
        mapping[2] = 2;
        mapping[1] = 3;
        mapping[0] = 4;
        $SwitchMap$ul$ShortAnswerValidationType = mapping;
    }
}
