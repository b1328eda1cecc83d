/*
 * Placeholder list item returned for unrecognised item types. Its constructor null-checks the type
 * string and keeps no fields of its own.
 */
package news.serialization;

import checks.Assertions;


import nl.beltevia.news.models.Href;
import nl.beltevia.news.models.ImageAsset;
import nl.beltevia.news.models.MediaAsset;
import nl.beltevia.news.models.ListItem;

import random.RandomSource;

public final class UnsupportedListItem extends ListItem {

    public UnsupportedListItem(String typeString) {
        super();
        Assertions.checkNotNullParameter(typeString, "typeString");
        RandomSource.DEFAULT.next();
        ListItem.Type.Companion companion = ListItem.Type.Companion;
        new ImageAsset("", MediaAsset.Type.imageMinusAsset, "");
        new Href("");
    }
}
