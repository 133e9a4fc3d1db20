// Stand-in for a phone maker's install-referrer service (a device service, not served), whose client the served
// AppsFlyer SDK links against: on this host the service is never there, so a connection reports it disconnected.
package com.miui.referrer.api

import android.content.Context

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)
    fun onGetAppsServiceDisconnected()
}

class GetAppsReferrerDetails(
    val installReferrer: String,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
    val referrerClickTimestampServerSeconds: Long,
    val installBeginTimestampServerSeconds: Long,
    val installVersion: String
)

class GetAppsReferrerClient private constructor() {
    class Builder(private val context: Context) {
        fun build() = GetAppsReferrerClient()
    }

    fun isReady() = false

    fun startConnection(listener: GetAppsReferrerStateListener) = listener.onGetAppsServiceDisconnected()

    fun endConnection() = Unit

    fun getInstallReferrer(): GetAppsReferrerDetails = throw IllegalStateException("not connected")

    companion object {
        fun newBuilder(context: Context) = Builder(context)
    }
}
