/*
 * Runs the WhatsApp variant of the message share screen inside ShareCardActivity, which supplies
 * the card, the title, the send button and the progress bar. The message field and the view
 * model's state are kept in step both ways. Edits go to onMessageEdited, and state changes are
 * written back only when the trimmed texts differ. Tapping send checks for a phone number and asks
 * the view model for a link. When a link appears in the state, the fragment opens WhatsApp with it
 * and clears it. A contact picker can fill in the number instead of typing it.
 */
package com.calvomex.blinq.screen.sharecard

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.calvomex.blinq.R
import com.calvomex.blinq.analytics.ShareCardAnalytics
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.type.card_share_methods
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import com.calvomex.blinq.utilities.hapticFeedbackFailure
import com.calvomex.blinq.utilities.incrementNumberOfUserCardShares
import com.calvomex.blinq.utilities.presentGotItAlert
import com.calvomex.blinq.utilities.toast
import kotlinx.coroutines.launch

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * WhatsApp screen of ShareCardActivity, on the text message layout: a phone number with its
 * country code and the message from the activity's message view model, sent with a link.
 */
class ShareCardViaWhatsapp : Fragment(R.layout.fragment_share_card_via_message) {

    /**
     * Binds through ShareCardViaWhatsappBinding, an adapter for the message layout's generated
     * bind function.
     */
    private val binding by viewBinding(ShareCardViaWhatsappBinding)
    /**
     * Scoped to the activity, so this is the same instance that any fragment of that activity
     * gets, and it outlives this fragment's view.
     */
    private val shareCardViaMessageViewModel by activityViewModels<ShareCardViaMessageViewModel>()
    lateinit var card: Card
    private lateinit var shareCardAnalytics: ShareCardAnalytics

    /**
     * When blackWhiteColor is -1 the white field variants are used, otherwise the black ones. This
     * must match the visibility set in onViewCreated, and card must be set before either getter is
     * read.
     */
    private val messageField get() = if (card.blackWhiteColor == -1) binding.messageFieldEditTextWhite else binding.messageFieldEditTextBlack
    private val recipientField get() = if (card.blackWhiteColor == -1) binding.recipientFieldEditTextWhite else binding.recipientFieldEditTextBlack

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shareCardAnalytics = ShareCardAnalytics(requireContext())
        card = (activity as ShareCardActivity).card
        requireActivity().findViewById<TextView>(R.id.titleShareCard).text = "WhatsApp Your Card"
        binding.rlShareFragmentParent.setBackgroundColor(card.cardPrimaryColor)
        binding.messageFieldWhite.isVisible = card.blackWhiteColor == -1
        binding.recipientFieldWhite.isVisible = card.blackWhiteColor == -1
        binding.messageFieldBlack.isVisible = card.blackWhiteColor != -1
        binding.recipientFieldBlack.isVisible = card.blackWhiteColor != -1
        // Linking the recipient field lets the picker's fullNumber combine the selected country
        // code with the typed number.
        binding.countryCodePicker.registerCarrierNumberEditText(recipientField)
        binding.countryCodePicker.setOnCountryChangeListener {
            // Keeps the custom code label, for example "+44", in step with the picker's selection.
            binding.tvCustomCountryCode.text = "+" + binding.countryCodePicker.selectedCountryCode
        }
        binding.customCountryCodePicker.setOnClickListener { binding.countryCodePicker.launchCountrySelectionDialog() }
        messageField.doOnTextChanged { text, _, _, _ -> shareCardViaMessageViewModel.onMessageEdited(text.toString()) }

        viewLifecycleOwner.lifecycleScope.launch {
            shareCardViaMessageViewModel.state.collect {
                // Comparing trimmed text skips setText for differences in whitespace only, so a
                // typed trailing space is not overwritten and the cursor stays where it is.
                if (it.message?.trim() != messageField.text.toString().trim()) messageField.setText(it.message)
                // A non-null link means a requested share is ready. Clearing it right after
                // sending means each link opens WhatsApp once.
                if (it.link != null) {
                    sendViaWhatsapp(it.link)
                    shareCardViaMessageViewModel.onLinkSent()
                }
                (activity as ShareCardActivity).showProgressBar(it.loading)
            }
        }
        // Fetched once the field shows the state, so the field's echo of an older message can't undo it.
        shareCardViaMessageViewModel.fetchMessage(card)

        // The send button lives in the activity layout, so it is looked up there, and each new
        // view of this fragment replaces its listener.
        requireActivity().findViewById<Button>(R.id.sendToRecipientButton).setOnClickListener {
            if (recipientField.text.isNullOrBlank()) {
                hapticFeedbackFailure(requireContext())
                presentGotItAlert(requireContext(), "Invalid phone number", "Looks like you have not entered a phone number. Enter a valid phone number and try again.")
                return@setOnClickListener
            }
            hapticFeedbackDefault(requireContext())
            // The reply's link, or the card's fallback link, comes back through the state
            // collector above.
            shareCardViaMessageViewModel.generateLink(card, messageField.text.toString().trim())
            // Analytics and the share count are recorded when the link is requested, before
            // WhatsApp opens and whether or not it does.
            shareCardAnalytics.setAnalytics(card_share_methods.whatsapp)
            incrementNumberOfUserCardShares()
        }
        binding.selectFromContactsButton.setOnClickListener {
            hapticFeedbackDefault(requireContext())
            pickPhone.launch(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI))
        }
    }

    /** The picker grants access to the picked row only, so no contacts permission is needed. */
    private val pickPhone = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data ?: return@registerForActivityResult
        // Only the number column is requested. An empty cursor leaves the picker unchanged, and
        // use closes the cursor.
        requireContext().contentResolver.query(uri, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)?.use {
            if (it.moveToFirst()) binding.countryCodePicker.fullNumber = it.getString(0)
        }
    }

    /* Opens a WhatsApp chat with the number (country code, no plus), the message and the link prefilled. */
    private fun sendViaWhatsapp(link: String) {
        // For example, message "Hi" and link L give "Hi L". Uri.encode escapes spaces and
        // ampersands so the text stays one query value.
        val text = messageField.text.toString().trim() + " " + link
        val uri = Uri.parse("https://api.whatsapp.com/send?phone=${binding.countryCodePicker.fullNumber}&text=${Uri.encode(text)}")
        try {
            // setPackage restricts the intent to the WhatsApp app, so a missing app throws
            // ActivityNotFoundException instead of opening a browser.
            startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage("com.whatsapp"))
        } catch (e: ActivityNotFoundException) {
            toast("Whoops, looks like WhatsApp isn't installed. Try sharing it another way.", requireContext())
        }
    }
}
