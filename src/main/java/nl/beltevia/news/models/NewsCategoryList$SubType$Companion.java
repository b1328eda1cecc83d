/*
 * Supplies the SubType serializer by reading SubType.serializerDelegate's value and casting it to
 * KSerializer.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.KSerializer;

import components.SubType;

public final class NewsCategoryList$SubType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) SubType.serializerDelegate.getValue();
    }
}
