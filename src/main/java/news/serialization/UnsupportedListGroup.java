/*
 * Placeholder list group returned for unrecognised group types. It carries a generated id and the
 * UNKNOWN component type, while items, collapse state and tags are all null.
 */
package news.serialization;

import checks.Assertions;

import components.ComponentTypes;

import java.util.List;

import nl.beltevia.news.models.ListGroup;

import random.RandomSource;

public final class UnsupportedListGroup extends ListGroup {

    public final String id;
    public final ComponentTypes type;

    public UnsupportedListGroup(String typeString) {
        super();
        Assertions.checkNotNullParameter(typeString, "typeString");
        // The id joins "unsupported-", the type string, "-" and the next RandomSource.DEFAULT
        // value. For example, type "carousel" gives "unsupported-carousel-" followed by that
        // value.
        this.id = "unsupported-" + typeString + "-" + RandomSource.DEFAULT.next();
        this.type = ComponentTypes.UNKNOWN;
    }

    @Override
    public final List getItems() {
        return null;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final Boolean isCollapsed() {
        return null;
    }

    @Override
    public final List getTags() {
        return null;
    }

    @Override
    public final ComponentTypes getType() {
        return this.type;
    }
}
