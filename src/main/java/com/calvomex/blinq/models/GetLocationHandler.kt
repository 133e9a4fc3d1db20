/*
 * Reads the device's last known location and turns it into a street address stored in the
 * top-level whereWeMetString. getUserLastKnownLocation first checks fine location permission and
 * then asks the fused location client for its cached fix. When that fix arrives in the
 * asynchronous success callback, it checks for a wifi or cellular network and reverse-geocodes on
 * a new thread. Only the first address line of a single geocoder result is kept. A missing
 * permission, a null location, no network or a failed lookup each leave the previous value
 * unchanged.
 */
package com.calvomex.blinq.models

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.calvomex.blinq.models.prefs
import java.util.Locale
import kotlin.concurrent.thread

/**
 * This class handles getting the location of where the user is
 * and stores it as a string.
 */
class GetLocationHandler {

    /**
     * Default companion object
     */
    companion object {
        /**
         * Shared instance; the class keeps no state of its own, so every caller writes to the same
         * global result.
         */
        val getLocationHandler = GetLocationHandler()
    }

    /**
     * This will fetch the address of where the user is
     */
    fun getUserLastKnownLocation(context: Context) {
        val mFusedLocationClient: FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(context)

        // Without fine location permission the method does nothing and whereWeMetString keeps its
        // earlier value.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The listener runs later on the main thread, after this method has returned; location
            // is null when the provider has no cached fix.
            mFusedLocationClient.lastLocation.addOnSuccessListener { location ->
                // check if its not a null and if successful
                if (location != null) {
                    // Reverse geocoding needs a network, so the lookup is skipped unless wifi or
                    // cellular is active.
                    if (isInternetAvailable(context)) {
                        // Geocoder lookups block on network I/O, so they run off the main thread.
                        thread {
                            var addresses: List<Address> = ArrayList<Address>()
                            val geocoder = Geocoder(context, Locale.getDefault())

                            // Getting location
                            try {
                                // Asks for at most one result; any exception is swallowed, which
                                // leaves the list empty so nothing is stored.
                                addresses =
                                    geocoder.getFromLocation(
                                        location.latitude,
                                        location.longitude,
                                        1
                                    )
                            } catch (e: Exception) {
                            }

                            // Only store the address if the geocoder found one
                            if (addresses.isNotEmpty()
                                && addresses[0].getAddressLine(0) != null
                            ) {
                                // Overwrites any earlier address, from the background thread.
                                whereWeMetString = addresses[0].getAddressLine(0)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks if the active network is connected
     * over wifi or cellular.
     */
    private fun isOnline(context: Context): Boolean {
        val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On M and later, only wifi or cellular transports count; older versions accept any
        // network that is connected or connecting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = connManager.activeNetwork ?: return false
            val actNw = connManager.getNetworkCapabilities(networkCapabilities)
            return when {
                actNw!!.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        } else {
            val nwInfo = connManager.activeNetworkInfo ?: return false
            return nwInfo.isConnectedOrConnecting
        }
    }

    /**
     * Gets if we have an open internet connection or not
     */
    private fun isInternetAvailable(context: Context): Boolean {
        val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var result = false
        // Ethernet-only or VPN-only capabilities give false here, as does an active network
        // without capabilities.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = connManager.activeNetwork ?: return false
            val actNw =
                connManager.getNetworkCapabilities(networkCapabilities) ?: return false
            result = when {
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        } else {
            connManager.run {
                connManager.activeNetworkInfo?.run {
                    // Before M, the legacy network type decides; with no active network info the
                    // result stays false.
                    result = when (type) {
                        ConnectivityManager.TYPE_WIFI -> true
                        ConnectivityManager.TYPE_MOBILE -> true
                        else -> false
                    }

                }
            }
        }
        return result
    }

    /**
     * Returns true if the user has where we met enable on
     * at-least one of his cards
     */
    private fun doesUserHaveWhereWeMetEnabled(): Boolean {
        // Scans every card without stopping early; an empty card map gives false.
        var atleastOneCardEnabled = false
        prefs.userCards.entries.forEach {
            if (it.value.whereWeMetEnabled) {
                atleastOneCardEnabled = true
            }
        }

        return atleastOneCardEnabled

    }

    data class UserLocationModel(val location: String)
}
