/*
 * Email share screen hosted by ShareCardActivity. It takes the card from the activity and shows
 * the White or Black field variants depending on whether the card's blackWhiteColor is -1. Message
 * edits flow into the shared message view model, and the collected state sets the field text,
 * drives the progress bar and delivers generated links. On Send, a valid address either goes to
 * the backend SendEmailViaBlinq call, when the activity switch and the feature flag are both on,
 * or asks the view model for a link that the collector then opens in a mail app.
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
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.SendEmailViaBlinq
import com.calvomex.blinq.databinding.FragmentShareCardViaEmailBinding
import com.calvomex.blinq.domain.FeatureFlag
import com.calvomex.blinq.domain.withFeatureFlag
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.type.card_share_methods
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import com.calvomex.blinq.utilities.hapticFeedbackFailure
import com.calvomex.blinq.utilities.hapticFeedbackSuccess
import com.calvomex.blinq.utilities.incrementNumberOfUserCardShares
import com.calvomex.blinq.utilities.isValidEmail
import com.calvomex.blinq.utilities.presentGotItAlert
import com.calvomex.blinq.utilities.toast
import kotlinx.coroutines.launch

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Email screen of ShareCardActivity: the message comes from the activity's message view model
 * (default message, then a link), and the mail app or the backend's email callable sends it.
 */
class ShareCardViaEmail : Fragment(R.layout.fragment_share_card_via_email) {

    private val binding by viewBinding(FragmentShareCardViaEmailBinding::bind)
    private val shareCardViaMessageViewModel by activityViewModels<ShareCardViaMessageViewModel>()
    lateinit var card: Card
    private lateinit var shareCardAnalytics: ShareCardAnalytics

    /**
     * Picks the visible variant again on every access, so card must already be set; onViewCreated
     * sets it first.
     */
    private val messageField get() = if (card.blackWhiteColor == -1) binding.messageFieldEditTextWhite else binding.messageFieldEditTextBlack
    private val recipientField get() = if (card.blackWhiteColor == -1) binding.recipientFieldEditTextWhite else binding.recipientFieldEditTextBlack

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shareCardAnalytics = ShareCardAnalytics(requireContext())
        card = (activity as ShareCardActivity).card
        requireActivity().findViewById<TextView>(R.id.titleShareCard).text = "Email Your Card"
        binding.rlShareFragmentParent.setBackgroundColor(card.cardPrimaryColor)
        binding.messageFieldEditTextWhite.isVisible = card.blackWhiteColor == -1
        binding.messageFieldEditTextBlack.isVisible = card.blackWhiteColor != -1
        binding.recipientFieldEditTextWhite.isVisible = card.blackWhiteColor == -1
        binding.recipientFieldEditTextBlack.isVisible = card.blackWhiteColor != -1
        // Every keystroke is pushed to the view model, which keeps the shared message current.
        messageField.doOnTextChanged { text, _, _, _ -> shareCardViaMessageViewModel.onMessageEdited(text.toString()) }

        viewLifecycleOwner.lifecycleScope.launch {
            shareCardViaMessageViewModel.state.collect {
                // Comparing trimmed text skips setText when the state only echoes what the user
                // typed. This avoids re-firing doOnTextChanged and resetting the cursor.
                if (it.message?.trim() != messageField.text.toString().trim()) messageField.setText(it.message)
                if (it.link != null) {
                    // A non-null link comes from generateLink; the mail app is opened and then
                    // onLinkSent is reported.
                    sendViaEmail(it.link)
                    shareCardViaMessageViewModel.onLinkSent()
                }
                (activity as ShareCardActivity).showProgressBar(it.loading)
            }
        }
        // Fetched once the field shows the state, so the field's echo of an older message can't undo it.
        shareCardViaMessageViewModel.fetchMessage(card)

        // Replaces the activity's Send button listener with this fragment's handler.
        requireActivity().findViewById<Button>(R.id.sendToRecipientButton).setOnClickListener { didTapSend() }
        binding.selectFromContactsButton.setOnClickListener {
            hapticFeedbackDefault(requireContext())
            pickEmail.launch(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Email.CONTENT_URI))
        }
    }

    /** The picker grants access to the picked row only, so no contacts permission is needed. */
    private val pickEmail = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data ?: return@registerForActivityResult
        // Asks for the ADDRESS column only and reads the first row. A null or empty cursor leaves
        // the recipient field as it was.
        requireContext().contentResolver.query(uri, arrayOf(ContactsContract.CommonDataKinds.Email.ADDRESS), null, null, null)?.use {
            if (it.moveToFirst()) recipientField.setText(it.getString(0))
        }
    }

    private fun didTapSend() {
        val email = recipientField.text.toString().trim()
        // An invalid address stops here: no send, no analytics, no share count.
        if (!isValidEmail(email)) {
            hapticFeedbackFailure(requireContext())
            presentGotItAlert(requireContext(), "Invalid email address", "Enter a valid email address and try again.")
            return
        }
        hapticFeedbackDefault(requireContext())
        // Both the activity's switch and the feature flag must be on; otherwise the
        // link-and-mail-app path runs.
        if ((activity as ShareCardActivity).sendViaBlinq && withFeatureFlag(FeatureFlag.android_email_send_via_blinq)) {
            (activity as ShareCardActivity).showProgressBar(true)
            SendEmailViaBlinq().sendMessageFromBlinq(card.cardId, email, messageField.text.toString().trim()) { error ->
                (activity as? ShareCardActivity)?.showProgressBar(false)
                val ctx = context ?: return@sendMessageFromBlinq
                if (error == null) {
                    hapticFeedbackSuccess(ctx)
                    presentGotItAlert(ctx, "Successfully sent your card", "Your card was successfully sent to $email")
                } else {
                    hapticFeedbackFailure(ctx)
                    presentGotItAlert(ctx, error.getErrorAlert().title, error.getErrorAlert().message)
                }
            }
        } else {
            // The mail app opens later, when the generated link reaches the state collector above.
            shareCardViaMessageViewModel.generateLink(card, messageField.text.toString().trim())
        }
        // Analytics and the share count are recorded as soon as a send starts on either path,
        // before its outcome is known.
        shareCardAnalytics.setAnalytics(card_share_methods.email)
        incrementNumberOfUserCardShares()
    }

    /* Opens a mail app addressed to the recipient, with the message and the link as its body. */
    private fun sendViaEmail(link: String) {
        // ACTION_SENDTO with a bare mailto: limits the chooser to email apps. The body is the
        // message, a space, then the link, e.g. message "Hi" and link L give "Hi L".
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(recipientField.text.toString().trim()))
            .putExtra(Intent.EXTRA_SUBJECT, card.getFullName())
            .putExtra(Intent.EXTRA_TEXT, messageField.text.toString().trim() + " " + link)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            toast("Whoops, looks like we weren't able to open your email app. Try sharing it another way.", requireContext())
        }
    }
}
