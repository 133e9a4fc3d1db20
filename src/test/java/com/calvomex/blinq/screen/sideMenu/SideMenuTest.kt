package com.calvomex.blinq.screen.sideMenu

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.calvomex.blinq.App
import com.calvomex.blinq.HelpActivity
import com.calvomex.blinq.R
import com.calvomex.blinq.ReferBlinqActivity
import com.calvomex.blinq.screen.sideMenu.feedback.FEEDBACK_COLLECTION
import com.calvomex.blinq.screen.sideMenu.feedback.FeedbackActivity
import com.calvomex.blinq.signUp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Feedback, refer a friend and help, started as the side menu starts them. */
@RunWith(RobolectricTestRunner::class)
class SideMenuTest {
    private val context get() = ApplicationProvider.getApplicationContext<App>()

    /**
     * Runs every task queued on the main looper, such as the click's write and its listeners.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun feedbackIsWrittenToFirestore() {
        val uid = signUp("grace@example.com", "secret-123").uid
        // The extra is "feedback" here, yet the stored inbound_type checked below is
        // "SendFeedback".
        val intent = Intent(context, FeedbackActivity::class.java).putExtra("INBOUND_TYPE", "feedback")
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        feedback.findViewById<EditText>(R.id.feedbackEditText).setText("More colours, please")
        feedback.findViewById<android.view.View>(R.id.sendButtonFeedback).performClick()
        idle()

        // Picking the document by its message keeps other feedback in the collection from breaking
        // single.
        val doc = FirebaseFirestore.getInstance().collection(FEEDBACK_COLLECTION).get().result.documents.single { it.get("message") == "More colours, please" }
        assertEquals(uid, doc.get("user_id"))
        assertEquals("grace@example.com", doc.get("email"))
        assertEquals("More colours, please", doc.get("message"))
        assertEquals("SendFeedback", doc.get("inbound_type"))
    }

    @Test
    fun referAFriendSharesTheInviteLink() {
        val refer = Robolectric.buildActivity(ReferBlinqActivity::class.java, Intent(context, ReferBlinqActivity::class.java)).setup().get()
        refer.findViewById<android.view.View>(R.id.shareCardLinkButton).performClick()
        // The latest dialog is the share sheet the button opens; its more-options row leads to the
        // system chooser.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.rlMoreOptions).performClick()
        idle()

        val chooser = shadowOf(refer).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("https://app-invite.example/eF8p", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun helpOpensAndLeadsToFeedback() {
        val help = Robolectric.buildActivity(HelpActivity::class.java, Intent(context, HelpActivity::class.java)).setup().get()
        help.findViewById<android.view.View>(R.id.contactSupportOption).performClick()

        val next = shadowOf(help).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, next.component!!.className)
        // The help path passes "support", not "feedback", as the inbound type.
        assertEquals("support", next.getStringExtra("INBOUND_TYPE"))
    }
}
