/*
 * Models a puzzle component and converts it to and from kotlinx.serialization formats. Decoding
 * runs through $serializer.deserialize. It reads elements in whatever order the input holds them
 * and records each one it sees as a bit in a mask. It then hands the mask and the values to the
 * mask constructor, which stores null for every element that was absent. Encoding writes the nine
 * elements back in descriptor order and skips null ones unless the encoder asks for defaults. Both
 * directions take the list and type serializers from the static $childSerializers array, and
 * equals, hashCode and toString cover all nine fields.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.callbacks.ListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import util.EventValidator;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;



import components.ComponentTypes;

import checks.Assertions;

/**
 * Every field is final and nullable. A field holds a value only when the constructor receives it
 * with its mask bit set, so a decoded Puzzle keeps null for each element the input left out.
 */
@Serializable
public final class Puzzle extends Component {
   public static final Companion Companion = new Companion();
   /**
    * Holds serializers by element index. The null slots 0, 4, 5, 7 and 8 are the string, boolean
    * and HALLink elements, whose serializers are chosen directly in childSerializers, deserialize
    * and serialize. The slots must stay in step with the addElement order in the descriptor.
    */
   public static final KSerializer[] $childSerializers = new KSerializer[]{
      null,
      ComponentTypes.Companion.serializer(),
      new ListSerializer(Component.Companion.serializer(), 0),
      new ListSerializer(StringSerializer.INSTANCE, 0),
      null,
      null,
      new ListSerializer(PuzzleListItem.$serializer.INSTANCE, 0),
      null,
      null
   };
   public final String id;
   public final ComponentTypes type;
   public final List<Component> alternate;
   public final List<String> subjects;
   public final Boolean showAnyway;
   public final String title;
   public final List<PuzzleListItem> puzzles;
   /**
    * Read and written under the element name _links, not links.
    */
   public final HALLink links;
   public final String moreLinkTitle;

   // seenMask has one bit per element that was present in the decoded input
   public Puzzle(int seenMask, String id, ComponentTypes type, List<Component> alternate, List<String> subjects, Boolean showAnyway, String title, List<PuzzleListItem> puzzles, HALLink links, String moreLinkTitle) {
      super();
      if ((seenMask & 0) != 0) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 0, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      // Bit 1 stands for element 0 (id), bit 2 for element 1, and so on up to bit 256 for element
      // 8. A clear bit stores null whatever argument was passed, so a mask of 160 (32 | 128) keeps
      // only title and links.
      if ((seenMask & 1) == 0) {
         this.id = null;
      } else {
         this.id = id;
      }
      if ((seenMask & 2) == 0) {
         this.type = null;
      } else {
         this.type = type;
      }
      if ((seenMask & 4) == 0) {
         this.alternate = null;
      } else {
         this.alternate = alternate;
      }
      if ((seenMask & 8) == 0) {
         this.subjects = null;
      } else {
         this.subjects = subjects;
      }
      if ((seenMask & 16) == 0) {
         this.showAnyway = null;
      } else {
         this.showAnyway = showAnyway;
      }
      if ((seenMask & 32) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }
      if ((seenMask & 64) == 0) {
         this.puzzles = null;
      } else {
         this.puzzles = puzzles;
      }
      if ((seenMask & 128) == 0) {
         this.links = null;
      } else {
         this.links = links;
      }
      if ((seenMask & 256) == 0) {
         this.moreLinkTitle = null;
      } else {
         this.moreLinkTitle = moreLinkTitle;
      }
   }

