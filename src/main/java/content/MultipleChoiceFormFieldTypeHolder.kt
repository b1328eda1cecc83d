package content

import kotlinx.serialization.KSerializer

/** Holds the serializer of a multiple choice form field's type ([AssetContext]), made when first asked for. */
object MultipleChoiceFormFieldTypeHolder {
    @JvmField
    val lazySerializer: Lazy<KSerializer<AssetContext>> = lazy { AssetContext.serializer() }
}
