/*
 * Placeholder media asset for unrecognised types. Its id is "unsupported-", the type string, "-"
 * and a RandomSource value. Its asset type is audioMinusAsset whatever type string was given.
 */
package news.serialization;

import nl.beltevia.news.models.MediaAsset;

import random.RandomSource;

public final class UnsupportedMediaAsset extends MediaAsset {

    public final String id;
    public final MediaAsset.Type type;

    public UnsupportedMediaAsset(String typeString) {
        this.id = "unsupported-" + typeString + "-" + RandomSource.DEFAULT.next();
        this.type = MediaAsset.Type.audioMinusAsset;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final MediaAsset.Type getAssetType() {
        return this.type;
    }
}
