package mapping;

import app.data.repository.DialogDecision;

/** Maps a stored dialog decision value back to its constant; null when no constant has it. */
public final class EnumLookup {
    private EnumLookup() {
    }

    public static DialogDecision fromValue(Integer value) {
        for (DialogDecision decision : DialogDecision.values()) {
            if (value != null && decision.value == value) {
                return decision;
            }
        }
        return null;
    }
}
