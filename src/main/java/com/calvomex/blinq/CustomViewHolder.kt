/*
 * Wraps a RecyclerView row and, once at construction, hooks its two text fields to an
 * EditCardAdapter listener.
 */
package com.calvomex.blinq

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText

/**
 * Reassigning myCustomEditTextListener later leaves the watchers added in init on the old object.
 */
class CustomViewHolder(val view: View, var myCustomEditTextListener: EditCardAdapter.MyCustomEditTextListener) : RecyclerView.ViewHolder(view) {

    init {
        // Route text changes of both edit fields to the shared listener
        view.findViewById<TextInputEditText>(R.id.fieldTfEdit).addTextChangedListener(myCustomEditTextListener)
        view.findViewById<TextInputEditText>(R.id.fieldLabelEdit).addTextChangedListener(myCustomEditTextListener)
    }
}
