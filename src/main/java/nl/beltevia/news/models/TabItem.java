/*
 * Models one tab with a required name, an optional id and an optional list of ComponentReference
 * content, and carries its own kotlinx.serialization serializer. deserialize reads elements in any
 * order and sets bit n of a mask for each element n read. It passes that mask to the bitmask
 * constructor, which requires name and nulls out absent id and content. A second constructor
 * builds items in code from plain arguments. serialize always writes name, and writes id and
 * content only when non-null or when the format encodes defaults.
 */
package nl.beltevia.news.models;

import util.EventValidator;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import app.callbacks.ListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;



import checks.Assertions;



@Serializable
public final class TabItem {
    /**
     * Exposes serializer(), returning the single $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position (name 0, id 1, content 2). Only content needs a list serializer,
     * so slots 0 and 1 are null and both strings go through StringSerializer.
     */
    public static final KSerializer[] serializers = {
            null,
            null,
            new ListSerializer(ComponentReference.Companion.serializer(), 0)
    };
    /**
     * name is required on decode and hashed with no null test; id and content are null when
     * absent.
     */
    public final String name;
    public final String id;
    public final List<ComponentReference> content;

    /**
     * Parameter str is the name and str2 the id. Example: seen = 5 (bits 0 and 2) keeps name and
     * content and sets id to null; seen = 6 lacks bit 0 and throws for the missing name.
     */
    public TabItem(int seen, String str, String str2, List list) {
        // "name" (bit 0) is required
        if (1 != (seen & 1)) {
            // throwMissingFieldException always throws; throw null only satisfies definite
            // assignment of the final fields.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = str;
        // Whether id and content are kept depends on the mask bit, not on the argument value.
        if ((seen & 2) == 0)
            this.id = null;
        else
            this.id = str2;

        if ((seen & 4) == 0)
            this.content = null;
        else
            this.content = list;
    }

    /**
     * Prints, for example, TabItem(name=News, id=null, content=[...]); EventValidator.appendTo
     * receives the content and the closing ')'.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("TabItem(name=");
        sb.append(this.name);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", content=");
        return EventValidator.appendTo(sb, this.content, ')');
    }

    /**
     * Unlike the bitmask constructor, there is no presence mask here: id and content are stored
     * exactly as given, null included.
     */
    public TabItem(String str, String str2, ArrayList arrayList) {
        Assertions.checkNotNullParameter(str, "name");
        this.name = str;
        this.id = str2;
        this.content = arrayList;
    }

    /**
     * Compares name, id and content through Assertions.areEqual, the same fields hashCode uses.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TabItem)) {
            return false;
        }
        if (!Assertions.areEqual(this.name, ((TabItem) obj).name)) {
            return false;
        } else if (!Assertions.areEqual(this.id, ((TabItem) obj).id)) {
            return false;
        } else if (!Assertions.areEqual(this.content, ((TabItem) obj).content)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Uses the multiply-by-31 scheme over name, id and content, counting null id or content as 0.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        String str = this.id;
        int i10 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        List list = this.content;
        return i10 + (list == null ? 0 : list.hashCode());
    }

    /**
     * Reads and writes TabItem as a three-element structure; INSTANCE and its descriptor are
     * created once in the static block.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The order of addElement calls fixes the indices: name 0 (required), id 1 and content
            // 2 (optional).
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.TabItem", $serializer, 3);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("content", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * name is the only non-nullable entry; id and content are wrapped nullable to match their
         * optional fields.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = TabItem.serializers;
            KSerializer stringKey = StringSerializer.INSTANCE;
            KSerializer stringKey2 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer serializerData = serializers[2];
            return new KSerializer[]{stringKey, stringKey2, BuiltinSerializersKt.getNullable(serializerData)};
        }

        @Override
        public final TabItem deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            Assertions.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] kSerializerArr = TabItem.serializers;
            compositeDecoder.decodeSequentially();
            String str = null;
            String str2 = null;
            List list = null;
            int i10 = 0;
            boolean z = true;
            // i10 collects bit n for each element n read; z turns false when the decoder reports
            // -1.
            while (z) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // Element 0 is read into str2 and element 1 into str. The constructor call
                    // below passes str2 as name and str as id, so the naming lines up there.
                    str2 = compositeDecoder.decodeStringElement(descriptor, 0);
                    i10 |= 1;
                } else if (decodeElementIndex == 1) {
                    str = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str);
                    i10 |= 2;
                } else if (decodeElementIndex == 2) {
                    List list2 = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, kSerializerArr[2], list);
                    i10 |= 4;
                    list = list2;
                } else {
                    // Any index other than -1, 0, 1 or 2 throws UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Example: input with name and content only gives mask 1 | 4 = 5, so id becomes null;
            // input without name gives a mask lacking bit 0, and the constructor throws.
            return new TabItem(i10, str2, str, list);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (TabItem) obj);
        }

        public final void serialize(Encoder encoder, TabItem tabItem) {
            Assertions.checkNotNullParameter(encoder, "encoder");
            Assertions.checkNotNullParameter(tabItem, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            CompositeEncoder compositeEncoder = composite;
            // name is written with encodeStringElement and no presence check, since decoding
            // requires it.
            compositeEncoder.encodeStringElement(descriptor, 0, tabItem.name);
            // id and content are omitted when null unless the format encodes defaults; on decode
            // their absence restores null.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || tabItem.id != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, tabItem.id);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || tabItem.content != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, TabItem.serializers[2], tabItem.content);
            }
            composite.endStructure(descriptor);
        }
    }

    /**
     * serializer() returns the shared $serializer.INSTANCE.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return TabItem.$serializer.INSTANCE;
        }
    }
}
