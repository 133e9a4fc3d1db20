/*
 * Provides the screen, hosted in ShareCardActivity, where the user texts their card to a phone
 * number. onViewCreated themes the views, wires the listeners and collects the view model's state.
 * Typed edits flow into the view model, and its state flows back into the message field. A send
 * goes one of two ways: straight through SendSMSViaBlinq with a result callback, or through the
 * view model's generateLink, whose link arrives in the state and opens the messaging app. Picking
 * a contact runs permission, then picker, then libphonenumber parsing to fill the recipient field.
 * The didTapSendButton flag links the send click to onResume, which then offers to save the
 * message as the default.
 */
package com.calvomex.blinq.screen.sharecard

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.analytics.ShareCardAnalytics
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.SendSMSViaBlinq
import com.calvomex.blinq.databinding.FragmentShareCardViaMessageBinding
import com.calvomex.blinq.domain.FeatureFlag
import com.calvomex.blinq.domain.withFeatureFlag
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.prefs
import com.calvomex.blinq.type.AnalyticsTrackEventName
import com.calvomex.blinq.type.card_share_methods
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import com.calvomex.blinq.utilities.hapticFeedbackFailure
import com.calvomex.blinq.utilities.hapticFeedbackSuccess
import com.calvomex.blinq.utilities.incrementNumberOfUserCardShares
import com.calvomex.blinq.utilities.openAppSystemSettings
import com.calvomex.blinq.utilities.presentGotItAlert
import com.calvomex.blinq.utilities.presentGotItAlertWithCallBack
import com.calvomex.blinq.utilities.setViewBackgroundColor
import com.calvomex.blinq.utilities.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ShareCardViaMessage : Hilt_ShareCardViaMessage() {

    /**
     * Both arguments are stored in the fragment's Bundle so they survive recreation, and onCreate
     * reads them back under the same keys.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ShareCardViaMessage().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    lateinit var shareCardAnalytics: ShareCardAnalytics
    private var analyticsTrackHelper: AnalyticsTrackHelper? = null
    /**
     * The delegate binds to the view that onCreateView returns, so binding is usable only between
     * onViewCreated and view destruction.
     */
    private val binding by viewBinding(FragmentShareCardViaMessageBinding::bind)
    /**
     * Set in onViewCreated from the hosting activity, as is shareCardAnalytics. Reading either
     * earlier throws because it is still uninitialized.
     */
    lateinit var card: Card
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set by either send button and cleared by saveDefaultMessageDialog. While true, each onResume
     * may show the save-default prompt, but the prompt clears the flag, so it appears at most once
     * per send.
     */
    private var didTapSendButton: Boolean = false

    private val shareCardViaMessageViewModel by viewModels<ShareCardViaMessageViewModel>()
    lateinit var rootView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentShareCardViaMessageBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shareCardAnalytics = ShareCardAnalytics(requireContext())
        // The cast assumes the fragment is always hosted by ShareCardActivity; any other host
        // throws ClassCastException here.
        card = (activity as ShareCardActivity).card

        onClickListeners()
        onMessageEdited()
        countryCodeOnChangedListener()
        setUpColors()
        // Must run before the focus request and any field getter, because every getter picks the
        // black or white field by whether messageFieldBlack is visible.
        setEditTextTheme()
        requestEdiTextViewFocus(getBlackOrWhiteRecipientField())
        setTitle()

        viewLifecycleOwner.lifecycleScope.launch {
            shareCardViaMessageViewModel.state.collect {
                // Both sides are compared trimmed, so the " \n" appended below causes no loop. For
                // example, a state message "Hi" sets the field to "Hi \n". The watcher then
                // reports "Hi \n" back to the view model, and trimming gives "Hi" again, so the
                // field is not reset.
                if (it.message?.trim() != getMessageField()) {
                    setMessageText(it.message + " \n")
                }
                if (it.link != null) {
                    // The link is sent together with the current field text and recipient, then
                    // reported to the view model through onLinkSent right after the messaging app
                    // is opened.
                    sendViaSMS(it.link)
                    shareCardViaMessageViewModel.onLinkSent()
                }
                (activity as ShareCardActivity).showProgressBar(it.loading)
            }
        }
        // Fetched once the field shows the state, so the field's echo of an older message can't undo it.
        shareCardViaMessageViewModel.fetchMessage(card)

        analyticsTrackHelper = AnalyticsTrackHelper(context = requireContext())
    }

    /**
     * Watchers go on both theme variants, so whichever one is visible pushes every keystroke's
     * full text to the view model.
     */
    private fun onMessageEdited() {
        binding.messageFieldEditTextBlack.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                shareCardViaMessageViewModel.onMessageEdited(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.messageFieldEditTextWhite.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                shareCardViaMessageViewModel.onMessageEdited(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Runs again when the user comes back from the messaging app after a link send. The trimmed
     * field text is handed to the activity's isMessageFieldUpdate, and only a true result shows
     * the save prompt. Pan mode is set first so the dialog keeps the layout from resizing.
     */
    override fun onResume() {
        super.onResume()
        val messageField = getMessageField().trim()

        if (didTapSendButton == true) {
            if ((activity as ShareCardActivity).isMessageFieldUpdate(messageField)) {
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                saveDefaultMessageDialog(messageField)
            }
        }
    }

    private fun setTitle() {
        (activity as ShareCardActivity).findViewById<TextView>(R.id.titleShareCard).text =
            "Text Your Card"
    }

    /**
     * All colors come from the card: the primary color for the page and the contacts button's icon
     * and text, blackWhiteColor for labels and the country code row, and the bubble color for both
     * cards.
     */
    private fun setUpColors() {
        val primaryColor = card.cardPrimaryColor
        val textColor = card.blackWhiteColor
        val backgroundBubbleColor = card.cardBackgroundBubbleColor
        binding.rlShareFragmentParent.setBackgroundColor(primaryColor)

        binding.recipientFieldInstruction.setTextColor(textColor)
        binding.messageFieldInstruction.setTextColor(textColor)

        setViewBackgroundColor(binding.selectFromContactsButton,textColor)

        binding.selectFromContactsImage.setColorFilter(primaryColor)
        binding.selectFromContactsText.setTextColor(primaryColor)

        binding.cvRecipientDetails.setCardBackgroundColor(backgroundBubbleColor)
        binding.cvMessageDetails.setCardBackgroundColor(backgroundBubbleColor)

        binding.tvCustomCountryCode.setTextColor(textColor)
        binding.ivDropDownIcon.setColorFilter(textColor)
    }

    /**
     * Resize mode lets the layout shrink above the keyboard. Focus is requested again inside post
     * so the keyboard is asked for only after the view has been laid out; an immediate
     * showSoftInput can be ignored before then.
     */
    private fun requestEdiTextViewFocus(editText: EditText) {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        editText.post {
            editText.requestFocus()
            val imgr =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imgr?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun getBlackOrWhiteMessageField(): EditText {
        return if (binding.messageFieldBlack.isVisible) binding.messageFieldEditTextBlack
        else binding.messageFieldEditTextWhite
    }

    /**
     * Follows messageFieldBlack's visibility rather than the recipient field's own, which works
     * because setEditTextTheme always toggles both pairs together.
     */
    private fun getBlackOrWhiteRecipientField(): EditText {
        return if (binding.messageFieldBlack.isVisible) binding.recipientFieldEditTextBlack
        else binding.recipientFieldEditTextWhite
    }

    private fun setEditTextTheme() {
        // A blackWhiteColor of exactly -1 shows the white recipient and message fields; any other
        // value shows the black ones.
        if (card.blackWhiteColor == -1) {
            binding.recipientFieldWhite.isVisible = true
            binding.messageFieldWhite.isVisible = true
            binding.recipientFieldBlack.isVisible = false
            binding.messageFieldBlack.isVisible = false
        } else {
            binding.recipientFieldWhite.isVisible = false
            binding.messageFieldWhite.isVisible = false
            binding.recipientFieldBlack.isVisible = true
            binding.messageFieldBlack.isVisible = true
        }
    }

    private fun customCountryCodePicker() {
        hapticFeedbackDefault(requireContext())
        binding.countryCodePicker.launchCountrySelectionDialog()
    }

    /**
     * The visible flag and code are custom views copied from the hidden picker, once at setup and
     * again on each country change, so they stay in sync with it.
     */
    private fun countryCodeOnChangedListener() {
        setInitialCountryAndFlag()
        binding.countryCodePicker.setOnCountryChangeListener {
            setInitialCountryAndFlag()
        }
    }

    private fun setInitialCountryAndFlag() {
        val drawable = binding.countryCodePicker.imageViewFlag.drawable
        val countryCode = binding.countryCodePicker.selectedCountryCode

        // The picker's code has no plus sign, so it is added here; a selected code of "61" is
        // shown as "+61".
        binding.tvCustomCountryCode.text = "+" + countryCode
        binding.tvCustomFlag.setImageDrawable(drawable)
    }

    private fun setMessageText(messageText: String) {
        if (binding.messageFieldBlack.isVisible) {
            binding.messageFieldEditTextBlack.setText(messageText)
        } else {
            binding.messageFieldEditTextWhite.setText(messageText)
        }
    }

    /**
     * Holding the permission opens the picker directly. Otherwise the rationale check decides
     * between the rationale alert and a direct permission request.
     */
    private fun requestContactsAccess() {
        hapticFeedbackDefault(requireContext())
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED -> {
                openContacts()
            }
            shouldShowRequestPermissionRationale() -> {
                presentPermissionRationaleAlert()
            }
            else -> {
                requestContactsPermission()
            }
        }
    }

    // Always shows the rationale before asking for the permission.
    private fun shouldShowRequestPermissionRationale(): Boolean {
        return true
    }

    private fun requestContactsPermission() {
        requestPermissionLauncherPhone.launch(Manifest.permission.READ_CONTACTS)
    }

    /**
     * Registered as a property initializer because AndroidX requires registerForActivityResult to
     * be called before the fragment is created. The same holds for resultLauncherPhone.
     */
    private val requestPermissionLauncherPhone =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            handleRequestPermissionResult(isGranted)
        }

    private fun handleRequestPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            openContacts()
        } else {
            presentUnableToSelectFromContactsAlert()
        }
    }

    private fun presentUnableToSelectFromContactsAlert() {
        val builder = AlertDialog.Builder(requireContext())
        builder.apply {
            val message = "Looks like you've disabled access to your Contacts! In order to select a contact from your Contacts, you'll have to allow access to your Contacts by going to Settings."
            setMessage(message)
            this.setCancelable(true)
            // The Settings shortcut is offered only on API 23 and above, where contacts access is
            // a runtime permission; older devices get only "Not now".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setPositiveButton("Go to settings") { dialog, _ ->
                    openAppSystemSettings(requireContext())
                    dialog.cancel()
                }
            }
            setNegativeButton(
                "Not now",
            ) { dialog, _ ->
                dialog.cancel()
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun presentPermissionRationaleAlert() {
        val builder = AlertDialog.Builder(requireContext())
        builder.apply {
            setMessage("Allow access to your Contacts so you can select a contact to send your Blinq card to.")
            this.setCancelable(true)
            setPositiveButton(
                "Got it",
            ) { dialog, _ ->
                requestContactsPermission()
                dialog.cancel()
            }
            setNegativeButton(
                "Not now",
            ) { dialog, _ ->
                dialog.cancel()
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun openContacts() {
        // Picking from Phone.CONTENT_URI returns a URI to one phone-number row, which
        // contactPicked queries for its NUMBER column.
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
        resultLauncherPhone.launch(intent)
    }

    private val resultLauncherPhone =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            handleContactsActivityResult(result)
        }

    private fun handleContactsActivityResult(result: ActivityResult) {
        // A cancelled pick returns a result other than RESULT_OK and is ignored silently; only an
        // OK result with no data shows the toast.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                contactPicked(data)
            } else {
                toast("Looks like you didn't select a contact!", requireContext())
            }
        }
    }

    private fun onClickListeners() {
        // Both send buttons live in the activity's layout, not the fragment's, so they are looked
        // up through the activity and skipped if either is missing.
        activity?.findViewById<Button>(R.id.sendToRecipientButton)?.setOnClickListener {
            didTapSendButton = true
            didTapShareViaMessage()
        }

        activity?.findViewById<Button>(R.id.ibSendFromToolBar)?.setOnClickListener {
            didTapSendButton = true
            didTapShareViaMessage()
        }

        binding.selectFromContactsButton.setOnClickListener {
            analyticsTrackHelper?.sendAnalytics(
                AnalyticsTrackEventName.sharecardbytext_contactsbuttonclicked
            )
            requestContactsAccess()
        }

        binding.customCountryCodePicker.setOnClickListener {
            customCountryCodePicker()
        }
    }

    private fun didTapShareViaMessage() {
        // Only emptiness is checked here; number format is left to the picker and the messaging
        // path. A field holding only spaces passes.
        if (isPhoneNumberFieldEmpty()) {
            hapticFeedbackFailure(requireContext())
            presentGotItAlert(
                requireContext(), "Invalid phone number",
                "Looks like you have not entered a phone number. Enter a valid phone number and try again."
            )
            return
        }

        hapticFeedbackDefault(requireContext())
        if (isSendViaBlinq()) {
            sendTextViaBlinq()
        } else {
            shareCardViaMessageViewModel.generateLink(card, getMessageField())
        }
        // Analytics and the share count are recorded as soon as a send starts, before either path
        // reports success or failure.
        shareCardAnalytics.setAnalytics(card_share_methods.sms)
        incrementNumberOfUserCardShares()
    }

    private fun isSendViaBlinq(): Boolean {
        // The in-app route is used only when both the activity's sendViaBlinq flag and the feature
        // flag are true; otherwise a link is generated.
        return (activity as ShareCardActivity).sendViaBlinq && withFeatureFlag(FeatureFlag.android_sms_send_via_blinq)
    }

    private fun contactPicked(data: Intent) {
        val contactData = data.data ?: run {
            presentErrorToast()
            return
        }
        val contentResolver = requireContext().contentResolver
        // This query over all contacts serves only to check that at least one exists; it is closed
        // before the picked row is read.
        val cursor =
            contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)

        if (cursor != null) {
            if (cursor.count > 0) {
                cursor.close()
                val numCursor = contentResolver.query(contactData, null, null, null, null)
                if (numCursor == null) {
                    presentErrorToast()
                    return
                }
                // The picked URI points at a single phone row, so the first row holds the number.
                numCursor.moveToFirst()

                val phoneIndex = numCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                // A row without a NUMBER column is dropped silently after its cursor is closed.
                if (phoneIndex == -1) {
                    numCursor.close()
                    return
                }

                val contactNumber = numCursor.getString(phoneIndex)
                numCursor.close()
                validatePhoneNumber(contactNumber)
            } else {
                toast("Whoops, looks like there are no contacts to choose from!", requireContext())
                cursor.close()
            }
        } else {
            toast("Whoops, looks like there are no contacts to choose from!", requireContext())
        }
    }

    private fun presentErrorToast() {
        val supportEmail = App.appResources.getString(R.string.blinqSupport)
        val errorMessage = "Whoops, something went wrong. Let us know by contacting us at $supportEmail"
        toast(errorMessage, requireContext())
    }

    /**
     * The selected country's region code is used only when the raw number has no international
     * prefix. For example, "0412 345 678" with region "AU" parses to country code 61 and national
     * number 412345678, while "+44…" keeps 44 whatever the region. Unparseable input shows the
     * error toast.
     */
    private fun validatePhoneNumber(rawPhoneNumber: String) {
        val userSelectedCountryNameCode = binding.countryCodePicker.selectedCountryNameCode
        val phoneUtil = PhoneNumberUtil.getInstance()
        val userPhoneNumber = try {
            phoneUtil.parse(rawPhoneNumber, userSelectedCountryNameCode)
        } catch (e: NumberParseException) {
            presentErrorToast()
            return
        }
        val userCountryCode = userPhoneNumber.countryCode
        val userParsedNumber = userPhoneNumber.nationalNumber.toString()

        setPhoneNumberToField(userCountryCode, userParsedNumber)
    }

    /**
     * The recipient field gets only the national digits; the country code moves into the picker,
     * so getPhoneNumber can later join the two.
     */
    private fun setPhoneNumberToField(userCountryCode: Int?, userParsedNumber: String) {
        if (binding.messageFieldBlack.isVisible) {
            binding.recipientFieldEditTextBlack.setText(userParsedNumber)
        } else {
            binding.recipientFieldEditTextWhite.setText(userParsedNumber)
        }
        if (userCountryCode != null) {
            binding.countryCodePicker.setCountryForPhoneCode(userCountryCode)
        } else {
            binding.countryCodePicker.defaultCountryNameCode
        }
    }

    /* Opens the messaging app for sending a text to the chosen recipient. */
    private fun sendViaSMS(link: String) {
        val phoneNumber = getPhoneNumber()
        // The field text is trimmed and the link is appended after a single space.
        val message = getMessageField().trim() + " " + link

        // The smsto scheme with the sms_body extra opens a messaging app with the recipient and
        // text filled in but not sent. If no app handles it, the user sees a toast and a warning
        // is logged.
        val uri = Uri.parse("smsto:$phoneNumber")
        try {
            val intent = Intent(Intent.ACTION_SENDTO, uri)
            intent.putExtra("sms_body", message)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w("Error opening messaging app")
            Toast.makeText(
                requireContext(),
                "Whoops, looks like we weren't able to open your messaging app. Trying sharing it another way or contact us at support@helpdesk.example.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The progress bar is hidden in the callback on both success and error. The safe casts and the
     * isAdded check avoid a crash if the fragment is detached when the callback runs.
     */
    private fun sendTextViaBlinq() {
        (activity as? ShareCardActivity)?.showProgressBar(true)
        // The number and message are captured before the async call, so the success alert and the
        // save-default check use the values actually sent, not later edits.
        val phoneNumber = getPhoneNumber()
        val message = getMessageField().trim()

        SendSMSViaBlinq().sendMessageFromBlinq(
            cardId = card.cardId,
            phoneNumber = phoneNumber,
            message = message
        ) { error ->
            (activity as? ShareCardActivity)?.showProgressBar(false)
            if (!isAdded) return@sendMessageFromBlinq
            if (error == null) {
                hapticFeedbackSuccess(requireContext())
                presentGotItAlertWithCallBack(
                    requireContext(), "Successfully sent your card",
                    "Your card was successfully sent to $phoneNumber"
                ) {
                    // The save prompt is offered only after the user dismisses the success alert,
                    // and only if the activity's isMessageFieldUpdate returns true for the sent
                    // message.
                    if ((activity as? ShareCardActivity)?.isMessageFieldUpdate(
                            message
                        ) == true
                    ) {
                        saveDefaultMessageDialog(message)
                    }
                }
            } else {
                // This message shadows the outer sent message; both alert strings come from the
                // error's getErrorAlert.
                val title = error.getErrorAlert().title
                val message = error.getErrorAlert().message
                hapticFeedbackFailure(requireContext())
                presentGotItAlert(requireContext(), title, message)
            }
        }
    }

    private fun saveDefaultMessageDialog(messageField: String) {
        // Cleared first so onResume will not show this prompt again for the same send.
        didTapSendButton = false
        val builder = AlertDialog.Builder(requireContext())
        builder.apply {
            setTitle("Update default message")
            setMessage("Would you like to save this message as your default when texting and emailing your card?")
            this.setCancelable(true)
            setNegativeButton(
                "No",
            ) { dialog, _ ->
                dialog.cancel()
                requestEdiTextViewFocus(getBlackOrWhiteMessageField())
            }
            setPositiveButton(
                "Yes",
            ) { dialog, _ ->
                prefs.smsDefaultMessage = (messageField)
                dialog.cancel()
                requestEdiTextViewFocus(getBlackOrWhiteMessageField())
            }
        }
        val dialog = builder.create()
        dialog.show()
        // The event is sent whenever the prompt is shown, whatever the user then answers.
        analyticsTrackHelper?.sendAnalytics(AnalyticsTrackEventName.sharecardbytext_messageedited)
    }

    /**
     * Returns the visible variant's text trimmed, which is what the state comparison and both send
     * paths rely on.
     */
    private fun getMessageField(): String {
        return (if (binding.messageFieldBlack.isVisible) binding.messageFieldEditTextBlack.text.toString()
        else binding.messageFieldEditTextWhite.text.toString()).trim()
    }

    private fun getPhoneNumber(): String {
        // Auto-formatting is turned off and the visible recipient field is registered with the
        // picker on each call, so fullNumberWithPlus joins the picker's current country code with
        // that field's digits.
        binding.countryCodePicker.setNumberAutoFormattingEnabled(false)
        return if (binding.messageFieldBlack.isVisible) {
            binding.countryCodePicker.registerCarrierNumberEditText(binding.recipientFieldEditTextBlack)
            binding.countryCodePicker.fullNumberWithPlus
        } else {
            binding.countryCodePicker.registerCarrierNumberEditText(binding.recipientFieldEditTextWhite)
            binding.countryCodePicker.fullNumberWithPlus
        }
    }

    private fun isPhoneNumberFieldEmpty(): Boolean {
        return if (binding.messageFieldBlack.isVisible)  binding.recipientFieldEditTextBlack.text.toString()
         .isEmpty() else binding.recipientFieldEditTextWhite.text.toString()
            .isEmpty()
    }
}
