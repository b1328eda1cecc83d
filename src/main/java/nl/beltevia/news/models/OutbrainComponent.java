/*
 * Models one page component as a serializable value with nine properties, and supplies a
 * kotlinx.serialization serializer for it. Decoding in $serializer.deserialize walks the input's
 * element indices and records each one seen as a bit in an int mask. It hands the values and the
 * mask to the bitmask constructor, which rejects input missing type, widgetId or widgetIndex and
 * sets any absent optional property to null. Encoding writes the required elements every time, and
 * each optional one only when it is non-null or s(descriptor) returns true. The shared
 * $childSerializers table and the descriptor built in the static block fix the element indices
 * that both directions rely on.
 */
package nl.beltevia.news.models;

import gk.b_2;

import app.callbacks.ListSerializer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import r3.f_2;

import components.ComponentTypes;

@Serializable
public final class OutbrainComponent extends Component {

   /**
    * Companion.serializer() returns the single $serializer instance.
    */
   public static final Companion Companion = new Companion();

   /**
    * Serializers indexed by element position: slots 1 to 3 hold the component type,
    * list-of-components and list-of-strings serializers. The null slots belong to elements whose
    * serializer is named directly in deserialize and serialize, so indices 0 and 4 to 8 must never
    * be read from this table.
    */
   public static final KSerializer[] $childSerializers = new KSerializer[]{
      null,
      ComponentTypes.Companion.serializer(),
      new ListSerializer(Component.Companion.serializer(), 0),
      new ListSerializer(StringSerializer.INSTANCE, 0),
      null,
      null,
      null,
      null,
      null
   };

   /**
    * id, alternate, subjects, showAnyway, title and vendorId are optional in the input and stay
    * null when their element was absent; type, widgetId and widgetIndex are required.
    */
   public final String id;
   public final ComponentTypes type;
   public final List alternate;
   public final List subjects;
   public final Boolean showAnyway;
   public final String widgetId;
   /**
    * widgetIndex is a primitive, so it has no null state; a missing element is caught by the
    * constructor's required-field check rather than left at 0.
    */
   public final int widgetIndex;
   public final String title;
   public final Integer vendorId;


   @Override
   public final List getAlternate() {
      return this.alternate;
   }

   @Override
   public final String getId() {
      return this.id;
   }

   @Override
   public final Boolean getShowAnyway() {
      return this.showAnyway;
   }

   @Override
   public final List getSubjects() {
      return this.subjects;
   }

   @Override
   public final ComponentTypes getType() {
      return this.type;
   }

   @Override
   public final int hashCode() {
      // Combines the fields in declaration order with the multiply-by-31 scheme, and a null
      // optional field contributes 0. type and widgetId are required elements that are
      // dereferenced directly, so a null in either would throw NullPointerException here.
      int result = this.id == null? 0: this.id.hashCode();
      result = (result * 31 + this.type.hashCode()) * 31;
      var list = this.alternate;
      // Stays 0 and serves as the hash of an absent vendorId.
      int none = 0;
      int fieldHash;
      if(list == null) {
         fieldHash = 0;
      } else {
         fieldHash = list.hashCode();
      }

      result = (result + fieldHash) * 31;
      list = this.subjects;
      if(list == null) {
         fieldHash = 0;
      } else {
         fieldHash = list.hashCode();
      }

      result = (result + fieldHash) * 31;
      Boolean showAnyway = this.showAnyway;
      if(showAnyway == null) {
         fieldHash = 0;
      } else {
         fieldHash = showAnyway.hashCode();
      }

      result = ((result + fieldHash) * 31 + this.widgetId.hashCode()) * 31 + Integer.hashCode(this.widgetIndex);
      String title = this.title;
      if(title == null) {
         fieldHash = 0;
      } else {
         fieldHash = title.hashCode();
      }

      result = (result * 31 + fieldHash) * 31;
      Integer vendorId = this.vendorId;
      int vendorIdHash;
      if(vendorId == null) {
         vendorIdHash = none;
      } else {
         vendorIdHash = vendorId.hashCode();
      }

      return result + vendorIdHash;
   }

