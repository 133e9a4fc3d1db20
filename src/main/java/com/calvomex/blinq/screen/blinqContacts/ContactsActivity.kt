/*
 * Shows the contact list screen with a composable bottom bar that can switch to the cards screen.
 * The list fragment is added only on a fresh start. If a received card is waiting in prefs, it is
 * cleared and the card pager opens with a link rebuilt from that card's fields.
 */
package com.calvomex.blinq.screen.blinqContacts

import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.calvomex.blinq.R
import com.calvomex.blinq.databinding.ActivityContactsBinding
import com.calvomex.blinq.prefs
import com.calvomex.blinq.screen.card.CardPagerActivity
import com.calvomex.blinq.screen.home.ContactListFragment
import com.calvomex.blinq.screen.home.HomeBottomNavigationView
import com.calvomex.blinq.screen.home.Screen
import com.calvomex.blinq.screen.home.ScreenSlideActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ContactsActivity : Hilt_ContactsActivity() {

    /**
     * Unsynchronized lazy is enough because the binding is only touched on the main thread. It is
     * first inflated by setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityContactsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.bottomNavigation.setContent {
            HomeBottomNavigationView(onNavItemClick = {
                when (it) {
                    Screen.Cards -> startActivity(
                        ScreenSlideActivity.getIntent(this),
                        ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
                    )

                    // Already on this screen, so tapping Contacts does nothing.
                    Screen.Contacts -> Unit
                }
            }, currentScreen = Screen.Contacts)
        }

        // After recreation the fragment manager restores the existing fragment, so adding here
        // again would stack a second list.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add<ContactListFragment>(R.id.fragment_container_view)
            }
        }

        // A card link opened while signed in (DynamicLinkRoutingActivity) is fetched and saved once.
        prefs.receivedCardJsonObj?.let { received ->
            prefs.receivedCardJsonObj = null
            // The pref is cleared before starting, so a later onCreate, for example after
            // rotation, does not reopen the same card.
            startActivity(Intent(this, CardPagerActivity::class.java).putExtra(CardPagerActivity.PARAM_SHARED_CARD_URL, sharedCardUrl(received)))
        }
    }

    /** The card link that the received card's fields came from: /p/<proxy id> or /<card id>, with where we met. */
    private fun sharedCardUrl(received: Map<String, Any>): String {
        // proxy_id takes precedence: {proxy_id=ab12, card_id=7} gives "p/ab12", and card_id is
        // used only without it.
        val path = received["proxy_id"]?.let { "p/$it" } ?: received["card_id"]
        // A location of "Café Central" becomes "?l=Caf%C3%A9%20Central". A missing or non-string
        // location adds nothing.
        val location = (received["location"] as? String)?.let { "?l=" + Uri.encode(it) }.orEmpty()
        return "https://${getString(R.string.domain_link)}/$path$location"
    }
}
