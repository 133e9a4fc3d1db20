/*
 * App Startup initializer that creates, starts and returns the AppsFlyer singleton after the
 * install referrer client is set up.
 */
package com.calvomex.blinq.utilities.referral

import android.content.Context
import androidx.startup.Initializer
import com.appsflyer.AppsFlyerLib

class AppsFlyerInitializer : Initializer<AppsFlyerLib> {

    override fun create(context: Context): AppsFlyerLib {
        val instance = AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, context)
        instance.start(context)
        instance.setDebugLog(false)
        return instance
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // Declaring this dependency makes App Startup run PlayInstallReferInitializer first.
        return mutableListOf(PlayInstallReferInitializer::class.java)
    }
}
