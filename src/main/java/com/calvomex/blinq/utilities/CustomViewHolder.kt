/*
 * Recycler view holder that attaches the given listener to the row's text input once, at
 * construction; assigning a new listener later leaves the attached one unchanged.
 */
package com.calvomex.blinq.utilities

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.calvomex.blinq.R

class CustomViewHolder(val view: View, var myCustomEditTextListener: AddMoreInfoAdapter.MyCustomEditTextListener) : RecyclerView.ViewHolder(view) {
    init {
        view.findViewById<TextInputEditText>(R.id.addMoreInfofieldTfEdit)
            .addTextChangedListener(myCustomEditTextListener)
    }
}
