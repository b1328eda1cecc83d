/*
 * Placeholder news asset returned for unrecognised asset types. It holds fixed values: type
 * article, title "Title", an ImageAsset built from "unsupported-image", an empty HALLink and tag
 * "unsupported-tag". Every flag getter returns FALSE and getDescription returns null, so the
 * description is the only field callers must still null-check.
 */
package news.serialization;

import checks.Assertions;


import nl.beltevia.news.models.BaseNewsAsset;
import nl.beltevia.news.models.MediaAsset;
import nl.beltevia.news.models.HALLink;
import nl.beltevia.news.models.ImageAsset;

import random.RandomSource;

public final class UnsupportedNewsAsset extends BaseNewsAsset {

    public final String id;
    public final BaseNewsAsset.Type type;
    public final String title;
    public final ImageAsset image;
    public final HALLink links;
    public final String tag;

    public UnsupportedNewsAsset(String typeString) {
        super();
        Assertions.checkNotNullParameter(typeString, "typeString");
        // Uses the same id scheme as the other placeholders. For example, type "quiz" gives
        // "unsupported-quiz-" followed by the next RandomSource.DEFAULT value.
        this.id = "unsupported-" + typeString + "-" + RandomSource.DEFAULT.next();
        BaseNewsAsset.Type.Companion companion = BaseNewsAsset.Type.Companion;
        this.type = BaseNewsAsset.Type.article;
        this.title = "Title";
        this.image = new ImageAsset("unsupported-image", MediaAsset.Type.imageMinusAsset, "");
        this.links = new HALLink();
        this.tag = "unsupported-tag";
    }

    @Override
    public final Boolean isBreaking() {
        return Boolean.FALSE;
    }

    @Override
    public final Boolean isLive() {
        return Boolean.FALSE;
    }

    @Override
    public final Boolean hasVideo() {
        return Boolean.FALSE;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final ImageAsset getImage() {
        return this.image;
    }

    @Override
    public final HALLink getLinks() {
        return this.links;
    }

    @Override
    public final Boolean isPremium() {
        return Boolean.FALSE;
    }

    @Override
    public final BaseNewsAsset.Type getType() {
        return this.type;
    }

    @Override
    public final String getDescription() {
        // The only getter in this class that returns null.
        return null;
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final Boolean isSponsored() {
        return Boolean.FALSE;
    }
}
