/*
 * One KSerializer class that serves six component families, chosen by the kind number given at
 * construction. Every kind reads one JSON object, takes its "type" string and passes both to
 * ComponentParser, calling either parseComponent or parseField. Kinds 2, 3 and 4 and the default
 * then narrow the parsed result to the expected family. When it does not match, they return a
 * placeholder of that family built from the type string. Kinds 0 and 1 return the parser's result
 * unchanged. serialize writes nothing; it only casts and null-checks.
 */
package news.serialization;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.descriptors.PrimitiveKind;

import kotlinx.serialization.SerializationException;

import kotlin.jvm.internal.Reflection;

import kotlin.collections.MapsKt;

import kotlinx.serialization.json.JsonObject;

import kotlinx.serialization.json.JsonElementKt;

import kotlinx.serialization.json.JsonElement;

import kotlinx.serialization.json.JsonDecoder;



import checks.Assertions;

import content.ChoiceField;
import content.PaginatedComponent;
import content.SocialEmbed;
import content.ValidatableField;


import java.util.List;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import nl.beltevia.news.models.Component;
import nl.beltevia.news.models.TypedComponent;


public final class ComponentSerializer implements KSerializer {
    // Selects which component family this serializer decodes
    public final int kind;
    /**
     * Set once in the constructor from kind and returned unchanged by getDescriptor.
     */
    public final SerialDescriptor descriptor;

    /**
     * Only the descriptor name depends on kind here. Kind 0, and any value below 0 or above 5,
     * falls into the last branch and shares the name "Component" with kind 4.
     */
    public ComponentSerializer(int kind) {
        this.kind = kind;
        if (kind == 1) {
            this.descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("FormField", PrimitiveKind.STRING.INSTANCE);
        } else if (kind == 2) {
            this.descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("PaginatedComponent", PrimitiveKind.STRING.INSTANCE);
        } else if (kind == 3) {
            this.descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("SocialEmbed", PrimitiveKind.STRING.INSTANCE);
        } else if (kind == 4) {
            this.descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("Component", PrimitiveKind.STRING.INSTANCE);
        } else if (kind == 5) {
            this.descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("TextFormField", PrimitiveKind.STRING.INSTANCE);
        } else {
            this.descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("Component", PrimitiveKind.STRING.INSTANCE);
        }
    }

