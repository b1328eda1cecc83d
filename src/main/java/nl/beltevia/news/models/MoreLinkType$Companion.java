package nl.beltevia.news.models;

import content.MoreLinkTypeHolder;

import kotlinx.serialization.KSerializer;

public final class MoreLinkType$Companion {
    public final KSerializer serializer() {
        // The cast assumes the holder's value is a KSerializer; any other value throws
        // ClassCastException.
        return (KSerializer) MoreLinkTypeHolder.lazySerializer.getValue();
    }
}
