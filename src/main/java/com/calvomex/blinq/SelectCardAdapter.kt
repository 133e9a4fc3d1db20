/*
 * Lists the cards stored in Prefs that are not marked invisible. Each row shows a profile picture
 * or a coloured initial circle, the full name and the job title with organisation. The card list
 * is read once, when the adapter is constructed, so later changes to the stored cards appear only
 * in a new adapter. Row taps go to the click listener with the card and its position, and showMenu
 * decides whether each row's more-actions button is visible.
 */
package com.calvomex.blinq

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.models.Card
import com.calvomex.blinq.models.Prefs
import com.calvomex.blinq.utilities.getColorForChar
import com.calvomex.blinq.utilities.setViewBackgroundColor
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class SelectCardAdapter(val context: Context, val showMenu: Boolean = true, val clickListener: (Card, Int) -> Unit): RecyclerView.Adapter<SelectCardViewHolder>() {

    val TAG = "Test"
    val db = Firebase.firestore

    /**
     * Replaced wholesale by addCardCellData, and its indexes are the adapter positions.
     */
    var userCards: ArrayList<Card> = ArrayList<Card>()

    init {
        addCardCellData()
    }

    private fun addCardCellData() {
        val newUserCards = ArrayList<Card>()
        val prefs = Prefs(context)
        for (cardId in prefs.cardIds) {
            val card = prefs.getCard(cardId)
            // Invisible cards are skipped, so adapter positions index the filtered list, not
            // prefs.cardIds.
            if (card.isInvisible) { continue }

            newUserCards.add(card)
        }

        userCards = newUserCards
        reloadCells()
    }

    private fun reloadCells() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return userCards.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val cell = layoutInflater.inflate(R.layout.contact_row, parent, false)
        return SelectCardViewHolder(cell)
    }

    override fun onBindViewHolder(holder: SelectCardViewHolder, position: Int) {
        val cell = holder.view
        val card = userCards[position]

        // Display proficPic or character in circle:
        val profPicUrlString = card.profilePictureUrl
        if (profPicUrlString.isNullOrEmpty()) {
            // Rows are recycled, so any pending image load into this view for an earlier card is
            // cancelled before showing the initial. Otherwise that load could finish later and
            // overwrite this row.
            Picasso.get().cancelRequest(cell.findViewById<ShapeableImageView>(R.id.profPicIV))
            displayLetterInCircle(cell)
        }
        else {
            // If the load fails, the row falls back to the initial circle, so a bad URL still
            // leaves a visible avatar.
            Picasso.get().load(profPicUrlString).into(
                cell.findViewById<ShapeableImageView>(R.id.profPicIV), object: Callback {
                override fun onSuccess() {
                    displayProfPic(cell)
                }

                override fun onError(e: Exception?) {
                    displayLetterInCircle(cell)
                }
            })
        }

        val fullName = card.fullName
        cell.findViewById<TextView>(R.id.fullNameTextView).text = fullName
        cell.findViewById<TextView>(R.id.jobTitleAndOrgTextView).text = card.jobTitleAndOrg

        // fullName must be non-null here. An empty name shows '?' in the circle, while "zoe" gives
        // 'z', displayed as "Z".
        val char = if (fullName!!.count() > 0) { fullName.first() } else { '?' }
        val textView = cell.findViewById<TextView>(R.id.contactNameFirstChar)
        setLetterInCircleDesign(textView, char)
        // The listener is set again on every bind, so a recycled row reports its current card and
        // position.
        holder.itemView.setOnClickListener {
            clickListener(card, position)
        }

        if (showMenu) {
            holder.itemView.findViewById<ImageButton>(R.id.moreActionsButton).visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so rows line up in both modes.
            holder.itemView.findViewById<ImageButton>(R.id.moreActionsButton).visibility = View.INVISIBLE
        }
    }

    // cell item display design

    private fun displayProfPic(cell: View) {
        cell.findViewById<ShapeableImageView>(R.id.profPicIV).visibility = View.VISIBLE
        cell.findViewById<TextView>(R.id.contactNameFirstChar).visibility = View.INVISIBLE
    }

    private fun displayLetterInCircle(cell: View) {
        cell.findViewById<ShapeableImageView>(R.id.profPicIV).visibility = View.INVISIBLE
        cell.findViewById<TextView>(R.id.contactNameFirstChar).visibility = View.VISIBLE
    }

    private fun setLetterInCircleDesign(textView: TextView, letter: Char) {
        val charString = letter.toString().capitalize()
        textView.text = charString

        // The colour string for the letter must be in a form Color.parseColor accepts, and
        // parseColor throws IllegalArgumentException otherwise.
        setViewBackgroundColor(textView, Color.parseColor(getColorForChar(charString)))
    }
}
