package com.calvomex.blinq.screen.wear

import android.content.Intent
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.screen.home.HomeTestSupport
import com.calvomex.blinq.screen.home.ScreenSlideActivity
import com.calvomex.blinq.screen.sideMenu.account.AccountActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The watch screen, started as the side menu starts it, and the home's sync to a watch; Robolectric has no Play services, so no watch. */
@RunWith(RobolectricTestRunner::class)
class WatchTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A getter, so each test reads its own application.
     */
    private val context get() = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun reportsNoPairedWatch() {
        val watch = Robolectric.buildActivity(AndroidWatchActivity::class.java, Intent(context, AndroidWatchActivity::class.java)).setup().get()
        val message = watch.findViewById<TextView>(R.id.tvMainMessage)
        // The message is set after the watch lookup fails, so wait for it.
        HomeTestSupport.idleUntil { message.text.toString() == "No paired watches found" }
    }

    @Test
    fun theHomeSendsItsCardsToTheWatchAndGoesOnWithoutTheWearableApi() {
        val uid = HomeTestSupport.signIn("ada.watch@example.com", listOf("card-a"))
        HomeTestSupport.addCard(uid, "card-a", "Ada", "Lovelace")
        val home = Robolectric.buildActivity(ScreenSlideActivity::class.java, HomeTestSupport.startFromLauncher()).setup().get()

        // once the cards load, the home puts them to the data layer, whose client finds no Wearable API
        HomeTestSupport.idleUntil { ShadowLog.getLogsForTag("GoogleApiManager").any { "gms.wearable" in it.msg } }
        // the refused sync leaves the home's actions running: the menu still leads on
        compose.onNodeWithText(context.getString(R.string.nav_manage_my_account)).performSemanticsAction(SemanticsActions.OnClick)
        // peek waits without taking the intent, which the next line reads.
        HomeTestSupport.idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(AccountActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
