/*
 * Shows candidate bitmaps as a list of cards where one card is selected at a time. The caller
 * fills data, and each bind marks a card as selected when its position equals selectedIndex. A tap
 * reports the bitmap through onItemClicked and then moves the selection.
 */
package com.calvomex.blinq.screen.activationflow

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.calvomex.blinq.R

class AutoDetectSheetAdapter(val onItemClicked: (Bitmap) -> Unit) :
    RecyclerView.Adapter<AutoDetectSheetAdapter.AutoDetectViewHolder>() {
    val data = arrayListOf<Bitmap>()
    /**
     * Starts at 0, so the first bitmap shows as selected before any tap.
     */
    var selectedIndex = 0

    class AutoDetectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardView: CardView = view.findViewById(R.id.cvFetchLogo)
        val imageView: ImageView = view.findViewById(R.id.ivFetchLogo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoDetectViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.auto_detect_square_item, parent, false)
        return AutoDetectViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: AutoDetectViewHolder, position: Int) {
        val bitmap = data[position]
        (holder.cardView as? MaterialCardView)?.isSelected = position == selectedIndex
        holder.cardView.setOnClickListener {
            (it as? MaterialCardView)?.isSelected = true
            onItemClicked(bitmap)
            val previouslySelectedIndex = selectedIndex
            // Reads the holder's position at tap time rather than the bound position, which may be
            // out of date if items have moved since binding.
            selectedIndex = holder.bindingAdapterPosition
            notifyItemChanged(previouslySelectedIndex)
        }
        holder.imageView.setImageBitmap(bitmap)
    }
}
