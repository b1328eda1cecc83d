package nl.beltevia.news.models;

import content.AspectRatio;

import kotlinx.serialization.KSerializer;

public final class MediaAsset$Type$Companion {
    public final KSerializer serializer() {
        // The cast assumes the holder's value is a KSerializer; any other value throws
        // ClassCastException.
        return (KSerializer) AspectRatio.lazySerializer.getValue();
    }
}
