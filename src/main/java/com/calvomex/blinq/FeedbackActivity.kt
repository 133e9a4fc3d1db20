/*
 * Shows a form for sending feedback or contacting support, choosing its instruction text from the
 * "INBOUND_TYPE" intent extra. onCreate reads that extra into inboundType before it builds the
 * instruction text, because the text depends on it. Pressing send first builds a record from the
 * signed-in user, the typed message, the inbound type and the current time, and hands it to the
 * Firebase helper. It then shows a confirmation dialog whose button closes the screen.
 */
package com.calvomex.blinq

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.calvomex.blinq.models.getAuthUser
import com.calvomex.blinq.models.getFbHelper
import com.calvomex.blinq.utilities.currentTimestamp
import com.calvomex.blinq.utilities.currentTimezone

class FeedbackActivity : AppCompatActivity() {

    private enum class UserInboundType {
        SendFeedback,
        ContactSupport,
    }

    /**
     * Default used when the "INBOUND_TYPE" extra is missing or holds anything other than
     * "feedback" or "support".
     */
    private var inboundType = UserInboundType.SendFeedback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)

        // Must run before setInitialTextStrings, which reads inboundType to pick the instruction
        // text.
        setInboundType()
        setInitialTextStrings()

        findViewById<ImageButton>(R.id.closeButtonFeedback).setOnClickListener {
            finish()
        }

        findViewById<FloatingActionButton>(R.id.sendButtonFeedback).setOnClickListener {
            sendFeedbackToFirebase()
            presentSuccessMessage()
        }
    }

    private fun setInboundType() {
        // Only the exact strings "feedback" and "support" change the type; for example "Support"
        // with a capital letter leaves SendFeedback.
        val intentInboundType = intent.getStringExtra("INBOUND_TYPE")

        if (intentInboundType != null) {
            if (intentInboundType == "feedback")
                inboundType = UserInboundType.SendFeedback
            else if (intentInboundType == "support")
                inboundType = UserInboundType.ContactSupport
        }
    }

    private fun setInitialTextStrings() {
        // The support address is inserted into both instruction texts, so changing the resource
        // changes both messages.
        val supportEmail = App.appResources.getString(R.string.blinqSupport)
        val instructionText = when(inboundType) {
            UserInboundType.SendFeedback -> {
                "Let us know what we can do to make Blinq better! Alternatively, email us at $supportEmail."
            }
            UserInboundType.ContactSupport -> {
                "Having issues? Or want to reach out about something else? Let us know. Alternatively, email us at $supportEmail."
            }
            else -> {
                ""
            }
        }
        findViewById<TextView>(R.id.feedbackInstruction).text = instructionText
    }

    private fun sendFeedbackToFirebase() {
        // Both the user id and the email are required; if either is null, the method returns and
        // nothing is written.
        val authUserId = getAuthUser().id ?: return
        val userEmail = getAuthUser().email ?: return

        // Maps the enum back to the same strings setInboundType accepts, so the stored value
        // matches the extra that opened the screen.
        val inboundTypeString = when(inboundType) {
            UserInboundType.SendFeedback -> "feedback"
            UserInboundType.ContactSupport -> "support"
        }

        val field = hashMapOf<String, Any>(
            "user_id" to authUserId,
            "email" to userEmail,
            "message" to findViewById<EditText>(R.id.feedbackEditText).text.toString(),
            "inbound_type" to inboundTypeString,
            "timestamp" to currentTimestamp(),
            "timezone" to currentTimezone(),
        )
        // Sends the record to "log_user_inbound" through the helper returned by getFbHelper.
        getFbHelper().set("log_user_inbound", null, field)
    }

    private fun presentSuccessMessage() {
        // With no email, no dialog appears and the screen stays open, because finish is only
        // called from the dialog button.
        val userEmail = getAuthUser().email ?: return
        val subtext = "\uD83C\uDF89 Message received! We'll try out best to respond to your email, ${userEmail}, in the next 24 hours."
        val builder = AlertDialog.Builder(this)
        // The dialog is cancelable, so dismissing it with back or an outside tap closes only the
        // dialog; only "Got it" also finishes the activity.
        builder.setMessage(subtext).setCancelable(true)
            .setPositiveButton("Got it") { dialog, _ ->
                dialog.cancel()
                finish()
            }

        val alert = builder.create()
        alert.show()
    }


}
