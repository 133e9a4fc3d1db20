/*
 * App Startup initializer that builds an InstallReferrerClient, begins its connection to the Play
 * Store service and returns the client without waiting.
 */
package com.calvomex.blinq.utilities.referral

import android.content.Context
import androidx.startup.Initializer
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

class PlayInstallReferInitializer : Initializer<InstallReferrerClient> {

    override fun create(context: Context): InstallReferrerClient {
        val referrerClient = InstallReferrerClient.newBuilder(context).build()
        // startConnection returns at once; the response code arrives later through this listener.
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
            }

            override fun onInstallReferrerServiceDisconnected() {
            }

        })

        return referrerClient
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // No dependencies, so it can run first in the startup graph.
        return ArrayList()
    }
}
