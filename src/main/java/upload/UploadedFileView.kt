package upload

import android.content.Context
import android.view.Gravity
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import java.io.File
import nl.eenlimburg.app.R

/**
 * A file attached to a form: its name, with a button that takes it off again (what that does is
 * the form's: see [setOnCancelClickedListener]).
 */
class UploadedFileView(context: Context, file: File) : LinearLayout(context) {
    private val name = TextView(context)
    private val cancel = ImageButton(context)

    /** The attached file; setting it shows the new file's name. */
    var file: File = file
        set(value) {
            field = value
            name.text = value.name
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        name.text = file.name
        addView(name, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        cancel.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        cancel.setBackgroundResource(0)
        cancel.contentDescription = context.getString(R.string.Form_RemoveFile_COPY)
        addView(cancel, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** Runs listener when the remove button is pressed. */
    fun setOnCancelClickedListener(listener: () -> Any?) {
        cancel.setOnClickListener { listener() }
    }
}
