/*
 * Lists the subscription packages of the current RevenueCat offering, highlights the one the user
 * already has, and lets the user switch to another. onCreateView starts two independent async
 * requests: purchaser info sets usersEntitlement to a product identifier, and offerings fill
 * packageDataList. When offerings arrive, the package whose SKU equals usersEntitlement is
 * preselected and the button tint is refreshed. Tapping a row updates selectedPackage through the
 * adapter callback, and tapping the button starts a purchase that carries the current product as
 * the one being replaced.
 */
package com.calvomex.blinq.blinqpremium

import android.app.Activity
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.R
import com.calvomex.blinq.models.PackageData
import com.calvomex.blinq.models.getMonthlyPackagePrice
import com.calvomex.blinq.models.isMonthlyPackage
import com.calvomex.blinq.models.monthlyPriceString
import com.calvomex.blinq.models.periodSavingsPercentage
import com.calvomex.blinq.utilities.presentGotItAlert
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.UpgradeInfo
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.getPurchaserInfoWith
import com.revenuecat.purchases.purchasePackageWith

// The two views the synthetic accessors of this layout used to give.
private val View.btnTryBlinqPremium get() = findViewById<Button>(R.id.btnTryBlinqPremium)
/**
 * Each access runs findViewById on the receiver again, so the result is never cached.
 */
