package app.requests;

import kotlinx.coroutines.internal.ContextScope;

/** Fetches the player's JSON; its loader callbacks start their follow-up work on its scope. */
public final class EmbedRequestHandler {
    public final ContextScope scope;
    /** Fetches the JSON; without one nothing is fetched. */
    public d4.i1_2 jsonLoader;

    public EmbedRequestHandler(ContextScope scope) {
        this.scope = scope;
    }
}
