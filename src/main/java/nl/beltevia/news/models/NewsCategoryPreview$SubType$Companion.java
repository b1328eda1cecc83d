/*
 * Hands out the sub-type serializer by reading the lazySerializer holder on
 * NewsCategoryPreviewSubType, cast to KSerializer.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.KSerializer;

import components.NewsCategoryPreviewSubType;

public final class NewsCategoryPreview$SubType$Companion {
   public final KSerializer serializer() {
      return (KSerializer)NewsCategoryPreviewSubType.lazySerializer.getValue();
   }
}
