/*
 * Supplies ViewPager2 pages from a list of image URL strings, with one accessory_view_pager_image
 * page for each entry. Picasso loads each image into imAccessory, with an animated placeholder
 * showing until the image arrives.
 */
package com.calvomex.blinq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

class AccessoryViewPagerAdapter(var imageUrl : List<String>, val isExternalAccessory: Boolean):
        RecyclerView.Adapter<AccessoryViewPagerAdapter.ViewHolder>() {

    class ViewHolder(itemView : View): RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view  = LayoutInflater.from(parent.context).inflate(R.layout.accessory_view_pager_image, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The page count follows the list length, and binding reads the URL at the same index.
        return imageUrl.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val image = imageUrl[position]

        // For external accessories, Picasso's fit() scales the image to the ImageView's measured
        // size, so loading waits until the view has been laid out; other images load at their own
        // size.
        if (isExternalAccessory) {
            Picasso.get()
                .load(image)
                .fit()
                .placeholder(R.drawable.default_image_progress_animation)
                .into(holder.itemView.findViewById<ImageView>(R.id.imAccessory))
        } else {
            Picasso.get()
                .load(image)
                .placeholder(R.drawable.default_image_progress_animation)
                .into(holder.itemView.findViewById<ImageView>(R.id.imAccessory))
        }

    }

}
