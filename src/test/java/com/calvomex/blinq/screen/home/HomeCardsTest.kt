package com.calvomex.blinq.screen.home

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ActivityScenario
import com.calvomex.blinq.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home, reached from the launcher on a phone-sized screen, shows the signed-in user's cards from the Firestore stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeCardsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun showsBothCardsOfTheAccount() {
        val uid = HomeTestSupport.signIn("ada@example.com", listOf("card-a", "card-b"))
        HomeTestSupport.addCard(uid, "card-a", "Ada", "Lovelace")
        HomeTestSupport.addCard(uid, "card-b", "Grace", "Hopper")

        val home = HomeTestSupport.startFromLauncher()
        assertEquals(ScreenSlideActivity::class.java.name, home.component!!.className)
        ActivityScenario.launch<ScreenSlideActivity>(home).use {
            waitForText("Ada Lovelace")
            compose.onNodeWithTag("CardHorizontalPagerView").performTouchInput { swipeLeft() }
            waitForText("Grace Hopper")
        }
    }

    @Test
    fun showsTheEmptyStateForAnAccountWithoutCards() {
        HomeTestSupport.signIn("empty@example.com")

        val home = HomeTestSupport.startFromLauncher()
        assertEquals(ScreenSlideActivity::class.java.name, home.component!!.className)
        ActivityScenario.launch<ScreenSlideActivity>(home).use {
            waitForText(HomeTestSupport.context.getString(R.string.empty_card_title))
        }
    }
}
