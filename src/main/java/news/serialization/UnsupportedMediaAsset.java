package news.serialization;

import content.AspectRatio;
import content.MediaAsset;

import random.RandomSource;

/**
 * Placeholder for media types the serializer does not recognise.
 */
public final class UnsupportedMediaAsset extends MediaAsset {

    public final String id;
    public final AspectRatio type;

    /**
     * typeString is not null-checked; the id embeds it plus a random value, and the asset type is
     * fixed.
     */
    public UnsupportedMediaAsset(String typeString) {
        this.id = "unsupported-" + typeString + "-" + RandomSource.DEFAULT.next();
        this.type = AspectRatio.audioMinusAsset;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final AspectRatio getAssetType() {
        return this.type;
    }
}
