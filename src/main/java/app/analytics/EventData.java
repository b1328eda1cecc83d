package app.analytics;

import java.util.Set;

import wi.l_2;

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
        // The builder gets the result of l_2.w0 applied to the properties.
        return new EventBuilder(this.name, l_2.w0(this.properties));
    }
}
