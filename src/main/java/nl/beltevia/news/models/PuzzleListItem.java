/*
 * Models one entry of a puzzle list: a name, an image with its dimensions, and a page link, each
 * of them optional. $serializer decodes the four elements in any input order into a bit mask plus
 * values, then builds the item through the mask constructor, leaving absent elements null. It
 * encodes them back in index order and skips nulls unless the encoder asks for defaults. Puzzle
 * reaches this class through $serializer.INSTANCE inside the list serializer for its puzzles
 * element.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;



import checks.Assertions;

/**
 * Every field is final and nullable, and it is non-null only when its mask bit was set and a value
 * was supplied.
 */
@Serializable
public final class PuzzleListItem {
   public static final Companion Companion = new Companion();
   public final String name;
   public final String image;
   public final ImageDimensions imageDimensions;
   public final HALLink pageLink;

   // seenMask has one bit per element that was present in the decoded input
   public PuzzleListItem(int seenMask, String name, String image, HALLink pageLink, ImageDimensions imageDimensions) {
      if ((seenMask & 0) != 0) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 0, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      // Bits follow descriptor order: 1 for name, 2 for image, 4 for imageDimensions and 8 for
      // pageLink. The parameters take pageLink before imageDimensions, the reverse of the bit
      // order, so callers must pass them in parameter order, as deserialize does.
      if ((seenMask & 1) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }
      if ((seenMask & 2) == 0) {
         this.image = null;
      } else {
         this.image = image;
      }
      if ((seenMask & 4) == 0) {
         this.imageDimensions = null;
      } else {
         this.imageDimensions = imageDimensions;
      }
      if ((seenMask & 8) == 0) {
         this.pageLink = null;
      } else {
         this.pageLink = pageLink;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PuzzleListItem)) {
         return false;
      } else {
         PuzzleListItem var2 = (PuzzleListItem)other;
         // Fields are compared in declaration order with Assertions.areEqual, and the first
         // mismatch returns false.
         if (!Assertions.areEqual(this.name, var2.name)) {
            return false;
         } else if (!Assertions.areEqual(this.image, var2.image)) {
            return false;
         } else if (!Assertions.areEqual(this.imageDimensions, var2.imageDimensions)) {
            return false;
         } else {
            return Assertions.areEqual(this.pageLink, var2.pageLink);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the four fields with multiplier 31, and a null field adds 0. An item with only name
      // set hashes to name.hashCode() * 29791, and an all-null item hashes to 0.
      int var1 = (this.name == null ? 0 : this.name.hashCode()) * 31;
      int var2 = (var1 + (this.image == null ? 0 : this.image.hashCode())) * 31;
      int var3 = (var2 + (this.imageDimensions == null ? 0 : this.imageDimensions.hashCode())) * 31;
      return var3 + (this.pageLink == null ? 0 : this.pageLink.hashCode());
   }

   @Override
   public final String toString() {
      // Fields print in declaration order, and a null field appears as the text null through
      // string concatenation.
      return "PuzzleListItem(name=" + this.name + ", image=" + this.image + ", imageDimensions=" + this.imageDimensions + ", pageLink=" + this.pageLink + ")";
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // Four optional elements. Their order fixes the mask bits and the switch cases in
         // deserialize.
         PluginGeneratedSerialDescriptor var1 = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.PuzzleListItem", INSTANCE, 4);
         var1.addElement("name", true);
         var1.addElement("image", true);
         var1.addElement("imageDimensions", true);
         var1.addElement("pageLink", true);
         descriptor = var1;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (PuzzleListItem)value);
      }

      @Override
      public final PuzzleListItem deserialize(Decoder decoder) {
         Assertions.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor var5 = $serializer.descriptor;
         CompositeDecoder var6 = decoder.beginStructure(var5);
         var6.decodeSequentially();
         int var10 = 0;
         String var7 = null;
         String var8 = null;
         HALLink var13 = null;
         ImageDimensions var11 = null;
         boolean var4 = true;

         while(var4) {
            // Reads indices until -1, and each case sets bit 1 << index. Input holding only name
            // and pageLink therefore gives a mask of 9 (1 | 8).
            int var3 = var6.decodeElementIndex(var5);
            switch(var3) {
            case -1:
               var4 = false;
               break;
            case 0:
               var7 = (String)var6.decodeNullableSerializableElement(var5, 0, StringSerializer.INSTANCE, var7);
               var10 |= 1;
               break;
            case 1:
               var8 = (String)var6.decodeNullableSerializableElement(var5, 1, StringSerializer.INSTANCE, var8);
               var10 |= 2;
               break;
            case 2:
               var11 = (ImageDimensions)var6.decodeNullableSerializableElement(var5, 2, ImageDimensions.Companion.serializer(), var11);
               var10 |= 4;
               break;
            case 3:
               var13 = (HALLink)var6.decodeNullableSerializableElement(var5, 3, HALLink.Companion.serializer(), var13);
               var10 |= 8;
               break;
            // Any index outside 0..3 fails with UnknownFieldException instead of being skipped.
            default:
               throw new UnknownFieldException(var3);
            }
         }

         var6.endStructure(var5);
         // The arguments follow constructor order, with the HALLink in var13 passed before the
         // ImageDimensions in var11, which differs from the element index order.
         return new PuzzleListItem(var10, var7, var8, var13, var11);
      }

      /**
       * Writes the four elements in index order. The HALLink always goes out as element 3 under
       * the name pageLink.
       */
      public final void serialize(Encoder encoder, PuzzleListItem value) {
         Assertions.checkNotNullParameter(encoder, "encoder");
         Assertions.checkNotNullParameter(value, "value");
         SerialDescriptor var5 = $serializer.descriptor;
         CompositeEncoder var4 = encoder.beginStructure(var5);
         // Null elements are skipped unless the encoder asks for defaults
         boolean encodeDefaults = var4.shouldEncodeElementDefault(var5, 0);
         String name = value.name;
         if (encodeDefaults || name != null) {
            var4.encodeNullableSerializableElement(var5, 0, StringSerializer.INSTANCE, name);
         }
         encodeDefaults = var4.shouldEncodeElementDefault(var5, 1);
         String image = value.image;
         if (encodeDefaults || image != null) {
            var4.encodeNullableSerializableElement(var5, 1, StringSerializer.INSTANCE, image);
         }
         encodeDefaults = var4.shouldEncodeElementDefault(var5, 2);
         ImageDimensions imageDimensions = value.imageDimensions;
         if (encodeDefaults || imageDimensions != null) {
            var4.encodeNullableSerializableElement(var5, 2, ImageDimensions.Companion.serializer(), imageDimensions);
         }
         encodeDefaults = var4.shouldEncodeElementDefault(var5, 3);
         HALLink pageLink = value.pageLink;
         if (encodeDefaults || pageLink != null) {
            var4.encodeNullableSerializableElement(var5, 3, HALLink.Companion.serializer(), pageLink);
         }
         // Closes the object opened by beginStructure, after all four elements.
         var4.endStructure(var5);
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // No shared array is used here, since every serializer is a plain string, ImageDimensions
         // or HALLink one. Each is wrapped as nullable.
         KSerializer[] serializers = new KSerializer[4];
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[2] = BuiltinSerializersKt.getNullable(ImageDimensions.Companion.serializer());
         serializers[3] = BuiltinSerializersKt.getNullable(HALLink.Companion.serializer());
         return serializers;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // PuzzleListItem has no type parameters, so the array is empty.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      /**
       * Always returns the same shared $serializer instance, which Puzzle's list serializer also
       * uses.
       */
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
