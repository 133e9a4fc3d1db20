/*
 * A RecyclerView holder that only keeps the row's view.
 */
package com.calvomex.blinq

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ContactViewHolder(val view: View): RecyclerView.ViewHolder(view) {
}
