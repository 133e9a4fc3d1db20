/*
 * Shows a card's contact fields in a RecyclerView list, one row per field with its type icon,
 * value and published label. Each row's icon backing is tinted with the card's primary colour.
 * When canInteractWithFields is set, a tap opens the app that suits the field type. A long press
 * asks whether to copy the value and, if confirmed, copies it and shows a toast.
 */
package com.calvomex.blinq

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.calvomex.blinq.models.CardArrayFieldWithType
import com.calvomex.blinq.models.CardFieldArrayType
import com.calvomex.blinq.utilities.setClipboard
import com.calvomex.blinq.utilities.toast
import kotlinx.android.synthetic.main.card_field_row.view.*

class CardAdapter(
    private var cardFields: List<CardArrayFieldWithType>,
    private val primaryColor: Int,
    private val canInteractWithFields: Boolean
) :
    RecyclerView.Adapter<CardAdapter.CardFieldViewHolder>() {

    override fun getItemCount() = cardFields.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardFieldViewHolder {
        return CardFieldViewHolder(parent)
    }

    override fun onBindViewHolder(holder: CardFieldViewHolder, position: Int) {
        holder.bind(cardFields[position], primaryColor, canInteractWithFields)
    }

    // Inflates card_field_row with attachToRoot false so that the RecyclerView attaches the row
    // itself. It keeps the parent's context to build dialogs, start intents and use the clipboard.
    class CardFieldViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_field_row, parent, false)) {

        private val context: Context = parent.context

        /**
         * Fills the row for one field. The type icon is forced white over a background tinted with
         * the card colour. Click listeners are set only when interaction is allowed, and a null
         * value is passed on as an empty string.
         */
        fun bind(data: CardArrayFieldWithType, primaryColor: Int, canInteractWithFields: Boolean) {
            itemView.ivLogoContactType.setImageResource(data.icon)
            itemView.ivLogoContactType.setColorFilter(Color.parseColor("#FFFFFF"))
            itemView.ivLogoBackGround.setColorFilter(primaryColor)
            itemView.fieldValueTextView.text = data.value
            itemView.fieldLabelTextView.text = data.publishedLabel

            if (canInteractWithFields) {
                itemView.setOnClickListener {
                    didTapCell(data.arrayType, data.value ?: "")
                }
                itemView.setOnLongClickListener {
                    didLongTapCell(data.value ?: "", data.arrayType)
                    // Returning true consumes the long press, so the normal click action does not
                    // also run.
                    true
                }
            }
        }

        private fun didLongTapCell(value: String, type: CardFieldArrayType) {
            presentAlertCopyValue(value, type)
        }
        private fun presentAlertCopyValue(value: String, type: CardFieldArrayType) {
            val builder = AlertDialog.Builder(context)
            // Values over 20 characters are named by type instead of quoted, e.g. a 30-character
            // address gives "this address", while a short phone number is shown as it is.
            val valueFriendlyName = if (value.length > 20) "this ${getArrayTypeText(type).toLowerCase()}" else value
            builder.setMessage("Would you like to copy $valueFriendlyName to the clipboard?")
            builder.setCancelable(true)
            builder.setPositiveButton(
                "Yes, copy to clipboard"
            ) { dialog, _ ->
                copyValueToPasteboard(value, type)
                dialog.cancel()
            }
            builder.setNegativeButton(
                "Not now"
            ) { dialog, _ ->
                dialog.cancel()
            }
            // Create the AlertDialog object and show it
            builder.create().show()
        }

        /**
         * Puts the raw value on the clipboard and confirms with a toast naming the field type,
         * e.g. "Link copied to clipboard!".
         */
        private fun copyValueToPasteboard(value: String, type: CardFieldArrayType) {
            setClipboard(value, context)
            toast("\uD83C\uDF89 ${getArrayTypeText(type)} copied to clipboard!",
                context)
        }

        private fun getArrayTypeText(type: CardFieldArrayType): String {
            // The when has no else branch, so a new CardFieldArrayType constant will fail to
            // compile here until it gets a label.
            val text = when (type) {
                CardFieldArrayType.Email -> "Email"
                CardFieldArrayType.PhoneNumber -> "Phone number"
                CardFieldArrayType.Address -> "Address"
                CardFieldArrayType.Url -> "Link"
                CardFieldArrayType.Date -> "Date"
            }
            return text
        }

        /**
         * Sends each field type to its own intent; Date fields do nothing on tap.
         */
        private fun didTapCell(type: CardFieldArrayType, value: String) {
            when (type) {
                CardFieldArrayType.Email -> emailEmailAddress(value)
                CardFieldArrayType.PhoneNumber -> callPhoneNumber(value)
                CardFieldArrayType.Address -> openMapLocation(value)
                CardFieldArrayType.Url -> openUrl(value)
                CardFieldArrayType.Date -> { /* do nothing */
                }
            }
        }

        private fun callPhoneNumber(phoneNumber: String) {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call. Uri.fromParts escapes characters in the number.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.fromParts("tel", phoneNumber, null)
            context.startActivity(intent)
        }

        private fun emailEmailAddress(email: String) {
            // A mailto URI with ACTION_SENDTO limits handlers to mail apps, and the chooser lets
            // the user pick one each time.
            val uri = Uri.parse("mailto:$email").buildUpon().build()
            val intent = Intent(Intent.ACTION_SENDTO, uri)
            context.startActivity(Intent.createChooser(intent, "Choose an email service"))
        }

        private fun openMapLocation(location: String) {
            // geo:0,0 with a q parameter asks a maps app to search for the text. Uri.encode
            // escapes spaces and commas in the address.
            val gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(location)).buildUpon().build()
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

            context.startActivity(mapIntent)
        }

        private fun openUrl(url: String) {
            var finalUrl = url
            if (!hasValidUrlPrefix(url) || url.startsWith("www.", ignoreCase = true)) {
                finalUrl = "http://$url"
            }
            // URLs that still fail URLUtil validation are dropped without opening anything or
            // telling the user.
            if (URLUtil.isValidUrl(finalUrl)) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl)))
            }
        }

        /**
         * Checks the three prefixes case-insensitively and returns true on the first match, since
         * return inside the inline forEach leaves the whole function.
         */
        private fun hasValidUrlPrefix(url: String): Boolean {
            val urlPrefixes: List<String> = listOf("https://", "http://", "www.")
            urlPrefixes
                .forEach { prefix ->
                    if (url.startsWith(prefix, ignoreCase = true)) {
                        return true
                    }
                }
            return false
        }
    }
}
