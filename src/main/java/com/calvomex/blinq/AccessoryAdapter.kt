/*
 * Shows accessories in a RecyclerView, one accessory_row_layout row for each item. Each bind fills
 * a row from the Accessory at that position and the card found for its cardId, and loads the front
 * image with Picasso or uses a default drawable. Tapping a row sends the accessory to
 * AccessoryViewActivity as JSON. The more-actions button hands the accessory and its position back
 * to the caller through moreButtonPressed.
 */
package com.calvomex.blinq

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.calvomex.blinq.models.Accessory
import com.calvomex.blinq.utilities.getDateFromFirestoreTimeStamp
import com.squareup.picasso.Picasso

class AccessoryAdapter (val data : List<Accessory>,
                        val context: Context,
                        val moreButtonPressed:(accessory : Accessory, position: Int) -> Unit)
    : RecyclerView.Adapter<AccessoryAdapter.ViewHolder>() {

    class ViewHolder(val view : View):RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view  = LayoutInflater.from(parent.context).inflate(R.layout.accessory_row_layout, parent, false)
        return ViewHolder(view)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val accessory = data[position]
        // With no cardId no lookup is made, and the card title view is then given null text.
        val card = accessory.cardId?.let { prefs.getCard(it) }

        holder.itemView.setOnClickListener {
            clickOnAccessory(accessory)
        }

        holder.view.findViewById<TextView>(R.id.tvCardTitle).text = card?.cardTitle

        if (accessory.title != null) {
            holder.view.findViewById<TextView>(R.id.tvTitleText).text = accessory.title
        } else {
            holder.view.findViewById<TextView>(R.id.tvTitleText).text = "Accessory"
        }

        val displayImageFront = accessory.displayImageFront

        // A null, empty or whitespace-only URL shows the bundled default drawable; any other value
        // loads as a URL, with an animated placeholder until it arrives.
        if (!displayImageFront.isNullOrBlank()) {
            Picasso.get()
                .load(displayImageFront)
                .placeholder(R.drawable.image_progress_animation)
                .into(holder.view.findViewById<ImageView>(R.id.ivAccessoryLogoImage))
        } else {
            Picasso.get()
                .load(R.drawable.accessory_default)
                .into(holder.view.findViewById<ImageView>(R.id.ivAccessoryLogoImage))
        }

        val lastUpdated = accessory.updatedAt
        if (lastUpdated != null) {
            holder.view.findViewById<TextView>(R.id.tvcreatedCate).text = getDateFromFirestoreTimeStamp(lastUpdated)
        }

        // The position passed is the one captured at bind time, not read again when the button is
        // tapped.
        holder.itemView.findViewById<ImageButton>(R.id.moreActionsButton).setOnClickListener {
            moreButtonPressed(accessory, position)
        }

    }

    override fun getItemCount(): Int {
        return data.size
    }

    private fun clickOnAccessory(accessory: Accessory) {
        val intent = Intent(context, AccessoryViewActivity::class.java)
        val gson = Gson()
        // The whole Accessory travels as a JSON string under the "accessory" extra, so the
        // receiving screen must parse it with a matching model; the card id goes separately as
        // "cardID".
        val accessoryString = gson.toJson(accessory)
        intent.putExtra("accessory", accessoryString)
        intent.putExtra("cardID", accessory.cardId)
        context.startActivity(intent)
    }

}
