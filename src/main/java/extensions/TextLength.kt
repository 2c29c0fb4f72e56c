package extensions

import android.widget.EditText

/** The number of characters typed into the field. */
fun EditText.getTextLength(): Int = text.length