   @Override
   public final boolean equals(Object other) {
      // Equal only to another instance of this class whose nine fields all match.
      // Intrinsics.areEqual treats two nulls as equal; type is compared by identity and
      // widgetIndex by value.
      if(this == other) {
         return true;
      } else if(!(other instanceof OutbrainComponent)) {
         return false;
      } else {
         var component = (OutbrainComponent)other;
         if(!Intrinsics.areEqual(this.id, component.id)) {
            return false;
         } else if(this.type != component.type) {
            return false;
         } else if(!Intrinsics.areEqual(this.alternate, component.alternate)) {
            return false;
         } else if(!Intrinsics.areEqual(this.subjects, component.subjects)) {
            return false;
         } else if(!Intrinsics.areEqual(this.showAnyway, component.showAnyway)) {
            return false;
         } else if(!Intrinsics.areEqual(this.widgetId, component.widgetId)) {
            return false;
         } else if(this.widgetIndex != component.widgetIndex) {
            return false;
         } else if(!Intrinsics.areEqual(this.title, component.title)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.vendorId, component.vendorId);
         }
      }
   }

   @Override
   public final String toString() {
      // Lists every property in declaration order and prints null for absent optional ones.
      return "OutbrainComponent(id=" + this.id + ", type=" + this.type + ", alternate=" + this.alternate + ", subjects=" + this.subjects + ", showAnyway=" + this.showAnyway + ", widgetId=" + this.widgetId + ", widgetIndex=" + this.widgetIndex + ", title=" + this.title + ", vendorId=" + this.vendorId + ')';
   }

   // Used by the serializer; each bit of seenFields marks a property that was present in the input.
   public OutbrainComponent(int seenFields, String id, ComponentTypes type, List alternate, List subjects, Boolean showAnyway, String widgetId, int widgetIndex, String title, Integer vendorId) {
      super();
      // 98 is 2 + 32 + 64, the bits for type, widgetId and widgetIndex. Example: input with type
      // and widgetId but no widgetIndex gives seenFields 34, and 34 & 98 = 34 ≠ 98, so the
      // missing-field exception is thrown with the descriptor.
      if((seenFields & 98) != 98) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 98, $serializer.INSTANCE.getDescriptor());
      }

      // Each optional property follows this pattern with its own bit (1, 4, 8, 16, 128, 256). If
      // the bit is clear the field is null whatever argument was passed, so a caller must set the
      // bit for its value to be kept.
      if((seenFields & 1) == 0) {
         this.id = null;
      } else {
         this.id = id;
      }

      // Required properties are stored as given, because the check above has already guaranteed
      // their bits.
      this.type = type;
      if((seenFields & 4) == 0) {
         this.alternate = null;
      } else {
         this.alternate = alternate;
      }

      if((seenFields & 8) == 0) {
         this.subjects = null;
      } else {
         this.subjects = subjects;
      }

      if((seenFields & 16) == 0) {
         this.showAnyway = null;
      } else {
         this.showAnyway = showAnyway;
      }

      this.widgetId = widgetId;
      this.widgetIndex = widgetIndex;
      if((seenFields & 128) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }

      if((seenFields & 256) == 0) {
         this.vendorId = null;
      } else {
         this.vendorId = vendorId;
      }

   }

   public static final class Companion {

      public final KSerializer serializer() {
         return (KSerializer)OutbrainComponent.$serializer.INSTANCE;
      }
   }

   /**
    * Serializer singleton. The descriptor and INSTANCE are set up once in the static block, and
    * the element order there is the index order used by deserialize, serialize and
    * childSerializers.
    */
   public static final class $serializer implements GeneratedSerializer {

      public static final OutbrainComponent.$serializer INSTANCE;
      private static final SerialDescriptor serialDescriptor;


      @Override
      public final SerialDescriptor getDescriptor() {
         return serialDescriptor;
      }

      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] childSerializers = OutbrainComponent.$childSerializers;
         // Order must match the element indices. Every element declared optional goes through
         // BuiltinSerializersKt.getNullable; the three required ones do not.
         return new KSerializer[]{
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            childSerializers[1],
            BuiltinSerializersKt.getNullable(childSerializers[2]),
            BuiltinSerializersKt.getNullable(childSerializers[3]),
            BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
            StringSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)
         };
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped signature to the typed one; a value of any other class fails the
         // cast with ClassCastException.
         this.serialize(encoder, (OutbrainComponent)value);
      }

      @Override
      public final OutbrainComponent deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         // Calls run in a fixed order: beginStructure, then the element loop, then endStructure
         // before the object is built.
         CompositeDecoder input = decoder.beginStructure(descriptor);
         KSerializer[] childSerializers = OutbrainComponent.$childSerializers;
         input.decodeSequentially();
         // The locals start as null or 0 and are passed as the previous value to each nullable or
         // serializable decode call, so a repeated index is decoded with the earlier value
         // available.
         String id = null;
         ComponentTypes type = null;
         List alternate = null;
         List subjects = null;
         Boolean showAnyway = null;
         String widgetId = null;
         int widgetIndex = 0;
         String title = null;
         Integer vendorId = null;
         boolean readMore = true;
         // Bit i is set when element i is read. The constructor uses the mask to tell an absent
         // element from one that is explicitly null.
         int seenFields = 0;

         while(readMore) {
            // -1 ends the loop, and any index outside 0 to 8 throws UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
               case -1:
                  readMore = false;
                  break;
               case 0:
                  id = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                  seenFields |= 1;
                  break;
               case 1:
                  type = (ComponentTypes)input.decodeSerializableElement(descriptor, 1, childSerializers[1], type);
                  seenFields |= 2;
                  break;
               case 2:
                  alternate = (List)input.decodeNullableSerializableElement(descriptor, 2, childSerializers[2], alternate);
                  seenFields |= 4;
                  break;
               case 3:
                  subjects = (List)input.decodeNullableSerializableElement(descriptor, 3, childSerializers[3], subjects);
                  seenFields |= 8;
                  break;
               case 4:
                  showAnyway = (Boolean)input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
                  seenFields |= 16;
                  break;
               case 5:
                  // widgetId and widgetIndex use the primitive decoders, so unlike the optional
                  // elements they cannot decode to null.
                  widgetId = input.decodeStringElement(descriptor, 5);
                  seenFields |= 32;
                  break;
               case 6:
                  widgetIndex = input.decodeIntElement(descriptor, 6);
                  seenFields |= 64;
                  break;
               case 7:
                  title = (String)input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, title);
                  seenFields |= 128;
                  break;
               case 8:
                  vendorId = (Integer)input.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, vendorId);
                  seenFields |= 256;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         return new OutbrainComponent(seenFields, id, type, alternate, subjects, showAnyway, widgetId, widgetIndex, title, vendorId);
      }

      public final void serialize(Encoder encoder, OutbrainComponent value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         b_2 output = new r3.f_2(encoder.beginStructure(descriptor));
         // An optional element is written when s(descriptor) returns true or the value is
         // non-null. Otherwise it is omitted and decodes back to null through the constructor's
         // bit check.
         if(output.s(descriptor) || value.id != null) {
            output.l(descriptor, 0, StringSerializer.INSTANCE, value.id);
         }

         KSerializer[] childSerializers = OutbrainComponent.$childSerializers;
         f_2 fieldEncoder = (f_2)output;
         // type, widgetId and widgetIndex are written every time because the decoder requires
         // them, each with the same index that deserialize uses.
         fieldEncoder.X(descriptor, 1, childSerializers[1], value.getType());
         if(output.s(descriptor) || value.alternate != null) {
            output.l(descriptor, 2, childSerializers[2], value.getAlternate());
         }

         if(output.s(descriptor) || value.subjects != null) {
            output.l(descriptor, 3, childSerializers[3], value.getSubjects());
         }

         if(output.s(descriptor) || value.showAnyway != null) {
            output.l(descriptor, 4, BooleanSerializer.INSTANCE, value.getShowAnyway());
         }

         fieldEncoder.Y(descriptor, 5, value.widgetId);
         fieldEncoder.W(6, value.widgetIndex, descriptor);
         if(output.s(descriptor) || value.title != null) {
            output.l(descriptor, 7, StringSerializer.INSTANCE, value.title);
         }

         if(output.s(descriptor) || value.vendorId != null) {
            output.l(descriptor, 8, IntSerializer.INSTANCE, value.vendorId);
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
         OutbrainComponent.$serializer instance = new OutbrainComponent.$serializer();
         INSTANCE = instance;
         // The descriptor is given the instance and declares 9 elements.
         PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.OutbrainComponent", instance, 9);
         // The addElement order assigns indices 0 to 8 and therefore the seenFields bits. The
         // boolean marks an element optional, and the three marked false are exactly the bits in
         // the constructor's 98 mask.
         descriptorBuilder.addElement("id", true);
         descriptorBuilder.addElement("type", false);
         descriptorBuilder.addElement("alternate", true);
         descriptorBuilder.addElement("subjects", true);
         descriptorBuilder.addElement("showAnyway", true);
         descriptorBuilder.addElement("widgetId", false);
         descriptorBuilder.addElement("widgetIndex", false);
         descriptorBuilder.addElement("title", true);
         descriptorBuilder.addElement("vendorId", true);
         serialDescriptor = (SerialDescriptor)descriptorBuilder;
      }
   }
}
