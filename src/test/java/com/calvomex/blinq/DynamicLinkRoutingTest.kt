package com.calvomex.blinq

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.calvomex.blinq.data.models.authUser
import com.calvomex.blinq.screen.blinqContacts.ContactsActivity
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Deep links: each link is opened as a browser opens it (the manifest's VIEW filter picks the
 * activity) and the screen that DynamicLinkRoutingActivity starts next is the one its code names.
 * The host check comes first in its code, so on the filter's hosts a sign-in or claim link takes
 * this card-link branch too (the sign-in links' continue host is one of them).
 */
@RunWith(RobolectricTestRunner::class)
class DynamicLinkRoutingTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    private fun open(link: String): Intent {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(context.packageName)
        val target = context.packageManager.resolveActivity(view, 0)!!.activityInfo.name
        assertEquals(DynamicLinkRoutingActivity::class.java.name, target)
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(target) as Class<Activity>, view).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity
    }

    /** The Firebase stand-in and the legacy prefs outlive the test: sign out as the app does. */
    @After
    fun signOut() = authUser.signOut()

    @Test
    fun linksRouteToTheScreensTheCodeNames() {
        FirebaseAuth.getInstance().signOut()
        val cardLink = open("https://share.example/card-1?n=Ann")
        assertEquals(IntroActivity::class.java.name, cardLink.component?.className)
        assertTrue(cardLink.getBooleanExtra("FROM_DLROUTING", false))
        assertEquals(mapOf("card_id" to "card-1", "name" to "Ann"), prefs.receivedCardJsonObj)

        signUp("dl@corp.example", "secret-123")
        prefs.setLoginEmail("dl@corp.example")
        prefs.setUserPassword("secret-123")
        assertEquals(ContactsActivity::class.java.name, open("https://share.example/card-2").component?.className)
        assertEquals(mapOf("card_id" to "card-2"), prefs.receivedCardJsonObj)
    }
}
