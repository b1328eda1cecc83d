package news.serialization;

import checks.Assertions;

import components.ComponentTypes;

import content.PaginatedComponent;

import random.RandomSource;

/** Placeholder for a component whose type has no PaginatedComponent model; it keeps the type in its id. */
public final class UnsupportedPaginatedComponent extends PaginatedComponent {

    public final String id;
    public final ComponentTypes type;

    public UnsupportedPaginatedComponent(String typeString) {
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
