// Stand-in for play-services-pay (not served): there is no Google Wallet here, so the client answers
// "unavailable" and saves no pass.
package com.google.android.gms.pay;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Pay {
    private Pay() {
    }

    public static PayClient getClient(Context context) {
        return new PayClient() {
            @Override
            public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
                return Tasks.forResult(1);
            }

            // Unlike the real client, this opens no save screen.
            @Override
            public void savePassesJwt(String jwt, Activity activity, int requestCode) {
            }
        };
    }
}
