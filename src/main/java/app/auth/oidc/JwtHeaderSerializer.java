package app.auth.oidc;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;



import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import checks.Assertions;

/**
 * Serializer for JwtHeader's eleven string elements. The element index is the contract. Descriptor
 * order, childSerializers order, the indices in serialize and the cases in deserialize must all
 * agree. Bit k of the decode mask belongs to index k.
 */
public final class JwtHeaderSerializer implements GeneratedSerializer {

    public static final JwtHeaderSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        JwtHeaderSerializer jwtHeaderSerializer = new JwtHeaderSerializer();
        INSTANCE = jwtHeaderSerializer;
        // 11 matches the eleven elements added below. Adding or removing a field means changing
        // this count, the mask in JwtHeader, and every index list here.
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("org.publicvalue.multiplatform.oidc.types.JwtHeader", jwtHeaderSerializer, 11);  // Create a serial descriptor for JwtHeader
        // Every element is added with false. Independently, the JwtHeader constructor demands all
        // eleven mask bits, so no key may be absent from the input.
        generatedSerialDescriptor.addElement("alg", false);   // Add "alg" element to descriptor
        generatedSerialDescriptor.addElement("jku", false);   // Add "jku" element to descriptor
        generatedSerialDescriptor.addElement("jwk", false);   // Add "jwk" element to descriptor
        generatedSerialDescriptor.addElement("kid", false);   // Add "kid" element to descriptor
        generatedSerialDescriptor.addElement("x5u", false);   // Add "x5u" element to descriptor
        generatedSerialDescriptor.addElement("x5c", false);   // Add "x5c" element to descriptor
        generatedSerialDescriptor.addElement("x5t", false);   // Add "x5t" element to descriptor
        generatedSerialDescriptor.addElement("x5t#S256", false);   // Add "x5t#S256" element to descriptor
        generatedSerialDescriptor.addElement("typ", false);   // Add "typ" element to descriptor
        generatedSerialDescriptor.addElement("cty", false);   // Add "cty" element to descriptor
        generatedSerialDescriptor.addElement("crit", false);   // Add "crit" element to descriptor
        descriptor = generatedSerialDescriptor;   // Store the descriptor
    }

    @Override  // Return the serial descriptor
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // Return an array of type parameter serializers
    public KSerializer[] typeParametersSerializers() {
        // JwtHeader has no type parameters, so this list is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override  // Define the serialization logic for JwtHeader
    public void serialize(Encoder encoder, Object obj) {
        JwtHeader jwtHeader = (JwtHeader) obj;
        Assertions.checkNotNullParameter(encoder, "encoder");
        Assertions.checkNotNullParameter(jwtHeader, "value");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(pluginDescriptor);  // Begin encoding with the descriptor
        CompositeEncoder fragmentComposite = structureEncoder;
        // alg is written as a plain string and must be non-null; the other ten accept null.
        fragmentComposite.encodeStringElement(pluginDescriptor, 0, jwtHeader.alg);  // Encode alg
        StringSerializer stringSerializer = StringSerializer.INSTANCE;  // Use StringSerializer for String values
        fragmentComposite.encodeNullableSerializableElement(pluginDescriptor, 1, stringSerializer, jwtHeader.jku);  // Encode nullable jku
        fragmentComposite.encodeNullableSerializableElement(pluginDescriptor, 2, stringSerializer, jwtHeader.jwk);  // Encode nullable jwk
        fragmentComposite.encodeNullableSerializableElement(pluginDescriptor, 3, stringSerializer, jwtHeader.kid);  // Encode nullable kid
        fragmentComposite.encodeNullableSerializableElement(pluginDescriptor, 4, stringSerializer, jwtHeader.x5u);  // Encode nullable x5u
        fragmentComposite.encodeNullableSerializableElement(pluginDescriptor, 5, stringSerializer, jwtHeader.x5c);  // Encode nullable x5c
        fragmentComposite.encodeNullableSerializableElement(pluginDescriptor, 6, stringSerializer, jwtHeader.x5t);  // Encode nullable x5t
        fragmentComposite.encodeNullableSerializableElement(pluginDescriptor, 7, stringSerializer, jwtHeader.x5tS256);  // Encode nullable x5t#S256
        fragmentComposite.encodeNullableSerializableElement(pluginDescriptor, 8, stringSerializer, jwtHeader.typ);  // Encode nullable typ
        fragmentComposite.encodeNullableSerializableElement(pluginDescriptor, 9, stringSerializer, jwtHeader.cty);  // Encode nullable cty
        fragmentComposite.encodeNullableSerializableElement(pluginDescriptor, 10, stringSerializer, jwtHeader.crit);  // Encode nullable crit
        structureEncoder.endStructure(pluginDescriptor);  // End encoding
    }

    @Override  // Return an array of KSerializer for each field in the JwtHeader
    public KSerializer[] childSerializers() {
        // Position in this array is the element index. Only alg is non-nullable.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{  // Return serializers for all fields
                stringSerializer,  // "alg" is a String
                BuiltinSerializersKt.getNullable(stringSerializer),  // "jku" is nullable String
                BuiltinSerializersKt.getNullable(stringSerializer),  // "jwk" is nullable String
                BuiltinSerializersKt.getNullable(stringSerializer),  // "kid" is nullable String
                BuiltinSerializersKt.getNullable(stringSerializer),  // "x5u" is nullable String
                BuiltinSerializersKt.getNullable(stringSerializer),  // "x5c" is nullable String
                BuiltinSerializersKt.getNullable(stringSerializer),  // "x5t" is nullable String
                BuiltinSerializersKt.getNullable(stringSerializer),  // "x5t#S256" is nullable String
                BuiltinSerializersKt.getNullable(stringSerializer),  // "typ" is nullable String
                BuiltinSerializersKt.getNullable(stringSerializer),  // "cty" is nullable String
                BuiltinSerializersKt.getNullable(stringSerializer)  // "crit" is nullable String
        };
    }

    @Override  // Define the deserialization logic for JwtHeader
    public Object deserialize(Decoder decoder) {
        Assertions.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeDecoder fragmentDecoder = decoder.beginStructure(pluginDescriptor);  // Begin decoding with the descriptor
        fragmentDecoder.decodeSequentially();
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        // i records which elements were seen, bit k for index k. i2 is the loop flag, cleared when
        // decodeElementIndex returns -1 at the end of the structure.
        int i = 0;
        int i2 = 1;
        while (i2 != 0) {
            int decodeElementIndex = fragmentDecoder.decodeElementIndex(pluginDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    i2 = 0;
                    break;
                case 0:
                    str = fragmentDecoder.decodeStringElement(pluginDescriptor, 0);  // Decode "alg"
                    // Example: input with only alg and kid gives i = 1 | 8 = 9, which the
                    // constructor rejects as incomplete.
                    i |= 1;
                    break;
                case 1:
                    // A key seen twice is decoded again and the later value is kept; its bit is
                    // simply set again.
                    str2 = (String) fragmentDecoder.decodeNullableSerializableElement(pluginDescriptor, 1, StringSerializer.INSTANCE, str2);  // Decode nullable "jku"
                    i |= 2;
                    break;
                case 2:
                    str3 = (String) fragmentDecoder.decodeNullableSerializableElement(pluginDescriptor, 2, StringSerializer.INSTANCE, str3);  // Decode nullable "jwk"
                    i |= 4;
                    break;
                case 3:
                    str4 = (String) fragmentDecoder.decodeNullableSerializableElement(pluginDescriptor, 3, StringSerializer.INSTANCE, str4);  // Decode nullable "kid"
                    i |= 8;
                    break;
                case 4:
                    str5 = (String) fragmentDecoder.decodeNullableSerializableElement(pluginDescriptor, 4, StringSerializer.INSTANCE, str5);  // Decode nullable "x5u"
                    i |= 16;
                    break;
                case 5:
                    str6 = (String) fragmentDecoder.decodeNullableSerializableElement(pluginDescriptor, 5, StringSerializer.INSTANCE, str6);  // Decode nullable "x5c"
                    i |= 32;
                    break;
                case 6:
                    str7 = (String) fragmentDecoder.decodeNullableSerializableElement(pluginDescriptor, 6, StringSerializer.INSTANCE, str7);  // Decode nullable "x5t"
                    i |= 64;
                    break;
                case 7:
                    str8 = (String) fragmentDecoder.decodeNullableSerializableElement(pluginDescriptor, 7, StringSerializer.INSTANCE, str8);  // Decode nullable "x5t#S256"
                    i |= 128;
                    break;
                case 8:
                    str9 = (String) fragmentDecoder.decodeNullableSerializableElement(pluginDescriptor, 8, StringSerializer.INSTANCE, str9);  // Decode nullable "typ"
                    i |= 256;
                    break;
                case 9:
                    str10 = (String) fragmentDecoder.decodeNullableSerializableElement(pluginDescriptor, 9, StringSerializer.INSTANCE, str10);  // Decode nullable "cty"
                    i |= 512;
                    break;
                case 10:
                    str11 = (String) fragmentDecoder.decodeNullableSerializableElement(pluginDescriptor, 10, StringSerializer.INSTANCE, str11);  // Decode nullable "crit"
                    i |= 1024;
                    break;
                default:
                    // An index outside 0..10 means the input and the descriptor disagree, and
                    // decoding stops.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        fragmentDecoder.endStructure(pluginDescriptor);  // End decoding
        // The completeness check happens in the constructor from mask i, not here, so a missing
        // key surfaces from that call.
        return new JwtHeader(i, str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11);  // Return new JwtHeader instance
    }
}
