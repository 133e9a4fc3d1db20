/*
 * Shows a list of UserShareableApp entries in a RecyclerView, one row per entry with the app's
 * icon and name. A tap on a row passes that entry to the shareAppPressed callback. Background,
 * card, text and divider colors come from the constructor and are applied on every bind. A divider
 * can appear between rows and is hidden after the last row.
 */
package com.calvomex.blinq.data.remote.cloudfunctionhandlers

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.data.models.UserShareableApp
import com.calvomex.blinq.databinding.CustomRowShareCardBinding

class ShareCardCustomAdapter(
    val data: List<UserShareableApp>,
    val backGroundColor: Int = Color.WHITE,
    val textColor: Int = Color.BLACK,
    val cardViewColor: Int = Color.parseColor("#F6F6F6"),
    val showLineDivider: Boolean = true,
    val dividerColor: Int = Color.parseColor("#FFFFFF"),
    val shareAppPressed: (userShareApp: UserShareableApp) -> Unit,
) :
    RecyclerView.Adapter<ShareCardCustomAdapter.ViewHolder>() {

    /**
     * Inflates the row binding without attaching it to the parent, as RecyclerView adds the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = CustomRowShareCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = data[position]
        // The logo is set only when an icon exists; otherwise the image view keeps whatever
        // drawable it already shows.
        if (currentItem.icon != null) {
            holder.binding.ivAppLogo.setImageDrawable(currentItem.icon)
        }

        holder.binding.tvAppName.text = currentItem.appName

        // The listener captures the item for this bind, and each later bind replaces it, so a
        // recycled row reports its current item.
        holder.binding.root.setOnClickListener {
            shareAppPressed(currentItem)
        }

        // With three items, rows 0 and 1 show the divider and row 2 hides it; with showLineDivider
        // false, every row hides it.
        if (showLineDivider) {
            if (position == data.size - 1) {
                holder.binding.lineDivider.visibility = View.GONE
            } else {
                holder.binding.lineDivider.visibility = View.VISIBLE
            }
        } else {
            holder.binding.lineDivider.visibility = View.GONE
        }

        // Colors are reapplied on every bind, so recycled rows always take this adapter's colors.
        holder.binding.rlParentColor.setBackgroundColor(backGroundColor)
        holder.binding.cvCustomRow.setCardBackgroundColor(cardViewColor)
        holder.binding.tvAppName.setTextColor(textColor)
        holder.binding.lineDivider.setBackgroundColor(dividerColor)

    }

    /**
     * The count comes straight from data; nothing here notifies the view of changes, so the list
     * is treated as fixed once set.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(val binding: CustomRowShareCardBinding) : RecyclerView.ViewHolder(binding.root)
}
