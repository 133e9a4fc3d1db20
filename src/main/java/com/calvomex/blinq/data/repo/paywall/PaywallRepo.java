package com.calvomex.blinq.data.repo.paywall;

import com.calvomex.blinq.screen.blinqpremium.PackageData;
import com.revenuecat.purchases.PurchaseParams;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * The paywall's RevenueCat offerings and purchases. Java, so that Kotlin callers may read
 * getOfferings() as the property offerings too.
 */
public interface PaywallRepo {
    Flow<List<PackageData>> getOfferings();

    /**
     * Both purchase calls report through a Flow of PayWallResponse rather than one return value.
     */
    Flow<PaywallRepoImpl.PayWallResponse> handlePurchase(PurchaseParams purchaseParams);

    Flow<PaywallRepoImpl.PayWallResponse> handlePurchaseRestore();

    /**
     * The response type is nested in PaywallRepoImpl.
     */
    void enableBlinqPremiumFeatures();
}
