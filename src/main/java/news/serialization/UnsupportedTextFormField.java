package news.serialization;

import checks.Assertions;

import content.ValidatableField;

/** Placeholder for a form field whose type has no validatable model. */
public final class UnsupportedTextFormField extends ValidatableField {

    public final String type;

    public UnsupportedTextFormField(String type) {
        super();
        Assertions.checkNotNullParameter(type, "type");
        this.type = type;
    }
}