    /**
     * Every case repeats the same prelude: read one element, require an object, read "type". Only
     * the parser called and the narrowing after it differ between kinds, so a change to the
     * prelude must be made in all six cases.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        // Every branch has the same preconditions. The decoder must be a JsonDecoder and the
        // element a JSON object, or DecodingException is thrown. The "type" field chooses the
        // parser.
        switch (this.kind) {
            // Kind 0 returns whatever parseComponent produces for the type, with no narrowing and
            // no placeholder of its own.
            case 0:
                Assertions.checkNotNullParameter(decoder, "decoder");
                if (decoder instanceof JsonDecoder) {
                    JsonDecoder jsonDecoder = (JsonDecoder) decoder;
                    JsonObject objectNode = null;
                    // The element is read from the decoder once and reused for both the type
                    // lookup and the parser call.
                    JsonElement element = jsonDecoder.decodeJsonElement();
                    if (element instanceof JsonObject) {
                        objectNode = (JsonObject) element;
                    }
                    if (objectNode != null) {
                        // Throws if "type" is absent or not a JSON primitive, before the parser is
                        // reached.
                        String type = JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(objectNode, "type")).getContent();
                        List types = ComponentParser.types;
                        // The parser gets the type string, the decoded object and the original
                        // decoder, so it needs no second read from the input.
                        return ComponentParser.parseComponent(type, objectNode, (JsonDecoder) decoder);
                    }
                    // The message reports the class of the element that was found.
                    throw new SerializationException("Expected JsonObject for " + Reflection.getOrCreateKotlinClass(element.getClass()));
                }
                throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
            // Kind 1 decodes form fields through parseField instead of parseComponent and returns
            // its result unchanged, null included.
            case 1:
                Assertions.checkNotNullParameter(decoder, "decoder");
                if (decoder instanceof JsonDecoder) {
                    JsonDecoder jsonDecoder = (JsonDecoder) decoder;
                    JsonObject objectNode = null;
                    JsonElement element = jsonDecoder.decodeJsonElement();
                    if (element instanceof JsonObject) {
                        objectNode = (JsonObject) element;
                    }
                    if (objectNode != null) {
                        String type = JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(objectNode, "type")).getContent();
                        List types = ComponentParser.types;
                        return ComponentParser.parseField(type, objectNode, (JsonDecoder) decoder);
                    }
                    throw new SerializationException("Expected JsonObject for " + Reflection.getOrCreateKotlinClass(element.getClass()));
                }
                throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
            // Kind 2 expects paginated components but asks parseComponent for any component. The
            // result is then checked with instanceof.
            case 2:
                Assertions.checkNotNullParameter(decoder, "decoder");
                if (decoder instanceof JsonDecoder) {
                    JsonDecoder jsonDecoder = (JsonDecoder) decoder;
                    JsonObject objectNode = null;
                    JsonElement element = jsonDecoder.decodeJsonElement();
                    if (element instanceof JsonObject) {
                        objectNode = (JsonObject) element;
                    }
                    if (objectNode != null) {
                        String type = JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(objectNode, "type")).getContent();
                        List types = ComponentParser.types;
                        Component component = ComponentParser.parseComponent(type, objectNode, (JsonDecoder) decoder);
                        // A component of another family, or a null result, fails this test. Such a
                        // result is discarded, not rejected.
                        if (component instanceof PaginatedComponent) {
                            return (PaginatedComponent) component;
                        }
                        // For example, a type that parses to a non-paginated component gives
                        // UnsupportedPaginatedComponent(type) with the same type string.
                        return new UnsupportedPaginatedComponent(type);
                    }
                    throw new SerializationException("Expected JsonObject for " + Reflection.getOrCreateKotlinClass(element.getClass()));
                }
                throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
            // Kind 3 follows the same pattern for social embeds. Any parsed component that is not
            // a SocialEmbed becomes UnsupportedSocialEmbed(type).
            case 3:
                Assertions.checkNotNullParameter(decoder, "decoder");
                if (decoder instanceof JsonDecoder) {
                    JsonDecoder jsonDecoder = (JsonDecoder) decoder;
                    JsonObject objectNode = null;
                    JsonElement element = jsonDecoder.decodeJsonElement();
                    if (element instanceof JsonObject) {
                        objectNode = (JsonObject) element;
                    }
                    if (objectNode != null) {
                        String type = JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(objectNode, "type")).getContent();
                        List types = ComponentParser.types;
                        Component component = ComponentParser.parseComponent(type, objectNode, (JsonDecoder) decoder);
                        if (component instanceof SocialEmbed) {
                            return (SocialEmbed) component;
                        }
                        return new UnsupportedSocialEmbed(type);
                    }
                    throw new SerializationException("Expected JsonObject for " + Reflection.getOrCreateKotlinClass(element.getClass()));
                }
                throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
            // Kind 4 keeps only TypedComponent results and replaces any other result, null
            // included, with UnsupportedTypedComponent(type).
            case 4:
                Assertions.checkNotNullParameter(decoder, "decoder");
                if (decoder instanceof JsonDecoder) {
                    JsonDecoder jsonDecoder = (JsonDecoder) decoder;
                    JsonObject objectNode = null;
                    JsonElement element = jsonDecoder.decodeJsonElement();
                    if (element instanceof JsonObject) {
                        objectNode = (JsonObject) element;
                    }
                    if (objectNode != null) {
                        String type = JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(objectNode, "type")).getContent();
                        List types = ComponentParser.types;
                        Component component = ComponentParser.parseComponent(type, objectNode, (JsonDecoder) decoder);
                        if (component instanceof TypedComponent) {
                            return (TypedComponent) component;
                        }
                        return new UnsupportedTypedComponent(type);
                    }
                    throw new SerializationException("Expected JsonObject for " + Reflection.getOrCreateKotlinClass(element.getClass()));
                }
                throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
            // The default branch handles kind 5 and every value not listed above. Unlike kinds 2
            // to 4, it parses a field, not a component.
            default:
                Assertions.checkNotNullParameter(decoder, "decoder");
                if (decoder instanceof JsonDecoder) {
                    JsonDecoder jsonDecoder = (JsonDecoder) decoder;
                    JsonObject objectNode = null;
                    JsonElement element = jsonDecoder.decodeJsonElement();
                    if (element instanceof JsonObject) {
                        objectNode = (JsonObject) element;
                    }
                    if (objectNode != null) {
                        String type = JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(objectNode, "type")).getContent();
                        List types = ComponentParser.types;
                        // parseField's result is typed ChoiceField. The ValidatableField check
                        // narrows it further, and a mismatch or null result gives
                        // UnsupportedTextFormField(type).
                        ChoiceField field = ComponentParser.parseField(type, objectNode, (JsonDecoder) decoder);
                        if (field instanceof ValidatableField) {
                            return (ValidatableField) field;
                        }
                        return new UnsupportedTextFormField(type);
                    }
                    throw new SerializationException("Expected JsonObject for " + Reflection.getOrCreateKotlinClass(element.getClass()));
                }
                throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    /**
     * Each case casts obj to its kind's family type before the null check. A non-null value of the
     * wrong family therefore fails with ClassCastException instead of reaching the check.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        switch (this.kind) {
            case 0:
                Assertions.checkNotNullParameter(encoder, "encoder");
                Assertions.checkNotNullParameter((Component) obj, "value");
                return;
            case 1:
                Assertions.checkNotNullParameter(encoder, "encoder");
                Assertions.checkNotNullParameter((ChoiceField) obj, "value");
                return;
            case 2:
                Assertions.checkNotNullParameter(encoder, "encoder");
                Assertions.checkNotNullParameter((PaginatedComponent) obj, "value");
                return;
            case 3:
                Assertions.checkNotNullParameter(encoder, "encoder");
                Assertions.checkNotNullParameter((SocialEmbed) obj, "value");
                return;
            case 4:
                Assertions.checkNotNullParameter(encoder, "encoder");
                Assertions.checkNotNullParameter((TypedComponent) obj, "value");
                return;
            default:
                Assertions.checkNotNullParameter(encoder, "encoder");
                Assertions.checkNotNullParameter((ValidatableField) obj, "value");
                return;
        }
    }
}
