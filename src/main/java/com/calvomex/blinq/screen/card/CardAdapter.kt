/*
 * Renders a list of card fields as RecyclerView rows and wires up what happens when a row is
 * tapped or long-pressed. The adapter only hands each field, the two tint colors, the card view
 * type and the contact id to the view holder's bind. Bind tints the icon and picks a layout: basic
 * field types show label and value, and all others show only the title. When the view type allows
 * interaction, a tap first sends an analytics event and then launches a dial, email, map or
 * browser intent chosen by array type. A long press offers to copy the value through a
 * confirmation dialog.
 */
package com.calvomex.blinq.screen.card

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo3.api.Optional
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.data.models.CardArrayFieldWithType
import com.calvomex.blinq.data.models.CardFieldArrayType
import com.calvomex.blinq.data.models.CardFieldType
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.openUrlFromExternalBrowser
import com.calvomex.blinq.databinding.CardFieldRowBinding
import com.calvomex.blinq.type.AnalyticsFieldType
import com.calvomex.blinq.type.AnalyticsTrackEventName
import com.calvomex.blinq.type.AnalyticsTrackPropertiesInput
import com.calvomex.blinq.utilities.getSpannableStringForPhoneExtension
import com.calvomex.blinq.utilities.setClipboard
import com.calvomex.blinq.utilities.toast

