/*
 * Supplies the serializer that MultipleChoiceFormFieldTypeHolder.lazySerializer holds, cast to
 * KSerializer.
 */
package nl.beltevia.news.models;

import content.MultipleChoiceFormFieldTypeHolder;

import kotlinx.serialization.KSerializer;

public final class MultipleChoiceFormField$Type$Companion {
    public final KSerializer serializer() {
        return (KSerializer) MultipleChoiceFormFieldTypeHolder.lazySerializer.getValue();
    }
}