   /**
    * These five getters serve Component's accessors for the shared fields. title, puzzles, links
    * and moreLinkTitle are read only through the public fields.
    */
   @Override
   public final List<Component> getAlternate() {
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
   public final List<String> getSubjects() {
      return this.subjects;
   }

   @Override
   public final ComponentTypes getType() {
      return this.type;
   }

   @Override
   public final String toString() {
      // Fields are appended in declaration order. The last value and the closing parenthesis are
      // handed to EventValidator.appendAndBuild to finish the text.
      return EventValidator.appendAndBuild((new StringBuilder("Puzzle(id=")).append(this.id).append(", type=").append(this.type).append(", alternate=").append(this.alternate).append(", subjects=").append(this.subjects).append(", showAnyway=").append(this.showAnyway).append(", title=").append(this.title).append(", puzzles=").append(this.puzzles).append(", links=").append(this.links).append(", moreLinkTitle="), this.moreLinkTitle, ')');
   }

   @Override
   public final int hashCode() {
      // Folds the nine fields in declaration order with multiplier 31, and a null field adds 0. An
      // all-null Puzzle therefore hashes to 0, and one with only title set hashes to
      // title.hashCode() * 29791 (31 cubed), wrapping on int overflow. Keep the field set in step
      // with equals.
      int var1 = (this.id == null ? 0 : this.id.hashCode()) * 31;
      int var2 = (var1 + (this.type == null ? 0 : this.type.hashCode())) * 31;
      int var3 = (var2 + (this.alternate == null ? 0 : this.alternate.hashCode())) * 31;
      int var4 = (var3 + (this.subjects == null ? 0 : this.subjects.hashCode())) * 31;
      int var5 = (var4 + (this.showAnyway == null ? 0 : this.showAnyway.hashCode())) * 31;
      int var6 = (var5 + (this.title == null ? 0 : this.title.hashCode())) * 31;
      int var7 = (var6 + (this.puzzles == null ? 0 : this.puzzles.hashCode())) * 31;
      int var8 = (var7 + (this.links == null ? 0 : this.links.hashCode())) * 31;
      return var8 + (this.moreLinkTitle == null ? 0 : this.moreLinkTitle.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Puzzle)) {
         return false;
      } else {
         Puzzle var2 = (Puzzle)other;
         if (!Assertions.areEqual(this.id, var2.id)) {
            return false;
         } else if (this.type != var2.type) {
            return false;
         } else if (!Assertions.areEqual(this.alternate, var2.alternate)) {
            return false;
         } else if (!Assertions.areEqual(this.subjects, var2.subjects)) {
            return false;
         } else if (!Assertions.areEqual(this.showAnyway, var2.showAnyway)) {
            return false;
         } else if (!Assertions.areEqual(this.title, var2.title)) {
            return false;
         } else if (!Assertions.areEqual(this.puzzles, var2.puzzles)) {
            return false;
         } else if (!Assertions.areEqual(this.links, var2.links)) {
            return false;
         } else {
            return Assertions.areEqual(this.moreLinkTitle, var2.moreLinkTitle);
         }
      }
   }

