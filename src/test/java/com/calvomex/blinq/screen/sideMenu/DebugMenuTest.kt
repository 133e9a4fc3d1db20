package com.calvomex.blinq.screen.sideMenu

import android.content.Intent
import android.view.View
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.view.GravityCompat
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.airbnb.android.showkase.models.Showkase
import com.airbnb.android.showkase.ui.ShowkaseBrowserActivity
import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.domain.FeatureFlag
import com.calvomex.blinq.domain.withFeatureFlag
import com.calvomex.blinq.screen.deprecated.accessory.AccessoryActivity
import com.calvomex.blinq.screen.home.HomeTestSupport
import com.calvomex.blinq.screen.home.ScreenSlideActivity0
import com.calvomex.blinq.ui.getMetadata
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The debug menu, started as the side menu starts it; turning the new home off there leads to the old home. */
@RunWith(RobolectricTestRunner::class)
class DebugMenuTest {
    /**
     * The empty rule launches nothing; each test starts DebugActivity itself with
     * ActivityScenario.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context get() = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun storesAFlagOverrideAndOpensTheComponentBrowser() {
        ActivityScenario.launch<DebugActivity>(Intent(context, DebugActivity::class.java)).use { scenario ->
            assertFalse(withFeatureFlag(FeatureFlag.android_x_toggle))
            compose.onNodeWithText("Feature Flags").performClick()
            // Typing goes to the one node with a set-text action; onNode fails if more than one
            // node matches.
            compose.onNode(hasSetTextAction()).performTextInput("x_toggle")
            // Matching the toggle by a sibling showing the flag's name keeps it from tapping the
            // switch on another flag's row.
            compose.onNode(isToggleable() and hasAnySibling(hasText("android_x_toggle"))).performClick()
            // waitUntil alone runs neither frames nor the main looper, which the switch and the write need
            compose.waitUntil(10_000) { compose.waitForIdle(); withFeatureFlag(FeatureFlag.android_x_toggle) }

            // Back leaves the flag list for the screen that lists Component Library.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.onNodeWithText("Component Library").performClick()
            // Lets the click's activity start run before the shadow is read.
            compose.waitForIdle()
            lateinit var browser: Intent
            // Robolectric records the started intent instead of launching it; onActivity reads it
            // on the activity's thread.
            scenario.onActivity { browser = shadowOf(it).nextStartedActivity }
            assertEquals(ShowkaseBrowserActivity::class.java.name, browser.component!!.className)
            // Launching the recorded intent shows the browser really comes up, not only that it is
            // named.
            ActivityScenario.launch<ShowkaseBrowserActivity>(browser).use {
                assertEquals(Lifecycle.State.RESUMED, it.state)
            }
            // Showkase's registry must hold at least one component for the browser to have
            // anything to show.
            assertTrue(Showkase.getMetadata().componentList.isNotEmpty())
        }
    }

    @Test
    fun withTheNewHomeTurnedOffTheOldHomeGoesOnWithoutAWatchAndItsMenuLeadsToTheAccessories() {
        // use closes the debug screen before the home starts; the flag override outlives it.
        ActivityScenario.launch<DebugActivity>(Intent(context, DebugActivity::class.java)).use {
            compose.onNodeWithText("Feature Flags").performClick()
            compose.onNode(hasSetTextAction()).performTextInput("card_home")
            compose.onNode(isToggleable() and hasAnySibling(hasText("android_card_home_refactoring"))).performClick()
            // The condition is negated: it waits until the flag reads off.
            compose.waitUntil(10_000) { compose.waitForIdle(); !withFeatureFlag(FeatureFlag.android_card_home_refactoring) }
        }
        val uid = HomeTestSupport.signIn("old-home@example.com", listOf("card-a"))
        HomeTestSupport.addCard(uid, "card-a", "Ada", "Lovelace")
        // With the flag off, the launcher activity must route to ScreenSlideActivity0; the
        // assertion below checks that.
        val next = HomeTestSupport.startFromLauncher()
        assertEquals(ScreenSlideActivity0::class.java.name, next.component!!.className)
        // The home is built from the routed intent so it gets the same extras the launcher gave
        // it.
        val home = Robolectric.buildActivity(ScreenSlideActivity0::class.java, next).setup().get()
        // One pager page per loaded card: only card-a exists so far.
        HomeTestSupport.idleUntil { home.binding.pager.adapter!!.itemCount == 1 }
        // the loaded cards go to the data layer, whose client finds no Wearable API; the home goes on: a card added later shows
        HomeTestSupport.idleUntil { ShadowLog.getLogsForTag("GoogleApiManager").any { "gms.wearable" in it.msg } }
        HomeTestSupport.addCard(uid, "card-b", "Grace", "Hopper")
        // A second page after the Wearable failure shows the home still takes in card changes.
        HomeTestSupport.idleUntil { home.binding.pager.adapter!!.itemCount == 2 }

        val found = ArrayList<View>()
        // The drawer button has no text, so it is found by its content description; single fails
        // on none or several.
        home.window.decorView.findViewsWithText(found, home.getString(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        found.single().performClick()
        // the panel slides in as frames are drawn, as a device draws one each vsync
        HomeTestSupport.idleUntilDrawn(home) { home.binding.drawerLayout.isDrawerOpen(GravityCompat.START) }
        found.clear()
        // Searching only the navigation view keeps text elsewhere on the home from matching.
        home.binding.navViewScreenSlide.findViewsWithText(found, "Accessories", View.FIND_VIEWS_WITH_TEXT)
        // the item's row takes the tap, its text is inside
        (found.single().parent as View).performClick()
        assertEquals(AccessoryActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
