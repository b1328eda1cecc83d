package news.serialization;

import checks.Assertions;

import components.ComponentTypes;

import nl.beltevia.news.models.TypedComponent;

import random.RandomSource;

/** Placeholder for a component whose type has no TypedComponent model; it keeps the type in its id. */
public final class UnsupportedTypedComponent extends TypedComponent {

    public final String id;
    public final ComponentTypes type;

    public UnsupportedTypedComponent(String typeString) {
        super();
        Assertions.checkNotNullParameter(typeString, "typeString");
        this.id = "unsupported-" + typeString + "-" + RandomSource.DEFAULT.next();
        this.type = ComponentTypes.UNKNOWN;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final ComponentTypes getType() {
        return this.type;
    }
}
