/*
 * Screen where a signed-in user writes a feedback, support or account-deletion message and sends
 * it. The mode comes from the launching intent's INBOUND_TYPE extra and is read once in onCreate.
 * Texts and analytics depend on that mode, so they are set after it. Typing in the edit field
 * enables or disables the send button. Tapping the button sends at once, or after a confirmation
 * dialog for deletion. Sending passes the mode name, message and timestamp to FeedbackViewModel,
 * then shows a success dialog whose button closes the screen.
 */
package com.calvomex.blinq.screen.sideMenu.feedback

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.data.models.getAuthUser
import com.calvomex.blinq.databinding.ActivityFeedbackBinding
import com.calvomex.blinq.type.AnalyticsTrackEventName
import com.calvomex.blinq.utilities.currentTimestamp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity() {

    /**
     * The constant's name is what gets stored as the inbound type, so renaming a constant changes
     * the value sent.
     */
    private enum class UserInboundType {
        SendFeedback,
        Support,
        DeleteAccount
    }

    /**
     * Stays SendFeedback when the intent has no INBOUND_TYPE extra or an unrecognised one.
     */
    private var inboundType = UserInboundType.SendFeedback
    /**
     * Unsynchronized lazy is enough here because it is only reached from onCreate and UI
     * callbacks; the first access inflates the layout.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityFeedbackBinding.inflate(layoutInflater) }
    private val viewModel: FeedbackViewModel by viewModels()
    /**
     * Assigned in onCreate rather than injected, so any use before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsTrackHelper: AnalyticsTrackHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        analyticsTrackHelper = AnalyticsTrackHelper(this)

        // Must run before setInitialTextStrings and trackEventForFeedback, which both branch on
        // inboundType.
        setInboundType()
        setInitialTextStrings()
        // Also starts the send button disabled, so a message cannot be sent before anything is
        // typed.
        setUpOnTextChangeListener()

        binding.closeButtonFeedback.setOnClickListener {
            finish()
        }
        binding.sendButtonFeedback.setOnClickListener {
            presentConfirmMessage()
        }

        trackEventForFeedback()
    }

    private fun trackEventForFeedback() {
        // Only the feedback mode logs this click event; support and deletion entries log nothing.
        if (inboundType == UserInboundType.SendFeedback) {
            analyticsTrackHelper.sendAnalytics(AnalyticsTrackEventName.feedbackbutton_clicked, null)
        }
    }

    private fun setUpOnTextChangeListener() {
        updateButtonState(false)

        binding.feedbackEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No action needed before text changes
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enable or disable button based on whether text is not empty
                if (binding.feedbackEditText.text.toString().trim().isNotEmpty()) {
                    updateButtonState(true)
                } else {
                    updateButtonState(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // No action needed after text changes
            }
        })
    }

    /**
     * Tint and enabled flag change together so the button's look always matches whether taps go
     * through.
     */
    private fun updateButtonState(isEnabled: Boolean) {
        if (isEnabled) {
            // Enable state
            binding.sendButtonFeedback.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
            binding.sendButtonFeedback.isEnabled = true
        } else {
            // Disable state
            binding.sendButtonFeedback.backgroundTintList = ColorStateList.valueOf(Color.LTGRAY)
            binding.sendButtonFeedback.isEnabled = false
        }
    }

    private fun setInboundType() {
        // Matching is exact and case-sensitive; for example, "Support" hits no branch and the
        // default mode stays.
        val inboundType = intent.getStringExtra("INBOUND_TYPE")
        when (inboundType) {
            "support" -> this.inboundType = UserInboundType.Support
            "deleteAccount" -> this.inboundType = UserInboundType.DeleteAccount
            "feedback" -> this.inboundType = UserInboundType.SendFeedback
        }
    }

    private fun setInitialTextStrings() {
        val supportEmail = App.appResources.getString(R.string.blinqSupport)
        val userEmail = getAuthUser().email

        var titleMessageText: String = ""
        var subTitleString: String= ""

        when (inboundType) {
            UserInboundType.SendFeedback -> {
                titleMessageText= "Let us know what we can do to make Blinq better! Alternatively, email us at $supportEmail."
                subTitleString = "We'll respond to $userEmail."
            }
            UserInboundType.Support -> {
                titleMessageText= "Having issues? Or want to reach out about something else? Let us know. Alternatively, email us at $supportEmail."
                subTitleString = "We'll respond to $userEmail."
            }
            UserInboundType.DeleteAccount -> {
                titleMessageText= "We’re sorry to see you go! So we can improve, why do you want to delete your Blinq account?"
                subTitleString = "Once we receive this message, we will delete your account, cards and contacts. We will notify you once this has been actioned."
            }
        }
        binding.tvTitle.text= titleMessageText
        binding.feedbackSubtitle.text= subTitleString
    }


    /**
     * No result comes back from the view model, so sendDataAndShowSuccess shows the success dialog
     * right after this call whatever the outcome.
     */
    private fun sendFeedbackToFirebase() {
        viewModel.sendFeedback(
            inboundType.name,
            getFeedbackMessage(),
            currentTimestamp()
        )
    }

    /**
     * The text is sent untrimmed, and deletion requests get a prefix; for example, "too many
     * emails" is sent as "[DELETE] too many emails".
     */
    private fun getFeedbackMessage(): String {
        val message = binding.feedbackEditText.text.toString()
        if (inboundType == UserInboundType.DeleteAccount) {
            return "[DELETE] $message"
        }
        return message
    }

    private fun presentSuccessMessage() {
        // When getAuthUser has no email, no dialog appears and the screen stays open even though
        // the send was already requested.
        val userEmail: String = getAuthUser().email ?: return
        val alertMessage = alertMessageString(userEmail)
        val alertTitle = alertTitleString()

        val builder = AlertDialog.Builder(this)
        builder.setMessage(alertMessage)
        builder.setTitle(alertTitle)
        builder.setCancelable(true)

        builder.setPositiveButton(
            "Got it"
        ) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            // Only this button closes the screen; dismissing the cancelable dialog with back or an
            // outside tap leaves the form open with its text.
            finish()
        }

        val alert = builder.create()
        alert.show()
    }

    private fun presentConfirmMessage() {
        // Feedback and support skip confirmation; only deletion needs the extra "Yes" below.
        if (inboundType != UserInboundType.DeleteAccount) {
            sendDataAndShowSuccess()
            return
        }

        // Delete alert confirmation
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Are you sure you want to delete your Blinq account and data?")
        builder.setMessage("This action cannot be undone.")

        // Add the buttons
        builder.setPositiveButton(
            "Yes"
        ) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            sendDataAndShowSuccess()
        }

        // Cancelling sends nothing and keeps the typed message for another attempt.
        builder.setNegativeButton(
            "Not now"
        ) { dialog: DialogInterface, _: Int -> dialog.cancel() }

        // Create and show the AlertDialog
        val alert = builder.create()
        alert.show()
    }

    /**
     * The message differs by mode: feedback and support echo the user's email, while deletion
     * gives a fixed notice.
     */
    private fun alertMessageString(userEmail: String): String {
        var alertMessage = ""
        when (inboundType) {
            UserInboundType.SendFeedback, UserInboundType.Support -> {
                alertMessage =
                    "\uD83C\uDF89 Message received! We'll try our best to respond to your email, $userEmail, in the next 24 hours."
            }

            UserInboundType.DeleteAccount -> {
                alertMessage =
                    "We will email you once we have deleted your account, cards and contacts."
            }
        }
        return alertMessage
    }

    private fun alertTitleString(): String {
        var title = ""
        when (inboundType) {
            UserInboundType.SendFeedback, UserInboundType.Support -> {
                title = "Thanks for reaching out!"
            }

            UserInboundType.DeleteAccount -> {
                title = "Thanks for trying out Blinq!"
            }
        }
        return title
    }

    /**
     * The send is requested before the dialog is built, so closing the dialog cannot prevent the
     * write.
     */
    private fun sendDataAndShowSuccess() {
        sendFeedbackToFirebase()
        presentSuccessMessage()
    }
}
