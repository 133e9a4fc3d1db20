/*
 * Binds a list of SelectFieldCell entries to rows showing each field option's name and icon. The
 * icon is tinted with blackwhiteColor over a background tinted with userColor. Taps pass the cell
 * and its position to the click listener.
 */
package com.calvomex.blinq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.heapanalytics.android.internal.HeapInternal

class SelectContactAdapter(val selectFiendCell: List<SelectFieldCell>, var userColor: Int, var blackwhiteColor: Int, val clickListener: (SelectFieldCell, Int) -> Unit) :
    RecyclerView.Adapter<SelectContactAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.select_contact_custom_row,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return selectFiendCell.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val cell = selectFiendCell[position]
        viewHolder.itemView.findViewById<TextView>(R.id.tvLogoLabel).text = cell.fieldOption.name
        viewHolder.itemView.findViewById<ImageView>(R.id.ivLogoContactType).setImageResource(cell.fieldOption.image)
        // Colour filters are applied on every bind, so recycled rows pick up the current colours.
        viewHolder.itemView.findViewById<ImageView>(R.id.ivLogoBackGround).setColorFilter(userColor)
        viewHolder.itemView.findViewById<ImageView>(R.id.ivLogoContactType).setColorFilter(blackwhiteColor)
        viewHolder.itemView.setOnClickListener {
            clickListener(cell, position)
        }
    }

    // function to change user color
    fun changeUserColor(userColors: Int, blackWhiteColor: Int) {
        // Only the stored colours change here. Rows already on screen keep their old tints until
        // they are bound again, for example after notifyDataSetChanged.
        this.userColor = userColors
        blackwhiteColor = blackWhiteColor
    }
}
