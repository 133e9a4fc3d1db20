package com.calvomex.blinq.screen.home

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.calvomex.blinq.R
import com.calvomex.blinq.screen.sharecard.BottomSheetShareFragment
import com.calvomex.blinq.screen.sharecard.ShareCardActivity
import com.calvomex.blinq.screen.sharecard.SharingTestSupport
import com.calvomex.blinq.screen.sharecard.SharingTestSupport.context
import com.calvomex.blinq.screen.sharecard.SharingTestSupport.idleUntil
import com.calvomex.blinq.screen.sharecard.SharingTestSupport.nextStarted
import com.calvomex.blinq.stubs.message.MessageServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * On resume the home asks AppReviewUseCase's rule (a new version, and either three card shares or
 * a week since both activation and the last request); only a yes asks the store for the review
 * flow, which the device here has no store to show. The shares are counted where they are sent:
 * here three texts sent from the home's share sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppReviewTest {
    /**
     * The URL is set when the test instance is built, before any activity starts, so anything that
     * reads app.message.url sees this server.
     */
    private val server = MessageServer().start().also { System.setProperty("app.message.url", it.url) }

    @After
    fun stopServer() = server.close()

    @Test
    fun aUserWhoSharedThreeTimesIsAsked() {
        // Robolectric's ShadowLog drops PlayCore's verbose lines unless the tag is made loggable,
        // and the final count reads requestInAppReview from those lines.
        ShadowLog.setLoggable("PlayCore", Log.VERBOSE)
        val uid = SharingTestSupport.signIn("review@example.com", listOf("card-a"))
        SharingTestSupport.addCard(uid, "card-a", "Ada", "Lovelace")
        val send = context.getString(R.string.send)

        ActivityScenario.launch<ScreenSlideActivity>(SharingTestSupport.startFromLauncher()).use { scenario ->
            lateinit var sheet: BottomSheetShareFragment
            scenario.onActivity { activity ->
                idleUntil { activity.screenSlideViewModel.showAppReview.value != null }
                // The value stays null until the rule has been asked once; that first answer is
                // no, because nothing has been shared yet.
                assertEquals(false, activity.screenSlideViewModel.showAppReview.value)
                val root = activity.window.decorView
                idleUntil { send in SharingTestSupport.texts(root) }
                SharingTestSupport.click(root) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == send } == true }
                idleUntil {
                    (activity.supportFragmentManager.findFragmentByTag(BottomSheetShareFragment.TAG) as? BottomSheetShareFragment)
                        ?.takeIf { it.view != null }?.also { sheet = it } != null
                }
            }
            // Three shares, the number the rule needs; each share goes from the home's sheet
            // through the text screen.
            repeat(3) {
                lateinit var textScreen: Intent
                scenario.onActivity { activity ->
                    sheet.requireView().findViewById<View>(R.id.rlShareViaText).performClick()
                    textScreen = nextStarted(activity)
                }
                // the text screen covers the home, which resumes when the user comes back
                scenario.moveToState(Lifecycle.State.CREATED)
                sendText(textScreen, "0412 345 678")
                // Each return resumes the home, which asks the rule again; after the third share
                // the rule answers yes.
                scenario.moveToState(Lifecycle.State.RESUMED)
            }
            scenario.onActivity { activity -> idleUntil { activity.screenSlideViewModel.showAppReview.value == true } }
            // coming back once more does not ask again
            scenario.moveToState(Lifecycle.State.CREATED)
            scenario.moveToState(Lifecycle.State.RESUMED)
        }
        // Exactly one request across four resumes after sharing began: the resume after the third
        // share asks, and the resume after it does not.
        assertEquals(1, ShadowLog.getLogsForTag("PlayCore").count { it.msg.contains("requestInAppReview") })
    }

    /** On the text screen: enters the number and sends (the message is whichever the screen holds). */
    private fun sendText(screen: Intent, recipient: String) =
        ActivityScenario.launch<ShareCardActivity>(screen).use { scenario ->
            scenario.onActivity { activity ->
                listOf(R.id.recipientFieldEditTextWhite, R.id.recipientFieldEditTextBlack)
                    .map { activity.findViewById<EditText>(it) }.first { it.isShown }.setText(recipient)
                activity.findViewById<View>(R.id.sendToRecipientButton).performClick()
                // A send ends in an ACTION_SENDTO intent, and by then the share has been counted.
                assertEquals(Intent.ACTION_SENDTO, nextStarted(activity).action)
            }
        }
}
