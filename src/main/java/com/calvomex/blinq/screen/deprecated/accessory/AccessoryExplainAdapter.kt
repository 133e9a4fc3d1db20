/*
 * Shows a paged list of bundled images, one per item, each loaded into a single image view through
 * Picasso.
 */
package com.calvomex.blinq.screen.deprecated.accessory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.databinding.AccessoryViewPagerImageBinding
import com.squareup.picasso.Picasso

class AccessoryExplainAdapter(var imageUrl : List<Int>) : RecyclerView.Adapter<AccessoryExplainAdapter.ViewHolder>() {

    class ViewHolder(val binding: AccessoryViewPagerImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AccessoryViewPagerImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each entry is an Int drawable resource id, so Picasso uses its resource overload. No
        // placeholder or resizing is applied.
        val imageURL = imageUrl[position]
        Picasso.get()
            .load(imageURL)
            .into(holder.binding.imAccessory)

    }

    override fun getItemCount(): Int = imageUrl.size
}
