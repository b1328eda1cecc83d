package app.analytics;

import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class EventData {
    public final String name;
    public final Set properties;

    /**
     * No checks are done here; build() passes an unmodifiable view.
     */
    public EventData(String name, Set properties) {
        this.name = name;
        this.properties = properties;
    }

    public final EventBuilder toBuilder() {
        // The builder gets the result of CollectionsKt.toMutableSet applied to the properties.
        return new EventBuilder(this.name, CollectionsKt.toMutableSet(this.properties));
    }
}
