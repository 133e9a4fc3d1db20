/*
 * Shows selectable field options as RecyclerView rows, each with the option's name and icon, and
 * reports a tap with the cell and its position. The background and icon tints come from two
 * mutable fields. changeUserColor can swap those tints and rebind every row, while the list itself
 * is fixed at construction.
 */
package com.calvomex.blinq.screen.editCard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.databinding.SelectContactCustomRowBinding

class SelectContactAdapter(
    val selectFiendCell: List<SelectFieldCell>, var userColor:Int,var blackwhiteColor:Int,
    val clickListener: (SelectFieldCell, Int) -> Unit
) :
    RecyclerView.Adapter<SelectContactAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: SelectContactCustomRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):ViewHolder {
        return ViewHolder(
            SelectContactCustomRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return selectFiendCell.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var selectField = selectFiendCell[position]
        holder.binding.apply {
            tvLogoLabel.setText(selectField.fieldOption.name)
            ivLogoContactType.setImageResource(selectField.fieldOption.image)
            ivLogoBackGround.setColorFilter(userColor)
            ivLogoContactType.setColorFilter(blackwhiteColor)
            // The click reports the position captured when the row was bound, not the holder's
            // current adapter position.
            root.setOnClickListener{
                clickListener(selectField,position)
            }

        }
    }

    fun changeUserColor(userColors: Int,blackWhiteColor:Int){
        userColor = userColors
        blackwhiteColor = blackWhiteColor
        // Tints are applied only in onBindViewHolder, so without this full rebind the visible rows
        // would keep the old colours.
        notifyDataSetChanged()
    }
}
