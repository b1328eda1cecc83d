/*
 * Value holder pairing a set of properties with a persistence flag and the event names they apply
 * to. Equality and hashing both use all three fields, so two instances built from equal
 * collections and the same flag match as map keys or set members.
 */
package app.analytics;

import java.util.Collection;
import java.util.Set;

import vi.a0;

public final class ContextProperty {
    public final Collection eventNames;
    public final boolean persistent;
    public final Set properties;

    public ContextProperty(Set properties, boolean persistent, Collection eventNames) {
        a0.n(eventNames, "eventNames");
        this.properties = properties;
        this.persistent = persistent;
        this.eventNames = eventNames;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContextProperty)) {
            return false;
        }
        ContextProperty contextProperty = (ContextProperty) other;
        // Both collections are compared through a0.d and the flag is compared directly; one
        // mismatch in any of the three fields gives false.
        if (!a0.d(this.properties, contextProperty.properties) || this.persistent != contextProperty.persistent || !a0.d(this.eventNames, contextProperty.eventNames)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as 31 * (31 * properties hash + flag) + eventNames hash, with the flag
        // counted as 1 or 0. Example: properties hash 2, persistent true and eventNames hash 5
        // give (62 + 1) * 31 + 5 = 1958.
        return this.eventNames.hashCode() + (((this.persistent ? 1 : 0) + (this.properties.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ContextProperty(properties=" + this.properties + ", persistent=" + this.persistent + ", eventNames=" + this.eventNames + ")";
    }
}
