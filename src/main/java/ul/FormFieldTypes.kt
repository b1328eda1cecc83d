package ul

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What a short answer must hold: two number kinds, an email address or a phone number (the validators switch on the order). */
@Serializable
enum class ShortAnswerValidationType {
    @SerialName("number") number,
    @SerialName("decimal") decimal,
    @SerialName("email") email,
    @SerialName("phone") phone,
}

/** Which files an upload field takes: images, videos, or either. */
@Serializable
enum class UploadFileType {
    @SerialName("image") image,
    @SerialName("video") video,
    @SerialName("image,video") any,
}

/** Where the toolbar's tip link leads: submitting a story, or feedback / contact (both the feedback form). */
enum class ContactLinkType { tip, feedback, contact }
