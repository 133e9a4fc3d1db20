/*
 * Shows the user's current premium subscription: its renewal date, type and price, plus a button
 * to the manage options screen. A load first reads purchaser info from RevenueCat's Purchases,
 * records the active entitlement's product identifier and writes its expiration date. It then
 * fetches offerings, wraps each package in a PackageData and searches that list for the recorded
 * identifier to fill in type and price. Loads start from both onCreate and onResume, so two run on
 * first start.
 */
package com.calvomex.blinq.blinqpremium

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.calvomex.blinq.R
import com.calvomex.blinq.models.PackageData
import com.calvomex.blinq.models.getMonthlyPackagePrice
import com.calvomex.blinq.models.isMonthlyPackage
import com.calvomex.blinq.models.monthlyPriceString
import com.calvomex.blinq.models.packageTypeString
import com.calvomex.blinq.models.periodSavingsPercentage
import com.calvomex.blinq.utilities.presentGotItAlert
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.getPurchaserInfoWith
import java.text.SimpleDateFormat
import java.util.Locale

class BlinqPremiumManageActivity : AppCompatActivity() {
    /**
     * Holds the product identifier of the last active entitlement seen. It stays null when none is
     * active, and then no sku matches in getUserPackageIndex.
     */
    var usersEntitlement: String? = null
    /**
     * Filled by getOfferings and searched by getUserPackageIndex. Nothing here clears it, so each
     * load appends another set of packages.
     */
    private val packageDataList: MutableList<PackageData> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blinq_premium_manage)


        findViewById<Button>(R.id.btnManageSubscription).setOnClickListener {
            manageSubscription()
        }

        findViewById<ImageButton>(R.id.backButtonPasswordLogin).setOnClickListener {
            backButtonPressed()
        }

        getYourCurrentSubscription()
    }

    override fun onResume() {
        super.onResume()

        getYourCurrentSubscription()
    }


    private fun manageSubscription () {

        startActivity(Intent(this, BlinqPremiumManageOptions::class.java))

    }

    private fun backButtonPressed () {
        finish()
    }

    private fun getYourCurrentSubscription() {
        Purchases.sharedInstance.getPurchaserInfoWith(onError = {

        }) { purchaserInfo ->
            for (entitlement in purchaserInfo.entitlements.active) {
                usersEntitlement = entitlement.value.productIdentifier
                // A missing expiration date returns from the whole callback, so getOfferings never
                // runs and the type and price stay unset.
                val expirationDate = entitlement.value.expirationDate ?: return@getPurchaserInfoWith

                val sdf = SimpleDateFormat.getDateInstance(SimpleDateFormat.LONG, Locale.getDefault())

                val printFormattedDate = sdf.format(expirationDate)

                findViewById<TextView>(R.id.tvSubscriptionRenewalDate).text = printFormattedDate

            }
            // Runs after the loop so that usersEntitlement is already set when offerings are
            // matched against it.
            getOfferings()
        }
    }

    private fun getOfferings() {
        Purchases.sharedInstance.getOfferingsWith(
            onError = {
                presentGotItAlert(
                    this,
                    "Unable to load Blinq Premium",
                    "Looks like there's an error loading Blinq Premium. Try reconnecting to the internet, restarting the app and trying again."
                )
            },
            onSuccess = { offerings ->
                offerings.current?.availablePackages?.ifEmpty { null }?.let { offering ->

                    val monthlyPackagePrice = getMonthlyPackagePrice(offering)
                    // Reached only when the current offering has at least one package. ifEmpty
                    // turns an empty list into null, which skips the fill and the lookup without
                    // an alert. Every package's savings are measured against one monthly price
                    // computed from the whole list.
                    offering.forEach { pkg ->
                        val packageType = pkg.product.type.name
                        val packagePrice = pkg.product.price.formatted
                        val isMonthlyPackage = pkg.isMonthlyPackage()
                        val packageMonlthyPriceString = pkg.monthlyPriceString()
                        val packageSavingPercentage =
                            pkg.periodSavingsPercentage(monthlyPackagePrice)

                        val packageData = PackageData(
                            pkg, packageType, packagePrice, isMonthlyPackage,

                            monthlyPrice = packageMonlthyPriceString,
                            periodSavingsPercentage = packageSavingPercentage
                        )
                        packageDataList.add(packageData)
                    }

                    // Called once after every package has been added, so the search sees the
                    // complete list.
                    getUserPackageIndex()
                }
            }
        )

    }

    private fun getUserPackageIndex () {
        // indexOfFirst returns -1 when no sku matches, and getOrNull(-1) then gives null, which
        // leads to the alert. When repeated loads have duplicated packages, the first match wins.
        val usersPackageIndex = packageDataList.indexOfFirst {
            it.purchasePackage.product.sku == usersEntitlement
        }

        val usersPurchasePackage = packageDataList.getOrNull(usersPackageIndex)?.purchasePackage

        if (usersPurchasePackage != null) {
            findViewById<TextView>(R.id.tvTypeOfSubscription).text =
                "Subscription type - ${usersPurchasePackage.packageTypeString()}"

            findViewById<TextView>(R.id.tvSubscriptionAmount).text = usersPurchasePackage.product.price.formatted
        }
        else {
            presentGotItAlert(
                this,
                "Unable to load Blinq Premium",
                "Looks like there's an error loading Blinq Premium. Try reconnecting to the internet, restarting the app and trying again."
            )
        }

    }


}
