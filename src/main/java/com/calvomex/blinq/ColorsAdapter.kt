package com.calvomex.blinq

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.calvomex.blinq.colorSelector.SelectCustomColor
import com.calvomex.blinq.screen.blinqpremium.BlinqPremiumActivity
import com.calvomex.blinq.models.ColorModel
import com.calvomex.blinq.utilities.setViewBackgroundColor
import com.calvomex.blinq.utilities.UserTag
import com.calvomex.blinq.utilities.UserTagsHandler

/**
 * Each item draws as a colour circle, with an outline when selected; a "customColor" item opens
 * the custom colour flow instead of reporting a pick.
 */
class ColorsAdapter(var colorData: ArrayList<ColorModel>,
                    private val clickListener: (ColorModel) -> Unit
) : RecyclerView.Adapter<ColorsAdapter.ColorsViewHolder>() {
    lateinit var context: Context
    var isCustomColorSelected = false

    class ColorsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    override fun getItemCount(): Int {
        return colorData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorsViewHolder {
        // Captured here so click handlers can start activities; getCustomColor relies on at least
        // one view holder having been created.
        context = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.color_cell, parent, false)
        return ColorsViewHolder(view)
    }

    override fun onBindViewHolder(holder: ColorsViewHolder, position: Int) {
        val item = colorData.get(position)
        if (item.isSelected) {
            holder.itemView.findViewById<View>(R.id.circleOutline).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<View>(R.id.circleOutline).visibility = View.INVISIBLE
        }

        // typeOfColor values other than these two strings leave the recycled view's previous
        // background and click listener in place.
        if (item.typeOfColor == "customColor") {
            holder.itemView.findViewById<ImageView>(R.id.circleWithColor)
                .setBackgroundResource(R.drawable.ic_custom_color_icon)
            // Clearing the filter and tint keeps a tint from a recycled normal colour cell off the
            // custom icon.
            holder.itemView.findViewById<ImageView>(R.id.circleWithColor).background.colorFilter =
                null
            holder.itemView.setOnClickListener {
                getCustomColor()
            }
            ImageViewCompat.setImageTintList(
                holder.itemView.findViewById(R.id.circleWithColor),
                null
            )
        } else if (item.typeOfColor == "normalColor") {
            holder.itemView.setOnClickListener {
                getNormalColor(item)
            }
            holder.itemView.findViewById<ImageView>(R.id.circleWithColor)
                .setBackgroundResource(R.drawable.circle)
            // parseColor throws IllegalArgumentException on a malformed colorHex such as an empty
            // string.
            holder.itemView.findViewById<ImageView>(R.id.circleWithColor).setViewBackgroundColor(Color.parseColor(item.colorHex))
        }
    }

    private fun getCustomColor() {
        // Whether custom colours are allowed comes from the user tag; without it the user is sent
        // to the premium screen.
        UserTagsHandler().tagValue(UserTag.CanAddCustomColor) { result ->
            when (result) {
                true -> {
                    val intent = Intent(context, SelectCustomColor::class.java)
                    context.startActivity(intent)
                }
                false -> {
                    val intent = Intent(context, BlinqPremiumActivity::class.java)
                    context.startActivity(intent)
                }
            }
        }
    }

    private fun getNormalColor(item: ColorModel) {
        // Picking a preset clears any stored custom card colour before the listener runs, so the
        // preset takes effect.
        prefs.setCustomCardColor("")
        clickListener(item)
    }
}
