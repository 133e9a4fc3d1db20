/*
 * Drives the marketing-consent prompt through both of its entry points: the onboarding flow after
 * the location page, and the home screen's bottom sheet. It checks that the choice made there ends
 * up in App.prefs. Each test instance starts its own GraphqlServer and publishes its url in a
 * system property before any activity starts. Every asynchronous step waits through waitFor, which
 * runs the main looper via HomeTestSupport.idleUntil.
 */
package com.calvomex.blinq.screen.marketingConsent

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.screen.activationflow.OnBoardingActivity
import com.calvomex.blinq.screen.activationflow.OnBoardingViewModel
import com.calvomex.blinq.screen.home.HomeTestSupport
import com.calvomex.blinq.screen.home.ScreenSlideActivity
import com.calvomex.blinq.screen.sharecard.SharingTestSupport
import com.calvomex.blinq.signUp
import com.calvomex.blinq.stubs.graphql.GraphqlServer
import com.calvomex.blinq.type.UserMarketingPreferencesEmailValueEnum
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MarketingConsentTest {
    /**
     * This is built with the test instance, so the url property is set before the first activity
     * reads it; stop closes the server after each test.
     */
    private val server = GraphqlServer().start().also { System.setProperty("app.graphql.url", it.url) }

    @After
    fun stop() = server.close()

    // Without a recorded choice the consent page follows the location page; the choice made there is
    // written through MarketingConsentRepo, and the next time it is read back and the page is skipped.
    @Test
    fun consentIsAskedOnceThenReadBack() {
        // A fresh account with no marketing choice stored, so the first pass must ask.
        signUp("mary@example.com", "Orbit-1962")

        // First pass: afterLocationPage returns with the consent fragment showing, and the card
        // header's controls must stay hidden on it.
        var activity = afterLocationPage()
        assertFalse(headerShown(activity.window.decorView))
        // The assertion below expects OPTED_IN to be stored once the activity is finishing.
        activity.findViewById<View>(R.id.btnYesMarketing).performClick()
        waitFor { activity.isFinishing }
        assertEquals(UserMarketingPreferencesEmailValueEnum.OPTED_IN, App.prefs!!.getMarketingPreference())

        // Second pass on the same account: with a choice stored, the flow finishes straight after
        // the location page and never adds the consent fragment.
        activity = afterLocationPage()
        assertTrue(activity.isFinishing)
        assertTrue(activity.supportFragmentManager.fragments.none { it is MarketingConsentFragment })
    }

    // The home asks a signed-in user who has made no choice; going to another screen and back, twice, leaves that one sheet,
    // which shows no header controls, and Not now records the choice and closes it.
    @Test
    fun theHomeAsksOnceAcrossReturns() {
        // The user document lists card-a as the current card but stores no marketing choice, so
        // home should show the sheet.
        val uid = HomeTestSupport.signIn("home@example.com", listOf("card-a"))
        HomeTestSupport.addCard(uid, "card-a", "Ada", "Lovelace")
        val account = HomeTestSupport.context.getString(R.string.nav_manage_my_account)
        ActivityScenario.launch<ScreenSlideActivity>(HomeTestSupport.startFromLauncher()).use { scenario ->
            lateinit var home: ScreenSlideActivity
            scenario.onActivity { home = it }
            // This counts afresh on each call, because the fragment list changes while the looper
            // runs.
            val sheets = { home.supportFragmentManager.fragments.count { it is BottomSheetDialogMarketing } }
            waitFor { sheets() == 1 }
            // Two round trips: tap the account entry, consume the intent it started, then stop and
            // resume home as a return from that screen would. A second sheet added by either
            // resume would raise the count checked below.
            repeat(2) {
                SharingTestSupport.click(home.window.decorView) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == account } == true }
                SharingTestSupport.nextStarted(home)
                scenario.moveToState(Lifecycle.State.CREATED)
                scenario.moveToState(Lifecycle.State.RESUMED)
            }
            // Drains pending main-thread work so anything queued by the last resume is added
            // before counting.
            ShadowLooper.idleMainLooper()
            assertEquals(1, sheets())
            val sheet = home.supportFragmentManager.fragments.filterIsInstance<BottomSheetDialogMarketing>().single()
            // The button is looked up on each call because the sheet's view exists only once its
            // dialog has been created.
            val notNow = { sheet.view?.findViewById<View>(R.id.btnNotNowMarketing) }
            waitFor { notNow()?.isShown == true }
            // The header check runs on the dialog's own window, not the activity's.
            assertFalse(headerShown(sheet.requireDialog().window!!.decorView))
            notNow()!!.performClick()
            waitFor { sheets() == 0 }
            assertEquals(UserMarketingPreferencesEmailValueEnum.OPTED_OUT, App.prefs!!.getMarketingPreference())
        }
    }

    /**
     * Sets the stored onboarding stage so the flow opens on the location page; the application is
     * fetched first, so App exists before App.prefs is read.
     */
    private fun afterLocationPage(): OnBoardingActivity {
        ApplicationProvider.getApplicationContext<App>().let { App.prefs!!.setActoStage("UserLocation") }
        val intent = Intent(ApplicationProvider.getApplicationContext(), OnBoardingActivity::class.java)
            .putExtra(OnBoardingActivity.PARAM_FLOW, OnBoardingViewModel.Flow.SignUp)
        lateinit var activity: OnBoardingActivity
        // onActivity runs its block before returning, so activity is assigned by the next line.
        ActivityScenario.launch<OnBoardingActivity>(intent).onActivity { activity = it }
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(R.id.btnNotNow).performClick()
        // Either outcome ends the wait: finishing means the consent page was skipped, and the
        // fragment means the consent page is being asked.
        waitFor { activity.isFinishing || activity.supportFragmentManager.fragments.any { it is MarketingConsentFragment } }
        return activity
    }

    // Whether the card header's controls (its Confirm, close and placeholder title) show on [root]'s screen.
    private fun headerShown(root: View) = listOf("Confirm", "Card header title", "Card header close").any { text ->
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.any { it.isShown }
    }

    /**
     * Keeps HomeTestSupport's default ten-second limit.
     */
    private fun waitFor(condition: () -> Boolean) = HomeTestSupport.idleUntil(condition = condition)
}
