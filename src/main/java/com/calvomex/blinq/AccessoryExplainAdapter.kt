/*
 * Feeds a ViewPager2 with images given as drawable resource ids. It inflates
 * accessory_view_pager_image for each page and loads the id at that position into its imAccessory
 * view with Picasso, with no placeholder or resizing.
 */
package com.calvomex.blinq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

class AccessoryExplainAdapter(var imageUrl : List<Int>):
        RecyclerView.Adapter<AccessoryExplainAdapter.ViewHolder>() {

    class ViewHolder(itemView : View): RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view  = LayoutInflater.from(parent.context).inflate(R.layout.accessory_view_pager_image, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // There is one page for each id, so an empty list gives an empty pager.
        return imageUrl.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val image = imageUrl[position]

        Picasso.get().load(image).into(holder.itemView.findViewById<ImageView>(R.id.imAccessory))

    }

}
