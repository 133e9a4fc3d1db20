/*
 * Drives the legacy premium screens under Robolectric with a RevenueCat customer marked as paid.
 * The manage screen must show the annual plan and its price, its manage button must open the
 * options screen, and cancelling there must fire a VIEW intent for the app's cancel-premium URL.
 * Each activity is built from the intent the previous one recorded. The main looper is idled so
 * that work posted there runs before any view is read.
 */
package com.calvomex.blinq.blinqpremium

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.calvomex.blinq.R
import com.revenuecat.purchases.Purchases
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The legacy manage and cancel screens, started the way the legacy home and card settings start them. */
@RunWith(RobolectricTestRunner::class)
class ManageSubscriptionTest {
    /**
     * Logs the customer out after each test so the paid state does not carry over into other
     * tests.
     */
    @After
    fun unpaid() = Purchases.sharedInstance.logOut()

    @Test
    fun showsThePaidPlanAndCancelsThroughThePlayStore() {
        Purchases.sharedInstance.setCustomerPaidForTest("Premium", "premium_annual", Date(1_900_000_000_000))
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val manage = Robolectric.buildActivity(BlinqPremiumManageActivity::class.java, Intent(context, BlinqPremiumManageActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Subscription type - Annually", manage.findViewById<TextView>(R.id.tvTypeOfSubscription).text.toString())
        assertEquals("$59.99", manage.findViewById<TextView>(R.id.tvSubscriptionAmount).text.toString())

        manage.findViewById<android.view.View>(R.id.btnManageSubscription).performClick()
        // nextStartedActivity returns the intent the click recorded without launching it, so the
        // next screen is built by hand from that intent.
        val optionsIntent = shadowOf(manage).nextStartedActivity
        assertEquals(BlinqPremiumManageOptions::class.java.name, optionsIntent.component!!.className)

        val options = Robolectric.buildActivity(BlinqPremiumManageOptions::class.java, optionsIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        options.findViewById<android.view.View>(R.id.rlCancelSubscription).performClick()
        val cancel = shadowOf(options).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, cancel.action)
        assertEquals(Uri.parse(context.getString(R.string.cancel_premium_url)), cancel.data)
    }
}