private val View.rvSubscriptions get() = findViewById<RecyclerView>(R.id.rvSubscriptions)

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ChangeSubscriptionFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Assigned first in onCreateView, because the callbacks started there tint a button through
     * it.
     */
    lateinit var rootView: View

    /**
     * Holds a product identifier, not an entitlement name. It stays null until purchaser info
     * arrives.
     */
    var usersEntitlement: String? = null
    /**
     * Set by row taps and by getUserPackageIndex. It is null when no listed SKU matches.
     */
    var selectedPackage: PackageData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated before the requests below. The adapter is also created before
        // getOfferings, since its callback uses the lateinit adapter.
        rootView = inflater.inflate(R.layout.fragment_change_subscription, container, false)
        getYourCurrentSubscription()
        setUprecyclerViewPremiumFeatures(rootView)
        getOfferings()
        rootView.btnTryBlinqPremium.setOnClickListener {
            changeBlinqPremium()
        }
        return rootView
    }

    private fun changeBlinqPremium() {
        var blinqSupport = this.resources.getString(R.string.blinqSupport)

        // When nothing is selected and usersEntitlement is null, both sides compare as null, so
        // this branch is also taken.
        if (isSelectedPackageActive()) {
            requireContext().presentGotItAlert(
                "Already in selected plan",
                "Looks like you're already in this plan! Select another plan to change your subscription.")
            return
        }
        // A purchase needs both a known current product and a selected package that carries a
        // RevenueCat Package.
        if (!usersEntitlement.isNullOrEmpty() && selectedPackage?.purchasePackage != null) {
            var purchasePackage = selectedPackage?.purchasePackage as Package
            // The first argument is the SKU being replaced, which is why a current product is
            // required above.
            var upgradeInfo = UpgradeInfo(usersEntitlement!!, 1)

            Purchases.sharedInstance.purchasePackageWith(
                context as Activity,
                purchasePackage,
                upgradeInfo,
                { purchaseError, userCancelled ->
                    if (!userCancelled) {
                        // Shown only for errors where the user did not cancel. The success
                        // callback does nothing here.
                        requireContext().presentGotItAlert(
                            "Unfortunately, we couldn't process that payment",
                            "Email us at $blinqSupport so we can look into this issue further.")
                    }
                }, onSuccess = { _, _ ->

                })
        } else {
            requireContext().presentGotItAlert(
                "Whoops, looks like something went wrong.",
                "Contact us at $blinqSupport so we can look into it"
            )
        }
    }

    /**
     * Returns whether the selection matches the current product and, as a side effect, tints the
     * button gray or accent to match.
     */
    private fun isSelectedPackageActive(): Boolean {
        if (usersEntitlement == selectedPackage?.purchasePackage?.product?.sku) {
            rootView.btnTryBlinqPremium.background.setColorFilter(resources.getColor(R.color.grayedOut), PorterDuff.Mode.SRC_ATOP)
            return true
        } else {
            rootView.btnTryBlinqPremium.background.setColorFilter(resources.getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP)
            return false
        }
    }

    private fun getYourCurrentSubscription() {
        Purchases.sharedInstance.getPurchaserInfoWith(
            { error ->

            },
            { purchaserInfo ->
                purchaserInfo.entitlements.active.entries.forEach {
                    // If several entitlements are active, the one iterated last wins.
                    usersEntitlement = it.value.productIdentifier
                }
            })
    }

    /**
     * The adapter holds this same list, so rows added later appear only after
     * notifyDataSetChanged.
     */
    val packageDataList = mutableListOf<PackageData>()
    lateinit var premiumSubscriptionAdapterAdapter: BlinqPremiumSubscriptionsAdapter
    private fun setUprecyclerViewPremiumFeatures(view: View) {
        // A row tap stores the chosen package and refreshes the button tint.
        premiumSubscriptionAdapterAdapter = BlinqPremiumSubscriptionsAdapter(packageDataList, completion = {
            selectedPackage = it
            isSelectedPackageActive()
        })
        // The second lookup runs on the RecyclerView itself. findViewById returns the view itself
        // when its own id matches, so both lookups resolve to the same list.
        view.rvSubscriptions.rvSubscriptions
            .layoutManager = LinearLayoutManager(context)
        view.rvSubscriptions.rvSubscriptions.adapter = premiumSubscriptionAdapterAdapter
    }

    private fun getOfferings() {
        Purchases.sharedInstance.getOfferingsWith({ error ->
            requireContext().presentGotItAlert(
                "Unable to load Blinq Premium",
                "Looks like there's an error loading Blinq Premium. Try reconnecting to the internet, restarting the app and trying again.")
        }) { offerings ->

                val current = offerings.current

                // Null when there is no current offering or it has no packages.
                val availablePackages = current?.availablePackages?.takeIf { it.isNotEmpty() }

                availablePackages?.let {
                    // The monthly price is computed once across all packages, so each package's
                    // savings percentage is measured against the same base.
                    var monthlyPackagePrice = getMonthlyPackagePrice(it)
                    it.forEach { packagek->
                        val skuType = packagek.product.type.name
                        var price = packagek.product.price.formatted
                        var skuIsMonthly = packagek.isMonthlyPackage()
                        var monthlyPriceString = packagek.monthlyPriceString()
                        var periodSavingsPercentage = packagek.periodSavingsPercentage(monthlyPackagePrice)
                        // Rows are appended without clearing, so each successful callback adds the
                        // packages again.
                        packageDataList.add(PackageData(packagek, skuType, price, skuIsMonthly,monthlyPrice = monthlyPriceString, periodSavings = periodSavingsPercentage))
                    }

                    // The selection is set before notifyDataSetChanged, so the checked row is in
                    // place when rows bind.
                    getUserPackageIndex()
                    premiumSubscriptionAdapterAdapter.notifyDataSetChanged()
                    isSelectedPackageActive()
                }
            }
    }

    private fun getUserPackageIndex() {
        // The result is -1 when no SKU matches, for example while usersEntitlement is still null.
        val index =
            packageDataList.indexOfFirst { it.purchasePackage?.product?.sku == usersEntitlement }
        // With index -1, getOrNull returns null, so no row is checked and selectedPackage is
        // cleared.
        premiumSubscriptionAdapterAdapter.lastCheckedPosition = index
        selectedPackage = packageDataList.getOrNull(index)
    }



    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ChangeSubscriptionFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ChangeSubscriptionFragment().apply {
                // These values are the ones onCreate copies into param1 and param2.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