class CardAdapter(
    private var cardFields: List<CardArrayFieldWithType>,
    private val primaryColor: Int,
    private val blackWhiteColor: Int,
    private val cardViewData: CardPagerViewModel.CardViewData
) : RecyclerView.Adapter<CardAdapter.CardFieldViewHolder>() {
    /**
     * Row count follows the cardFields list.
     */
    override fun getItemCount(): Int = cardFields.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardFieldViewHolder {
        val binding = CardFieldRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardFieldViewHolder(binding)
    }

    /**
     * View type and contact id are read from cardViewData on each bind, not stored per row.
     */
    override fun onBindViewHolder(holder: CardFieldViewHolder, position: Int) {
        holder.bind(
            cardFields[position],
            primaryColor,
            blackWhiteColor,
            cardViewData.cardViewType,
            cardViewData.contactId
        )
    }

    class CardFieldViewHolder(val binding: CardFieldRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This row's context is used for every intent, dialog, toast, clipboard and analytics call
         * in this holder.
         */
        private val context: Context = binding.root.context

        fun bind(
            data: CardArrayFieldWithType,
            primaryColor: Int,
            blackWhiteColor: Int,
            cardViewType: CardViewType,
            contactId: String?
        ) {
            // The icon is tinted with blackWhiteColor and its background with primaryColor.
            binding.ivLogoContactType.setImageResource(data.getIcon())
            binding.ivLogoContactType.setColorFilter(blackWhiteColor)
            binding.ivLogoBackGround.setColorFilter(primaryColor)

            // Basic or non-basic is decided by getCardFieldType, while tap and copy behaviour
            // below use arrayType.
            if (isBasicField(data)) {
                displayBasicField(data, binding.root)
            } else {
                displayNonBasicField(data, binding.root)
            }

            // Tap and long-press are only wired up when the view type allows interacting with fields.
            if (cardViewType.canInteractWithFields) {
                // The analytics event is sent before the intent starts, so it is recorded even if
                // the launched app takes over.
                binding.root.setOnClickListener {
                    trackFieldClicked(data, cardViewType, contactId)
                    // A null value becomes an empty string, so the tap handlers never receive
                    // null.
                    didTapCell(data.arrayType, data.value ?: "")
                }
                binding.root.setOnLongClickListener {
                    didLongTapCell(data.value ?: "", data.arrayType)
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    true
                }
            }
        }

        /**
         * Phone numbers always send the phone-call event, whatever the view type. Every other
         * field type sends the field-clicked event only on a ContactCard.
         */
        private fun trackFieldClicked(
            data: CardArrayFieldWithType,
            cardViewType: CardViewType,
            contactId: String?
        ) {
            // Track field clicked.
            when (data.getCardFieldType()) {
                CardFieldType.PhoneNumber -> {
                    AnalyticsTrackHelper(context).sendAnalytics(
                        AnalyticsTrackEventName.contactcard_phonecall_clicked,
                        null
                    )
                }

                else -> {
                    if (cardViewType == CardViewType.ContactCard) {
                        val type = getGraphQLEventNameFieldType(data.getCardFieldType())
                        // Only links carry the enum name as the URL label. For example, Link maps
                        // to url with label "Link", while Email maps to email with a null label.
                        val label = if (type == AnalyticsFieldType.url) {
                            data.getCardFieldType().name
                        } else {
                            null
                        }
                        // presentIfNotNull leaves a property absent when its value is null, such
                        // as contactId or an unmapped field type.
                        AnalyticsTrackHelper(context).sendAnalytics(
                            AnalyticsTrackEventName.contactcard_field_clicked,
                            AnalyticsTrackPropertiesInput(
                                contact_id = Optional.presentIfNotNull(contactId),
                                field_type = Optional.presentIfNotNull(type),
                                clicked_field_url_type = Optional.presentIfNotNull(label)
                            )
                        )
                    }
                }
            }
        }

        /**
         * Maps four field types to analytics field types. Any other type, such as WorkAddress or
         * Date, yields null.
         */
        private fun getGraphQLEventNameFieldType(cardArrayFieldWithType: CardFieldType): AnalyticsFieldType? {
            return when (cardArrayFieldWithType) {
                CardFieldType.PhoneNumber -> AnalyticsFieldType.phone_number
                CardFieldType.Email -> AnalyticsFieldType.email
                CardFieldType.Link -> AnalyticsFieldType.url
                CardFieldType.Address -> AnalyticsFieldType.address
                else -> {
                    return null
                }
            }
        }

        /**
         * Handles four cases: with or without a label, and phone numbers rendered with their
         * extension span or plain values.
         */
        private fun displayBasicField(
            cardArrayFieldWithType: CardArrayFieldWithType,
            cardFieldRowView: View
        ) {
            val label = cardArrayFieldWithType.label
            val value = cardArrayFieldWithType.value
            // A null or blank label hides the label view entirely instead of showing an empty
            // line.
            if (label.isNullOrBlank()) {
                if (cardArrayFieldWithType.arrayType == CardFieldArrayType.PhoneNumber) {
                    val spannableString = displayPhoneNumberWithExtension(cardArrayFieldWithType)
                    displayValue(value, spannableString, cardFieldRowView)
                } else {
                    displayValue(value, null, cardFieldRowView)
                }
            } else {
                if (cardArrayFieldWithType.arrayType == CardFieldArrayType.PhoneNumber) {
                    val spannableString = displayPhoneNumberWithExtension(cardArrayFieldWithType)
                    displayLabelAndValue(value, label, spannableString, cardFieldRowView)
                } else {
                    displayLabelAndValue(value, label, null, cardFieldRowView)
                }
            }
        }

        /**
         * Builds "value Ext. n" text and its span. For example, value "555-1234" with extension
         * "12" gives "555-1234 Ext. 12". Without an extension the text is "555-1234 " with a
         * trailing space and an empty extLabel.
         */
        private fun displayPhoneNumberWithExtension(cardArrayFieldWithType: CardArrayFieldWithType): SpannableString {
            val value = cardArrayFieldWithType.value ?: ""

            val ext = cardArrayFieldWithType.extension ?: ""
            val extLabel = if (ext.isNotEmpty()) "Ext. $ext" else ""

            val text = "$value $extLabel"

            return getSpannableStringForPhoneExtension(context, value, extLabel, text)
        }

        /**
         * Non-basic fields show their title rather than their value, with the label hidden.
         */
        private fun displayNonBasicField(
            cardArrayFieldWithType: CardArrayFieldWithType,
            cardFieldRowView: View
        ) {
            displayValue(cardArrayFieldWithType.title, null, cardFieldRowView)
        }

        private fun displayLabelAndValue(
            value: String?,
            label: String?,
            spannableString: SpannableString?,
            cardFieldRowView: View
        ) {
            // Visibility is set explicitly because a recycled holder may still have the label set
            // to GONE from an earlier bind.
            binding.fieldLabelTextView.setVisibility(View.VISIBLE)
            binding.fieldLabelTextView.setText(label)
            if (spannableString == null) {
                binding.fieldValueTextView.setText(value)
            } else {
                binding.fieldValueTextView.setText(spannableString)
            }
        }

        private fun displayValue(
            value: String?,
            spannableString: SpannableString?,
            cardFieldRowView: View
        ) {
            // The label is hidden here, and displayLabelAndValue shows it again on reuse.
            binding.fieldLabelTextView.setVisibility(View.GONE)
            if (spannableString == null) {
                binding.fieldValueTextView.setText(value)
            } else {
                binding.fieldValueTextView.setText(spannableString);
            }
        }

        private fun didLongTapCell(value: String, type: CardFieldArrayType) {
            presentAlertCopyValue(value, type)
        }

        /**
         * The dialog is cancelable, so tapping outside it or pressing back dismisses it without
         * copying.
         */
        private fun presentAlertCopyValue(value: String, type: CardFieldArrayType) {
            val builder = AlertDialog.Builder(context)
            builder.apply {
                // Values longer than 20 characters are replaced by a generic phrase. For example,
                // a 25-character URL gives "this link", while a 12-character phone number is
                // quoted as is.
                val alertText = if (value.length > 20) {
                    "this ${getArrayTypeText(type).lowercase()}"
                } else {
                    value
                }
                setMessage("Would you like to copy $alertText to the clipboard?")
                setCancelable(true)
                // Copying happens only on the positive button, and the negative button just
                // dismisses.
                setPositiveButton("Yes, copy to clipboard") { dialog, id ->
                    copyValueToPasteboard(value, type)
                    dialog.cancel()
                }
                setNegativeButton("Not now") { dialog, id ->
                    dialog.cancel()
                }
            }

            // Create the AlertDialog object and show it
            builder.create().show()
        }

        private fun copyValueToPasteboard(value: String, type: CardFieldArrayType) {
            // The raw value is copied without the extension text shown in the row.
            setClipboard(value, context)
            toast("🎉 ${getArrayTypeText(type)} copied to clipboard!", context)
        }

        private fun getArrayTypeText(type: CardFieldArrayType): String {
            // Because the when is an expression, it must cover every CardFieldArrayType constant,
            // so adding a constant requires a new label here.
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
         * Dates are tappable but deliberately do nothing.
         */
        private fun didTapCell(type: CardFieldArrayType, value: String) {
            when (type) {
                CardFieldArrayType.Email -> emailEmailAddress(value)
                CardFieldArrayType.PhoneNumber -> callPhoneNumber(value)
                CardFieldArrayType.Address -> openMapLocation(value)
                CardFieldArrayType.Url -> openUrl(value)
                CardFieldArrayType.Date -> {} // Don't open anything for date
            }
        }

        private fun callPhoneNumber(phoneNumber: String) {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            // fromParts encodes the number as the scheme-specific part.
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.fromParts("tel", phoneNumber, null)
            }
            context.startActivity(intent)
        }

        private fun emailEmailAddress(email: String) {
            val emailAddress = Uri.parse("mailto:$email").buildUpon().build()
            val intent = Intent(Intent.ACTION_SENDTO, emailAddress)
            // The chooser lets the user pick among apps that handle the mailto URI.
            context.startActivity(Intent.createChooser(intent, "Choose an email service"))
        }

        private fun openMapLocation(location: String) {
            // Map point based on address
            val geoLocation = Uri.parse("geo:0,0?q=${Uri.encode(location)}").buildUpon().build()
            val mapIntent = Intent(Intent.ACTION_VIEW, geoLocation)
            context.startActivity(mapIntent)
        }

        private fun openUrl(url: String) {
            openUrlFromExternalBrowser(if (hasValidUrlPrefix(url)) url else "http://$url", context){}
        }

        private fun hasValidUrlPrefix(url: String): Boolean {
            val validUrlPrefixes = listOf("https://", "http://")
            for (validPrefix in validUrlPrefixes) {
                if (url.startsWith(validPrefix, true)) {
                    return true
                }
            }
            return false
        }

        /**
         * WorkAddress counts as basic, but Address and Link do not, so those two display their
         * title through displayNonBasicField.
         */
        private fun isBasicField(cardArrayFieldWithType: CardArrayFieldWithType): Boolean {
            return cardArrayFieldWithType.getCardFieldType() == CardFieldType.PhoneNumber
                    || cardArrayFieldWithType.getCardFieldType() == CardFieldType.Email
                    || cardArrayFieldWithType.getCardFieldType() == CardFieldType.WorkAddress
                    || cardArrayFieldWithType.getCardFieldType() == CardFieldType.Date
        }
    }
}
