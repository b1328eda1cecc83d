/*
 * Holds two optional string settings and serializes them with kotlinx.serialization. deserialize
 * reads either element in any order and records which were present in a two-bit mask. The bitmask
 * constructor keeps a value only when its bit is set and otherwise stores null. serialize writes
 * each key only when it is non-null or s(descriptor) returns true, so absent keys round-trip as
 * null.
 */
package nl.beltevia.news.models;

import gk.b_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class OutbrainSettings {

   public static final Companion Companion = new Companion();
   /**
    * Both fields may be null, because neither element is required by the descriptor.
    */
   public final String apiKey;
   public final String installationKey;


   @Override
   public final String toString() {
      String apiKey = this.apiKey;
      return "OutbrainSettings(apiKey=" + apiKey + ", installationKey=" + this.installationKey + ')';
   }

   @Override
   public final boolean equals(Object other) {
      // Two instances are equal when both strings match, and two nulls count as equal.
      if(this == other) {
         return true;
      } else if(!(other instanceof OutbrainSettings)) {
         return false;
      } else {
         var settings = (OutbrainSettings)other;
         if(!Intrinsics.areEqual(this.apiKey, settings.apiKey)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.installationKey, settings.installationKey);
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null field contributes 0. Example: a null apiKey and a null installationKey give 0 * 31
      // + 0 = 0.
      int result = this.apiKey == null ? 0 : this.apiKey.hashCode();
      return result * 31 + (this.installationKey == null ? 0 : this.installationKey.hashCode());
   }

   // Used by the serializer; each bit of seenFields marks a property that was present in the input.
   public OutbrainSettings(int seenFields, String apiKey, String installationKey) {
      if((seenFields & 0) != 0) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 0, $serializer.INSTANCE.getDescriptor());
      }

      // Bit 1 is apiKey and bit 2 is installationKey. With seenFields 2 the result has a null
      // apiKey and the given installationKey.
      if((seenFields & 1) == 0) {
         this.apiKey = null;
      } else {
         this.apiKey = apiKey;
      }

      if((seenFields & 2) == 0) {
         this.installationKey = null;
      } else {
         this.installationKey = installationKey;
      }
   }

   public static final class Companion {

      public final KSerializer serializer() {
         return (KSerializer)OutbrainSettings.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {

      public static final OutbrainSettings.$serializer INSTANCE;
      private static final SerialDescriptor serialDescriptor;


      @Override
      public final SerialDescriptor getDescriptor() {
         return serialDescriptor;
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Both elements are nullable strings, listed in index order.
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Casts to the typed overload; any other class fails with ClassCastException.
         this.serialize(encoder, (OutbrainSettings)value);
      }

      @Override
      public final OutbrainSettings deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         // Calls run in a fixed order: beginStructure, the loop, then endStructure before
         // construction.
         CompositeDecoder input = decoder.beginStructure(descriptor);
         input.decodeSequentially();
         boolean readMore = true;
         // The bit is set whenever an element is read, so an element present with an explicit null
         // still counts as seen.
         int seenFields = 0;

         String apiKey = null;
         String installationKey = null;

         while(readMore) {
            // -1 ends the loop, and any index other than 0 or 1 throws UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
               case -1:
                  readMore = false;
                  break;
               case 0:
                  apiKey = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, apiKey);
                  seenFields |= 1;
                  break;
               case 1:
                  installationKey = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, installationKey);
                  seenFields |= 2;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         return new OutbrainSettings(seenFields, apiKey, installationKey);
      }

      public final void serialize(Encoder encoder, OutbrainSettings value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         b_2 output = new r3.f_2(encoder.beginStructure(descriptor));
         // A key is left out when its value is null and s(descriptor) returns false.
         if(output.s(descriptor) || value.apiKey != null) {
            output.l(descriptor, 0, StringSerializer.INSTANCE, value.apiKey);
         }

         if(output.s(descriptor) || value.installationKey != null) {
            output.l(descriptor, 1, StringSerializer.INSTANCE, value.installationKey);
         }

         output.a(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The class has no type parameters, so the empty array is returned.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

   private $serializer() {
   }

   static {
         final OutbrainSettings.$serializer instance = new OutbrainSettings.$serializer();
         INSTANCE = instance;
         // Declares two optional elements, apiKey at index 0 and installationKey at index 1,
         // matching the indices deserialize and serialize use.
         PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.OutbrainSettings", instance, 2);
         descriptorBuilder.addElement("apiKey", true);
         descriptorBuilder.addElement("installationKey", true);
         serialDescriptor = (SerialDescriptor)descriptorBuilder;
      }
   }
}
