/*
 * Shows a list of contacts in a RecyclerView and lets each row be opened, shared or hidden. The
 * adapter keeps the live list it displays plus a full copy; filter rebuilds the live list from
 * that copy, and removeAt shrinks both. Each row is drawn by ContactsViewHolder, which loads
 * profile pictures with Picasso and falls back to a coloured first-letter circle. Row taps launch
 * CardPagerActivity. The more-actions button opens a bottom sheet, and its delete item goes
 * through a confirmation dialog before removeAt runs.
 */
package com.calvomex.blinq

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.calvomex.blinq.models.BlinqContact
import com.calvomex.blinq.models.ContactDataSource
import com.calvomex.blinq.models.getFbHelper
import com.calvomex.blinq.screen.card.CardPagerActivity
import com.calvomex.blinq.utilities.setViewBackgroundColor
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.io.Serializable

/**
 * dataSource is the list shown on screen, and filter and removeAt change it in place, so a caller
 * holding the same list sees those edits.
 */
class ContactsAdapter(private var dataSource: MutableList<ContactDataSource>) : RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder>() {

    /**
     * Inflates contact_row without attaching it to parent, because RecyclerView attaches the row
     * itself.
     */
    class ContactsViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.contact_row, parent, false)) {

        /**
         * Picasso.get() returns the shared default instance, so every holder uses the same cache
         * and request queue.
         */
        val picasso: Picasso = Picasso.get()

        /**
         * Fills one row from data and runs again each time the holder is recycled for another
         * position, so every view it touches must be reset here.
         */
        fun bind(data: ContactDataSource) {
            val cell = itemView
            cell.findViewById<TextView>(R.id.fullNameTextView).text = data.fullName
            cell.findViewById<TextView>(R.id.jobTitleAndOrgTextView).text = data.orgJobTitle
            cell.findViewById<TextView>(R.id.dateMetTextView).text = data.dateMet
            cell.findViewById<ShapeableImageView>(R.id.profPicIV).scaleType = data.scaleType

            val imageUrl = data.imageUrl
            if (imageUrl != null) {
                // Show the letter placeholder until the picture has loaded
                displayLetterInCircle(cell)
                picasso.load(imageUrl).into(cell.findViewById<ShapeableImageView>(R.id.profPicIV), object : Callback {
                    override fun onSuccess() {
                        displayProfPic(cell)
                    }

                    // If the download fails, the letter circle stays visible, for example with a
                    // broken imageUrl.
                    override fun onError(e: Exception) {
                        displayLetterInCircle(cell)
                    }
                })
                // The secondary picture is requested only when a main imageUrl exists, and it has
                // no success or error callback.
                val otherImageUrl = data.otherImageUrl
                if (otherImageUrl != null) {
                    picasso.load(otherImageUrl).into(cell.findViewById<ShapeableImageView>(R.id.otherIV))
                }
            } else {
                // Cancels any load still pending from the row this recycled holder showed before,
                // so that load's callback cannot reveal a stale picture over the letter.
                picasso.cancelRequest(cell.findViewById<ShapeableImageView>(R.id.profPicIV))
                displayLetterInCircle(cell)
            }

            // The letter and its background are set on every bind, even when a picture will cover
            // them, because the letter serves as both placeholder and error fallback.
            cell.findViewById<TextView>(R.id.contactNameFirstChar).setText(data.firstLetterInImage)
            setViewBackgroundColor(cell.findViewById<TextView>(R.id.contactNameFirstChar), data.imageBackgroundColor)
        }

        /**
         * displayProfPic and displayLetterInCircle are exact opposites, so after either call
         * exactly one of the picture and the letter is visible.
         */
        private fun displayProfPic(cell: View) {
            cell.findViewById<ShapeableImageView>(R.id.profPicIV).visibility = View.VISIBLE
            cell.findViewById<TextView>(R.id.contactNameFirstChar).visibility = View.INVISIBLE
        }

        private fun displayLetterInCircle(cell: View) {
            cell.findViewById<ShapeableImageView>(R.id.profPicIV).visibility = View.INVISIBLE
            cell.findViewById<TextView>(R.id.contactNameFirstChar).visibility = View.VISIBLE
        }
    }

    /**
     * Snapshot of the list taken once at construction; filter always rebuilds from it, and
     * removeAt drops removed rows from it as well.
     */
    private var dataSouceCopy = ArrayList<ContactDataSource>()

    init {
        dataSouceCopy.addAll(dataSource)
    }

    /**
     * Hides the contact both remotely and in the list. It writes a map with is_invisible set to
     * true through getFbHelper().set under "contacts" and the contact's contactId. The position
     * indexes dataSource, the possibly filtered list, not the copy.
     */
    fun removeAt(position: Int) {
        val contactToDelete: HashMap<String, Any> = HashMap()
        contactToDelete.put("is_invisible", true)
        getFbHelper().set("contacts", dataSource!!.get(position).contact.contactId, contactToDelete)
        // This must run before the removal on the next line, because it finds the item through
        // dataSource[position]; swapping the two would remove a different item from the copy, or
        // none.
        dataSouceCopy.remove(dataSource[position])
        dataSource!!.removeAt(position)
        // notifyItemRemoved lets RecyclerView animate just that row and shift each later position
        // down by one.
        notifyItemRemoved(position)
    }

    /**
     * Keeps the contacts whose first name, last name, first email, first phone number or
     * organisation name contains text. Matching ignores case for every field except the phone
     * number, which is compared as is. For example, "ann" matches the first name "Anna", and "555"
     * matches the phone "+1 555 0100".
     */
    fun filter(text: String) {
        // Clearing first makes each call start from an empty list instead of narrowing the
        // previous result.
        dataSource!!.clear()

        // If search query is empty, add all values from array copy
        if (text.isEmpty()) {
            dataSource!!.addAll(dataSouceCopy)

        } else {
            val lowercaseText = text.lowercase()
            for (item in dataSouceCopy!!) {
                if (item.contact.card.firstName.lowercase().contains(lowercaseText)
                    || item.contact.card.lastName.lowercase().contains(lowercaseText)
                    || item.contact.card.getFirstEmailValue().lowercase().contains(lowercaseText)
                    || item.contact.card.getFirstPhoneNumberValue().contains(lowercaseText)
                    || item.contact.card.orgName.lowercase().contains(lowercaseText)
                ) {
                    dataSource!!.add(item)
                }
            }
        }
        // Any number of rows may have changed, so every row is redrawn instead of notifying single
        // items.
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataSource!!.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsAdapter.ContactsViewHolder {
        return ContactsViewHolder(parent)
    }

    /**
     * Listeners are set again on each bind so that a recycled row opens the contact now bound to
     * it, not the one it showed earlier.
     */
    override fun onBindViewHolder(holder: ContactsAdapter.ContactsViewHolder, position: Int) {
        val data = dataSource[position]
        val contact = data.contact
        val context = holder.itemView.context
        holder.bind(data)

        holder.itemView.setOnClickListener {
            showContact(contact, context)
        }
        holder.itemView.findViewById<ImageButton>(R.id.moreActionsButton).setOnClickListener {
            // The bound position goes stale once earlier rows are removed
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                showBottomSheetDialog(contact, context, currentPosition)
            }
        }
    }

    /**
     * The position is the adapter position read when the more-actions button was tapped, and it is
     * passed on to the delete confirmation. The !! calls require bottom_sheet_contacts to contain
     * all three item ids.
     */
    private fun showBottomSheetDialog(contact: BlinqContact, context: Context, position: Int) {
        val dialog = BottomSheetDialog(context)
        dialog.setContentView(R.layout.bottom_sheet_contacts)
        val viewCard = dialog.findViewById<LinearLayout>(R.id.viewContactItem)!!
        val deleteCard =dialog.findViewById<LinearLayout>(R.id.deleteContactItem)!!
        val shareCard =dialog.findViewById<LinearLayout>(R.id.llShareContactCard)!!


        viewCard.setOnClickListener {
            showContact(contact, context)
            dialog.dismiss()
        }

        deleteCard.setOnClickListener {
            presentDeleteContactMessage(position, context)
            dialog.dismiss()
        }

        // Unlike view and delete, sharing leaves the sheet open.
        shareCard.setOnClickListener {
            shareContactCard(contact, context)
        }

        dialog.setOnDismissListener(DialogInterface.OnDismissListener {

        })
        dialog.show()
    }

    /**
     * Sends the card's shareable link, built by getShareableLink(false), as plain text through the
     * system chooser.
     */
    private fun shareContactCard(contact: BlinqContact, context: Context) {
        val card = contact.card
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, card.getShareableLink(false))
            putExtra(Intent.EXTRA_TITLE, "My Blinq Card")
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, null)
        context.startActivity(shareIntent)
    }

    /**
     * The contact is removed only through the positive button; cancelling or tapping "No" leaves
     * both the list and the remote record untouched.
     */
    private fun presentDeleteContactMessage(position: Int, context: Context) {
        val builder = AlertDialog.Builder(context!!)
        builder.setMessage("Are you sure you want to delete this contact?")
        builder.setCancelable(true)
        builder.setPositiveButton("Yes, delete contact") { dialog, _ ->
            dialog.cancel()
            deleteContact(position)
        }
        builder.setNegativeButton("No") { dialog, _ ->
            dialog.cancel()
        }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    private fun deleteContact(position: Int){
        removeAt(position)
    }

    /**
     * Opens CardPagerActivity with IS_USER_CARD set to false. The contact and its card are passed
     * as Serializable extras, so both types must implement Serializable or the casts fail.
     */
    private fun showContact(contact: BlinqContact, context: Context) {
        val intent = Intent(context, CardPagerActivity::class.java)
        intent.putExtra("contact", contact as Serializable)
        intent.putExtra("IS_USER_CARD", false)
        intent.putExtra("CARD", contact.card as Serializable)
        context.startActivity(intent)
    }
}
