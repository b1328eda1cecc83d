/*
 * Immutable value holding one column's ordered components, with equality, hash and text form all
 * derived from that single list.
 */
package app.layout.model;

import java.util.List;

import nl.beltevia.news.models.Component;

import checks.Assertions;

import util.EventValidator;

public final class ConstructedColumn {
    public final List<Component> components;

    public ConstructedColumn(List<Component> list) {
        this.components = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstructedColumn)) {
            return false;
        }
        ConstructedColumn constructedColumn = (ConstructedColumn) obj;
        // Two columns are equal when their component lists are equal, so identical content in
        // separate instances compares equal.
        return Assertions.areEqual(this.components, constructedColumn.components);
    }

    public final int hashCode() {
        // Matches equals: the hash comes straight from the list.
        return this.components.hashCode();
    }

    public final String toString() {
        return EventValidator.appendClosing(new StringBuilder("ConstructedColumn(components="), this.components, ')');
    }
}