   /**
    * A single shared instance. Its descriptor is built once in the static block and reused by
    * every encode and decode call.
    */
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // The serial name is the full class name, with nine elements each added as optional so
         // that input may leave any of them out. The order of the addElement calls fixes the
         // indices used by the mask bits, $childSerializers and the switch in deserialize.
         PluginGeneratedSerialDescriptor var1 = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.Puzzle", INSTANCE, 9);
         var1.addElement("id", true);
         var1.addElement("type", true);
         var1.addElement("alternate", true);
         var1.addElement("subjects", true);
         var1.addElement("showAnyway", true);
         var1.addElement("title", true);
         var1.addElement("puzzles", true);
         var1.addElement("_links", true);
         var1.addElement("moreLinkTitle", true);
         descriptor = var1;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Builds a new array on each call and wraps every element serializer as nullable. Entries
         // 1, 2, 3 and 6 come from $childSerializers, and the rest are chosen here.
         KSerializer[] var1 = Puzzle.$childSerializers;
         KSerializer[] serializers = new KSerializer[9];
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[1] = BuiltinSerializersKt.getNullable(var1[1]);
         serializers[2] = BuiltinSerializersKt.getNullable(var1[2]);
         serializers[3] = BuiltinSerializersKt.getNullable(var1[3]);
         serializers[4] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
         serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[6] = BuiltinSerializersKt.getNullable(var1[6]);
         serializers[7] = BuiltinSerializersKt.getNullable(HALLink.Companion.serializer());
         serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
         return serializers;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (Puzzle)value);
      }

      @Override
      public final Puzzle deserialize(Decoder decoder) {
         Assertions.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor var4 = $serializer.descriptor;
         CompositeDecoder var6 = decoder.beginStructure(var4);
         KSerializer[] var5 = Puzzle.$childSerializers;
         var6.decodeSequentially();
         String var23 = null;
         String var7 = null;
         ComponentTypes var8 = null;
         List var11 = null;
         List var13 = null;
         Boolean var15 = null;
         String var17 = null;
         List var19 = null;
         HALLink var21 = null;
         int var10 = 0;
         boolean var3 = true;

         // decodeElementIndex returns the index of the next element in input order, or -1
         // (CompositeDecoder.DECODE_DONE) once the object is finished. Elements can therefore
         // arrive in any order, and absent ones are simply never seen.
         while(var3) {
            int var2 = var6.decodeElementIndex(var4);
            switch(var2) {
            case -1:
               var3 = false;
               break;
            case 0:
               // The value held so far is passed as previousValue. Each case also sets bit 1 <<
               // index, so input with only title and _links ends with a mask of 160.
               var7 = (String)var6.decodeNullableSerializableElement(var4, 0, StringSerializer.INSTANCE, var7);
               var10 |= 1;
               break;
            case 1:
               var8 = (ComponentTypes)var6.decodeNullableSerializableElement(var4, 1, var5[1], var8);
               var10 |= 2;
               break;
            case 2:
               var11 = (List)var6.decodeNullableSerializableElement(var4, 2, var5[2], var11);
               var10 |= 4;
               break;
            case 3:
               var13 = (List)var6.decodeNullableSerializableElement(var4, 3, var5[3], var13);
               var10 |= 8;
               break;
            case 4:
               var15 = (Boolean)var6.decodeNullableSerializableElement(var4, 4, BooleanSerializer.INSTANCE, var15);
               var10 |= 16;
               break;
            case 5:
               var17 = (String)var6.decodeNullableSerializableElement(var4, 5, StringSerializer.INSTANCE, var17);
               var10 |= 32;
               break;
            case 6:
               var19 = (List)var6.decodeNullableSerializableElement(var4, 6, var5[6], var19);
               var10 |= 64;
               break;
            case 7:
               var21 = (HALLink)var6.decodeNullableSerializableElement(var4, 7, HALLink.Companion.serializer(), var21);
               var10 |= 128;
               break;
            case 8:
               var23 = (String)var6.decodeNullableSerializableElement(var4, 8, StringSerializer.INSTANCE, var23);
               var10 |= 256;
               break;
            default:
               // An index outside 0..8 stops decoding with UnknownFieldException instead of
               // skipping the element.
               throw new UnknownFieldException(var2);
            }
         }

         // The decoder's structure is closed only after the loop has ended. The mask then tells
         // the constructor which of the collected values were actually present.
         var6.endStructure(var4);
         return new Puzzle(var10, var7, var8, var11, var13, var15, var17, var19, var21, var23);
      }

      /**
       * Writes elements 0 to 8 in index order between beginStructure and endStructure. Element 7
       * goes out under the name _links.
       */
      public final void serialize(Encoder encoder, Puzzle value) {
         Assertions.checkNotNullParameter(encoder, "encoder");
         Assertions.checkNotNullParameter(value, "value");
         SerialDescriptor var5 = $serializer.descriptor;
         CompositeEncoder var4 = encoder.beginStructure(var5);
         // Null elements are skipped unless the encoder asks for defaults
         boolean encodeDefaults = var4.shouldEncodeElementDefault(var5, 0);
         String id = value.id;
         if (encodeDefaults || id != null) {
            var4.encodeNullableSerializableElement(var5, 0, StringSerializer.INSTANCE, id);
         }
         encodeDefaults = var4.shouldEncodeElementDefault(var5, 1);
         ComponentTypes type = value.type;
         boolean encodeType = encodeDefaults || type != null;
         // Only elements 1, 2, 3 and 6 need the shared array, so it is fetched here, once, before
         // its first use.
         KSerializer[] var1 = Puzzle.$childSerializers;
         if (encodeType) {
            var4.encodeNullableSerializableElement(var5, 1, var1[1], type);
         }
         encodeDefaults = var4.shouldEncodeElementDefault(var5, 2);
         List alternate = value.alternate;
         if (encodeDefaults || alternate != null) {
            var4.encodeNullableSerializableElement(var5, 2, var1[2], alternate);
         }
         encodeDefaults = var4.shouldEncodeElementDefault(var5, 3);
         List subjects = value.subjects;
         if (encodeDefaults || subjects != null) {
            var4.encodeNullableSerializableElement(var5, 3, var1[3], subjects);
         }
         encodeDefaults = var4.shouldEncodeElementDefault(var5, 4);
         Boolean showAnyway = value.showAnyway;
         if (encodeDefaults || showAnyway != null) {
            var4.encodeNullableSerializableElement(var5, 4, BooleanSerializer.INSTANCE, showAnyway);
         }
         encodeDefaults = var4.shouldEncodeElementDefault(var5, 5);
         String title = value.title;
         if (encodeDefaults || title != null) {
            var4.encodeNullableSerializableElement(var5, 5, StringSerializer.INSTANCE, title);
         }
         encodeDefaults = var4.shouldEncodeElementDefault(var5, 6);
         List puzzles = value.puzzles;
         if (encodeDefaults || puzzles != null) {
            var4.encodeNullableSerializableElement(var5, 6, var1[6], puzzles);
         }
         encodeDefaults = var4.shouldEncodeElementDefault(var5, 7);
         HALLink links = value.links;
         if (encodeDefaults || links != null) {
            var4.encodeNullableSerializableElement(var5, 7, HALLink.Companion.serializer(), links);
         }
         encodeDefaults = var4.shouldEncodeElementDefault(var5, 8);
         String moreLinkTitle = value.moreLinkTitle;
         if (encodeDefaults || moreLinkTitle != null) {
            var4.encodeNullableSerializableElement(var5, 8, StringSerializer.INSTANCE, moreLinkTitle);
         }
         // Closes the object opened by beginStructure, after the last element has been written.
         var4.endStructure(var5);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // Puzzle has no type parameters, so the array is empty.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      /**
       * Always returns the same shared $serializer instance.
       */
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
