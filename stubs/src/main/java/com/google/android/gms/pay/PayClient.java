// Stand-in for play-services-pay (not served): the Google Wallet client, which reports the Pay API unavailable.
package com.google.android.gms.pay;

import android.app.Activity;
import com.google.android.gms.tasks.Task;

public interface PayClient {
    /** Completes with the availability status: 0 is available, any other value unavailable. */
    Task<Integer> getPayApiAvailabilityStatus(int requestType);

    void savePassesJwt(String jwt, Activity activity, int requestCode);
}
