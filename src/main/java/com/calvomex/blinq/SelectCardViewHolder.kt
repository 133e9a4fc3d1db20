/*
 * Holds a card row's root view for SelectCardAdapter to bind.
 */
package com.calvomex.blinq

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SelectCardViewHolder(val view: View): RecyclerView.ViewHolder(view)
