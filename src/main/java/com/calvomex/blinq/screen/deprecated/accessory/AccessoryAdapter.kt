/*
 * Shows accessories as RecyclerView rows with the linked card's title, the accessory title, an
 * image and its update date. The card is looked up from prefs by cardId on each bind. Tapping a
 * row opens AccessoryViewActivity with the accessory serialized as JSON plus its card id. The
 * more-actions button passes the accessory and its position back to the caller through
 * moreButtonPressed.
 */
package com.calvomex.blinq.screen.deprecated.accessory

import com.calvomex.blinq.AccessoryViewActivity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.calvomex.blinq.R
import com.calvomex.blinq.databinding.AccessoryRowLayoutBinding
import com.calvomex.blinq.prefs
import com.calvomex.blinq.utilities.getDateFromFirestoreTimeStamp
import com.squareup.picasso.Picasso

class AccessoryAdapter(
    val data: List<Accessory>,
    val context: Context,
    val moreButtonPressed:(accessory : Accessory, position: Int) -> Unit

) : RecyclerView.Adapter<AccessoryAdapter.ViewHolder>() {

    class ViewHolder(val binding: AccessoryRowLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AccessoryRowLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val accessory = data[position]
        // A null cardId skips the lookup, so card is null and the card title is cleared. The same
        // happens when prefs returns no card.
        val card = accessory.cardId?.let { prefs.getCard(it) }
        holder.binding.root.setOnClickListener {
            clickOnAccessory(accessory)
        }

        // Assigning null explicitly clears any text a recycled row still holds.
        holder.binding.tvCardTitle.text =if (card != null) card.cardTitle else null

        // Only a null title falls back to "Accessory"; an empty string is shown as is.
        if (accessory.title != null)
            holder.binding.tvTitleText.text = accessory.title
        else
            holder.binding.tvTitleText.text = "Accessory"

        // A null or blank image URL loads the bundled default drawable, with no placeholder.
        if (!accessory.displayImageFront.isNullOrBlank())
            Picasso.get()
                .load(accessory.displayImageFront)
                .placeholder(R.drawable.image_progress_animation)
                .into(holder.binding.ivAccessoryLogoImage)
        else
            Picasso.get()
                .load(R.drawable.accessory_default)
                .into(holder.binding.ivAccessoryLogoImage)

        // The date text is only written when updatedAt is present.
        accessory.updatedAt?.let {
            holder.binding.tvcreatedCate.text = getDateFromFirestoreTimeStamp(it)
        }

        holder.binding.moreActionsButton.setOnClickListener {
            // Position is the one captured when this row was bound.
            moreButtonPressed(accessory,position)
        }

    }

    override fun getItemCount(): Int {
        return data.size
    }

    private fun clickOnAccessory(accessory: Accessory) {
        val intent = Intent(context, AccessoryViewActivity::class.java)
        // The receiving activity gets the whole accessory as Gson JSON under "accessory" and the
        // card id separately under "cardID".
        intent.putExtra("accessory", Gson().toJson(accessory))
        intent.putExtra("cardID",accessory.cardId)
        context.startActivity(intent)
    }
}
