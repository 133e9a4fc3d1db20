package com.calvomex.blinq.screen.paywall

import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.calvomex.blinq.R
import com.calvomex.blinq.data.repo.paywall.PaywallRepoImpl
import com.calvomex.blinq.screen.blinqpremium.OPEN_SOURCE
import com.calvomex.blinq.screen.blinqpremium.PaywallOpenSource
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The paywall, started as the app menu starts it, over the purchases stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured in the app's font
class PaywallTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * Waits up to 10 seconds. substring = true lets prices and the trial text match inside longer
     * labels.
     */
    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Logging out after each test keeps a customer made paid here from carrying over to later
     * tests.
     */
    @After
    fun unpaid() = Purchases.sharedInstance.logOut()

    /** The footer's restore link lies under the floating purchase button until the list is scrolled to its end. */
    private fun restore() {
        // A single swipe up on the scrollable node must reach the end of the list.
        compose.onNode(hasScrollAction()).performTouchInput { swipeUp() }
        compose.onNodeWithText(context.getString(R.string.restore_purchase)).performClick()
    }

    private fun dismissDialog() = compose.onNodeWithText(context.getString(R.string.mail_cancel)).performClick()

    @Test
    fun listsOfferingsEndsUnpaidAndUnlocksOnlyForAPaidCustomer() {
        val intent = Intent(context, PaywallV2Activity::class.java)
            .putExtra(OPEN_SOURCE, PaywallOpenSource.AppMenu.openSourceValue)
        ActivityScenario.launch<PaywallV2Activity>(intent).use { scenario ->
            // The stand-in's offering: both packages with their prices, and the weekly trial in days.
            listOf("Annually", "$59.99", "Monthly", "$9.99", "7 - day").forEach { waitForText(it) }
            // The Premium column's number of cards fits its 24dp cell whole.
            val unlimited = context.getString(R.string.premium_number_of_cards_value)
            waitForText(unlimited)
            val layouts = mutableListOf<TextLayoutResult>()
            // GetTextLayoutResult fills the list with one layout. hasVisualOverflow is false only
            // if the text is neither clipped nor ellipsized.
            compose.onNodeWithText(unlimited).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
            assertFalse(layouts.single().hasVisualOverflow)

            // While unpaid, the purchase ends in the error dialog.
            compose.onNodeWithText(context.getString(R.string.premium_page_button)).performClick()
            waitForText(context.getString(R.string.premium_purchase_error_title))
            dismissDialog()

            // A restore before the customer is paid finds nothing.
            restore()
            waitForText(context.getString(R.string.premium_restore_not_found_error_title))
            dismissDialog()

            // Only the test's own call makes the customer paid; the restore then finds the entitlement.
            Purchases.sharedInstance.setCustomerPaidForTest(PaywallRepoImpl.ENTITLEMENT_IDENTIFIER, "premium_annual")
            restore()
            waitForText(context.getString(R.string.premium_restore_success_title))
            dismissDialog()
            // A successful restore, once dismissed, finishes the activity.
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }
}
