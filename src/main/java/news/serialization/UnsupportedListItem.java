package news.serialization;

import checks.Assertions;

import content.AspectRatio;
import content.BaseListItem;
import content.ListItemType;

import nl.beltevia.news.models.Href;
import nl.beltevia.news.models.ImageAsset;
import nl.beltevia.news.models.ListItem$Type$Companion;

import random.RandomSource;

/**
 * Placeholder for list-item types the serializer does not recognise. It keeps no id or type of its
 * own.
 */
public final class UnsupportedListItem extends BaseListItem {

    public UnsupportedListItem(String typeString) {
        super();
        // The only check is that typeString is non-null.
        Assertions.checkNotNullParameter(typeString, "typeString");
        RandomSource.DEFAULT.next();
        ListItem$Type$Companion companion = ListItemType.Companion;
        new ImageAsset("", AspectRatio.imageMinusAsset, "", 56);
        new Href("");
    }
}
