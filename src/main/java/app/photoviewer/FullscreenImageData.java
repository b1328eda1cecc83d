/*
 * Immutable value holding one fullscreen image's source and its optional title, subtitle and
 * summary, with equality, hashing and a readable string built from all four fields. Only src is
 * checked for null; the other fields may be null throughout.
 */
package app.photoviewer;

import checks.Assertions;

import strings.StringBuilders;

public final class FullscreenImageData {

    /**
     * required
     */
    public final String src;

    /**
     * optional
     */
    public final String title;

    /**
     * optional
     */
    public final String subTitle;

    /**
     * optional
     */
    public final String summary;

    /**
     * src is passed to Assertions.checkNotNullParameter before it is stored; the optional texts
     * are stored as given, null included.
     */
    public FullscreenImageData(String src, String title, String subTitle, String summary) {
        Assertions.checkNotNullParameter(src, "src");
        this.src = src;
        this.title = title;
        this.subTitle = subTitle;
        this.summary = summary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullscreenImageData)) {
            return false;
        }
        FullscreenImageData fullscreenImageData = (FullscreenImageData) obj;
        // All four fields must match for equality, the same fields hashCode uses, so equal objects
        // get equal hashes.
        if (Assertions.areEqual(this.src, fullscreenImageData.src) && Assertions.areEqual(this.title, fullscreenImageData.title) && Assertions.areEqual(this.subTitle, fullscreenImageData.subTitle) && Assertions.areEqual(this.summary, fullscreenImageData.summary)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in order with the multiplier 31, and a null field adds 0. With all
        // three optional fields null the result is src.hashCode() * 29791, that is 31 cubed,
        // wrapping on int overflow.
        int result = this.src.hashCode() * 31;
        String title = this.title;
        int myHashCode2 = 0;
        int hashCode = (result + (title == null ? 0 : title.hashCode())) * 31;
        String subTitle = this.subTitle;
        int myHashCode3 = (hashCode + (subTitle == null ? 0 : subTitle.hashCode())) * 31;
        String summary = this.summary;
        if (summary != null) {
            myHashCode2 = summary.hashCode();
        }
        return myHashCode3 + myHashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FullscreenImageData(src=");
        builder.append(this.src);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", subTitle=");
        builder.append(this.subTitle);
        builder.append(", summary=");
        return StringBuilders.appendAndBuild(builder, this.summary, ')');
    }
}
