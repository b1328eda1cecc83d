package ll

/** The outcome of sending a fillable form. */
sealed class SubmitState

/** The form was sent. */
object SubmitSuccess : SubmitState()

/** Sending failed; fileTooLarge when the server refused an attached file's size. */
class SubmitError(@JvmField val fileTooLarge: Boolean) : SubmitState()
