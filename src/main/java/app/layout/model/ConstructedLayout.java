/*
 * Top-level layout value made of sections, each holding columns of components. flatten merges
 * every component across that nesting with ListUtil.concat, and singleColumn detects the
 * one-section, one-column case. Equality and hashing come from the section list alone.
 */
package app.layout.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import collections.Collections2;
import kotlin.collections.EmptyList;
import collections.ListUtil;

import checks.Assertions;

import util.EventValidator;

public final class ConstructedLayout {
    /**
     * Shared instance with no sections; flatten on it returns the empty list and singleColumn
     * returns null.
     */
    public static final ConstructedLayout EMPTY = new ConstructedLayout(EmptyList.INSTANCE);
    public final List<ConstructedSection> sections;

    public ConstructedLayout(List<ConstructedSection> list) {
        this.sections = list;
    }

    // Collects the components of every column of every section into one list
    public final List flatten() {
        Iterable<ConstructedSection> iterable = this.sections;
        // The capacity is only a hint; sizeOrDefault falls back to 10.
        ArrayList arrayList = new ArrayList(Collections2.sizeOrDefault(iterable, 10));
        for (ConstructedSection constructedSection : iterable) {
            arrayList.add(constructedSection.columns);
        }
        List emptyList = EmptyList.INSTANCE;
        Iterator it = arrayList.iterator();
        // Folds every section's column list into one list of columns, starting from the empty
        // list, so a layout with no sections yields no columns.
        Object columns = emptyList;
        while (it.hasNext()) {
            columns = ListUtil.concat((Iterable) it.next(), (Collection) columns);
        }
        Iterable<ConstructedColumn> iterable3 = (Iterable) columns;
        ArrayList arrayList2 = new ArrayList(Collections2.sizeOrDefault(iterable3, 10));
        for (ConstructedColumn constructedColumn : iterable3) {
            arrayList2.add(constructedColumn.components);
        }
        // The second fold does the same for components, reusing emptyList as the accumulator.
        for (Object components : arrayList2) {
            emptyList = ListUtil.concat((Iterable) components, (Collection) emptyList);
        }
        return emptyList;
    }

    public final ConstructedColumn singleColumn() {
        List list = this.sections;
        // Returns null unless there is exactly one section with exactly one column; for example,
        // two sections, or one section with zero columns, both give null.
        if (list.size() != 1 || ((ConstructedSection) list.get(0)).columns.size() != 1) {
            return null;
        }
        return (ConstructedColumn) ((ConstructedSection) list.get(0)).columns.get(0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstructedLayout)) {
            return false;
        }
        return Assertions.areEqual(this.sections, ((ConstructedLayout) obj).sections);
    }

    public final int hashCode() {
        return this.sections.hashCode();
    }

    public final String toString() {
        return EventValidator.appendClosing(new StringBuilder("ConstructedLayout(sections="), this.sections, ')');
    }
}
