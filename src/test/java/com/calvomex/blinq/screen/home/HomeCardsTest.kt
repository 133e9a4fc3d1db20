/*
 * Starts the home from the launcher intent on a phone-sized configuration and checks three cases
 * through Compose: two cards paged by a swipe on the pager, the drawer opened by a tap at the top
 * bar's start, and the empty state for an account with no cards. Each check polls for text for up
 * to ten seconds instead of asserting at once. Users and cards are set up through HomeTestSupport
 * before the launch.
 */
package com.calvomex.blinq.screen.home

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ActivityScenario
import com.calvomex.blinq.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home, reached from the launcher on a phone-sized screen, shows the signed-in user's cards from the Firestore stand-in; its menu button opens the drawer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeCardsTest {
    /**
     * The rule starts no activity; ActivityScenario launches the home, and the rule only queries
     * its Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Matches a node with this text whether or not it is displayed; only the drawer test also
     * checks that a node is shown.
     */
    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun showsBothCardsOfTheAccount() {
        val uid = HomeTestSupport.signIn("ada@example.com", listOf("card-a", "card-b"))
        HomeTestSupport.addCard(uid, "card-a", "Ada", "Lovelace")
        HomeTestSupport.addCard(uid, "card-b", "Grace", "Hopper")

        // The launcher intent is resolved first, and the assertion checks that a signed-in user is
        // sent to ScreenSlideActivity.
        val home = HomeTestSupport.startFromLauncher()
        assertEquals(ScreenSlideActivity::class.java.name, home.component!!.className)
        ActivityScenario.launch<ScreenSlideActivity>(home).use {
            waitForText("Ada Lovelace")
            // The second card's name is waited for only after the pager has been swiped.
            compose.onNodeWithTag("CardHorizontalPagerView").performTouchInput { swipeLeft() }
            waitForText("Grace Hopper")
        }
    }

    @Test
    fun theMenuButtonOpensTheDrawer() {
        val uid = HomeTestSupport.signIn("menu@example.com", listOf("card-a"))
        HomeTestSupport.addCard(uid, "card-a", "Ada", "Lovelace")

        ActivityScenario.launch<ScreenSlideActivity>(HomeTestSupport.startFromLauncher()).use {
            waitForText("Ada Lovelace")
            waitForText("Work")
            val manageAccount = HomeTestSupport.context.getString(R.string.nav_manage_my_account)
            // The drawer entry exists in the tree but must not be displayed before the tap.
            compose.onNodeWithText(manageAccount).assertIsNotDisplayed()
            // the menu button: the top bar's start, level with the card's title
            val title = compose.onNodeWithText("Work").fetchSemanticsNode().boundsInRoot
            // The root containing the title is chosen among the roots, and the tap lands 24 dp
            // from its start at the title's vertical centre.
            compose.onNode(isRoot() and hasAnyDescendant(hasText("Work"))).performTouchInput { click(Offset(24.dp.toPx(), title.center.y)) }
            // Waits up to ten seconds for the drawer entry to be displayed.
            compose.waitUntil(10_000) { compose.onNodeWithText(manageAccount).isDisplayed() }
        }
    }

    @Test
    fun showsTheEmptyStateForAnAccountWithoutCards() {
        // Signed in with no card ids and no cards added.
        HomeTestSupport.signIn("empty@example.com")

        val home = HomeTestSupport.startFromLauncher()
        assertEquals(ScreenSlideActivity::class.java.name, home.component!!.className)
        ActivityScenario.launch<ScreenSlideActivity>(home).use {
            waitForText(HomeTestSupport.context.getString(R.string.empty_card_title))
        }
    }
}
