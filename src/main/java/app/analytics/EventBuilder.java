/*
 * Takes a name and a property set and produces an EventData. build() rejects a blank name, then
 * passes the set on inside a read-only wrapper. Equality, hashing and toString cover only the name
 * and the set.
 */
package app.analytics;

import java.util.Collections;
import java.util.Set;

import kotlin.text.StringsKt;

import vi.a0;

public final class EventBuilder {
    public final String name;
    public final Set properties;

    public EventBuilder(String name, Set properties) {
        a0.n(name, "name");
        a0.n(properties, "properties");
        this.name = name;
        this.properties = properties;
    }

    public final EventData build() {
        String str = this.name;
        // Throws IllegalStateException whenever StringsKt.isBlank(name) is true.
        if (!(!StringsKt.isBlank(str))) {
            throw new IllegalStateException("Event name should be filled".toString());
        }
        // The wrapper is a view over the builder's own set, not a copy. Later changes made through
        // this builder's set still show in the built EventData, while callers of the EventData
        // cannot change it.
        Set unmodifiableSet = Collections.unmodifiableSet(this.properties);
        a0.m(unmodifiableSet, "unmodifiableSet(properties)");
        return new EventData(str, unmodifiableSet);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventBuilder)) {
            return false;
        }
        EventBuilder eventBuilder = (EventBuilder) other;
        if (!a0.d(this.name, eventBuilder.name) || !a0.d(this.properties, eventBuilder.properties)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as properties hash + 31 * name hash. Example: name hash 3 and properties hash
        // 10 give 10 + 93 = 103.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Builder(name=" + this.name + ", properties=" + this.properties + ")";
    }
}
