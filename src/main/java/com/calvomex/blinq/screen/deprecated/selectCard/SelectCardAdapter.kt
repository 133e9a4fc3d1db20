/*
 * Lists the cards saved in Prefs that are not marked invisible, one row per card, and reports taps
 * through clickListener. The list is built once, when the adapter is constructed. Each bind fills
 * in the row's name, job title and organization line, and an initial-letter circle. If the card
 * has a picture URL, Picasso loads the picture asynchronously and its callback chooses whether the
 * picture or the letter circle is shown.
 */
package com.calvomex.blinq.screen.deprecated.selectCard

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.calvomex.blinq.data.local.Prefs
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.databinding.ContactRowBinding
import com.calvomex.blinq.utilities.getColorForChar
import com.calvomex.blinq.utilities.setViewBackgroundColor
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.lang.Exception

/**
 * showMenu only switches the row's more-actions button between visible and invisible.
 * clickListener receives the tapped card and its index in userCards.
 */
class SelectCardAdapter(
    val context: Context,
    val showMenu: Boolean = true,
    val clickListener: (selectedCard: Card, selectedPosition: Int) -> Unit
) :
    RecyclerView.Adapter<SelectCardViewHolder>() {
    val TAG = "Test"
    val db: FirebaseFirestore = Firebase.firestore
    var userCards: ArrayList<Card> = ArrayList()

    init {
        // addCardCellData is called only here, so Prefs changes made after construction do not
        // reach this list.
        addCardCellData()
    }

    private fun addCardCellData() {
        val cards: ArrayList<Card> = ArrayList<Card>()
        val prefs = Prefs(context)
        // Cards keep the order of prefs.cardIds, but hidden ones are skipped. Positions therefore
        // index the filtered list: with ids [a, b, c] and b invisible, position 1 is c.
        for (id in prefs.cardIds) {
            id.let {
                val card = prefs.getCard(it)
                if (!card.isInvisible)
                    cards.add(card)
            }
        }
        // Swaps in the whole new list before notifying, so getItemCount and onBindViewHolder read
        // the same list.
        userCards = cards
        reloadCells()
    }

    private fun reloadCells() {
        notifyDataSetChanged()
    }

    override fun getItemCount() = userCards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCardViewHolder {
        val binding = ContactRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectCardViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SelectCardViewHolder, position: Int) {
        val cell = holder.binding

        val card = userCards[position]
        val profPicLink = card.profilePictureUrl
        // A null URL and an empty URL both take the else branch, because null?.isNotEmpty() ==
        // true is false.
        if (profPicLink?.isNotEmpty() == true) {
            val picasso = Picasso.get().load(profPicLink)
            // The load finishes after binding returns. Until onSuccess or onError runs, the row
            // keeps whichever view was visible from its previous use.
            picasso.into(cell.profPicIV, object : Callback {
                override fun onSuccess() {
                    displayProfPic(cell)
                }

                override fun onError(e: Exception) {
                    displayLetterInCircle(cell)
                }
            })
        } else {
            // Rows are recycled, so a pending load started for an earlier card could otherwise
            // land in this row after its letter circle is shown.
            Picasso.get().cancelRequest(cell.profPicIV)
            displayLetterInCircle(cell)
        }


        val fullName = card.fullName
        cell.fullNameTextView.text = fullName
        cell.jobTitleAndOrgTextView.text = card.getJobTitleAndOrg()

        // An empty name shows '?' in the circle instead of throwing on first().
        val contactNameFirstChar = if (fullName.isNotEmpty()) fullName.first() else '?'
        setLetterInCircleDesign(cell.contactNameFirstChar, contactNameFirstChar)

        // The listener captures the card and position at bind time.
        holder.binding.root.setOnClickListener {
            clickListener.invoke(
                card,
                position
            )
        }

        if (showMenu) {
            holder.binding.moreActionsButton.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the button's space in the layout, so rows line up whether or not the
            // menu is shown.
            holder.binding.moreActionsButton.visibility = View.INVISIBLE
        }
    }

    //ProfPic means a profile picture that's not a letter in a circle.
    private fun displayProfPic(binding: ContactRowBinding) {
        binding.profPicIV.visibility = View.VISIBLE
        binding.contactNameFirstChar.visibility = View.INVISIBLE
    }

    private fun displayLetterInCircle(binding: ContactRowBinding) {
        binding.profPicIV.visibility = View.INVISIBLE
        binding.contactNameFirstChar.visibility = View.VISIBLE
    }

    private fun setLetterInCircleDesign(textView: TextView, letter: Char) {
        // Uppercases the first character, so 'j' becomes "J". Characters without a case, such as
        // '?', are unchanged.
        val resultLetter = letter.toString().capitalize()
        textView.text = resultLetter

        // The color is derived from the displayed letter, so names sharing an initial get the same
        // circle color. The code must be in a form Color.parseColor accepts, or parsing throws.
        val circleColorStringCode = getColorForChar(resultLetter)
        val circleColor = Color.parseColor(circleColorStringCode)
        setViewBackgroundColor(textView, circleColor)
    }
}
