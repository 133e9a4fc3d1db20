/*
 * Binds one page per URL string, loading each image with Picasso behind a progress placeholder.
 * isExternalAccessory decides whether the image is scaled to the view's bounds.
 */
package com.calvomex.blinq.screen.deprecated.accessory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.R
import com.calvomex.blinq.databinding.AccessoryViewPagerImageBinding
import com.squareup.picasso.Picasso

class AccessoryViewPagerAdapter(var imageUrl: List<String>,val isExternalAccessory: Boolean) :
    RecyclerView.Adapter<AccessoryViewPagerAdapter.ViewHolder>() {

    class ViewHolder(val binding: AccessoryViewPagerImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AccessoryViewPagerImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val imageURL = imageUrl[position]
        // fit() defers loading until the image view has been measured, then resizes the image to
        // that size. The other branch loads the image at its own size.
        if (isExternalAccessory){
            Picasso.get()
                .load(imageURL)
                .fit()
                .placeholder(R.drawable.default_image_progress_animation)
                .into(holder.binding.imAccessory)
        }else{
            Picasso.get()
                .load(imageURL)
                .placeholder(R.drawable.default_image_progress_animation)
                .into(holder.binding.imAccessory)
        }


    }

    override fun getItemCount(): Int = imageUrl.size
}
