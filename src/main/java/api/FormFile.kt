package api

/** A file sent with a form: its name, its content type (such as "image/jpeg") and its bytes. */
class FormFile(
    @JvmField val name: String,
    @JvmField val contentType: String,
    @JvmField val bytes: ByteArray,
)
