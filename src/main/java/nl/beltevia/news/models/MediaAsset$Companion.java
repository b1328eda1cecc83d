package nl.beltevia.news.models;

import kotlinx.serialization.KSerializer;

import news.serialization.MediaAssetSerializer;

public final class MediaAsset$Companion {
    /**
     * Every call builds a new MediaAssetSerializer instead of returning a shared instance.
     */
    public final KSerializer serializer() {
        return new MediaAssetSerializer();
    }
}
