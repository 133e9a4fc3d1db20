/*
 * Shows the premium subscription options screen and routes its two buttons. When the view is
 * built, an asynchronous RevenueCat lookup starts and stores the store of the active entitlements
 * in purchaseSource. The change button reads that field. If it is still null, the user sees a
 * connection alert. If it names a store other than the Play Store, the user sees a different
 * alert. Otherwise the screen passes a ChangeSubscriptionFragment to the host activity. The cancel
 * button opens a URL from string resources.
 */
package com.calvomex.blinq.blinqpremium

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.calvomex.blinq.R
import com.calvomex.blinq.interfaces.OnFragmentValidListener
import com.calvomex.blinq.utilities.presentGotItAlert
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.Store
import com.revenuecat.purchases.getPurchaserInfoWith

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ShowBlinqPremiumOptionsFragment : Fragment() {

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Stays null until the purchaser-info callback runs, and also stays null when there is no
     * active entitlement or the lookup fails.
     */
    private var purchaseSource: Store? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mView = inflater.inflate(R.layout.fragment_show_blinq_premium_options, container, false)
        // The lookup is asynchronous, so a tap on change before the callback arrives still finds
        // purchaseSource null and gets the connection alert.
        getYourCurrentSubscription()
        mView.findViewById<RelativeLayout>(R.id.rlChangeSubscription).setOnClickListener {
            changeSubscription()
        }
        mView.findViewById<RelativeLayout>(R.id.rlCancelSubscription).setOnClickListener {
            cancelSubscription()
        }

        return mView
    }

    private fun cancelSubscription() {
        val url = resources.getString(R.string.cancel_premium_url)
        // ACTION_VIEW hands the parsed URL to whichever installed app handles it, usually a
        // browser.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    }

    private fun changeSubscription() {
        // Order matters: the null check must come first, because a null source also differs from
        // PLAY_STORE and would show the wrong alert.
        if (purchaseSource == null) {
            presentGotItAlert(
                requireContext(), "Unable to get your subscription",
                "Please check your internet connection and try again!"
            )
        } else if (purchaseSource != Store.PLAY_STORE) {
            presentGotItAlert(
                requireContext(), "Unable to cancel your subscription",
                "Seems like your subscription was not purchased from the app store."
            )
        } else {
            val mFragment = ChangeSubscriptionFragment()
            (activity as OnFragmentValidListener).isNextPressed(mFragment, null)
        }
    }

    private fun getYourCurrentSubscription() {
        // Errors are ignored; purchaseSource then stays null
        Purchases.sharedInstance.getPurchaserInfoWith({ }) {
            val map = it.entitlements.active;
            // Each active entitlement overwrites purchaseSource, so with several entitlements the
            // last one iterated decides the store.
            for ((key, value) in map) {
                purchaseSource = value.store
            }
        }
    }

    companion object {
        /**
         * Lets Java callers invoke newInstance as a static method on the class.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ShowBlinqPremiumOptionsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
