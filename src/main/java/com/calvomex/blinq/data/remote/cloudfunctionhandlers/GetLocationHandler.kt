/*
 * Turns the device's last known position into a "locality, admin area, country" text and reports
 * the outcome through a LocationStatus callback. getUserLastKnownLocation checks in order that
 * some saved card has where-we-met enabled, that fine location permission is granted, that the
 * fused provider returns a location, and that Wi-Fi or cellular is active. The first check that
 * fails decides the status. Only after all of them pass does reverse geocoding run on a new
 * thread, so its callbacks arrive off the calling thread. The text is stored through
 * setWhereWeMetString.
 */
package com.calvomex.blinq.data.remote.cloudfunctionhandlers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.calvomex.blinq.prefs
import java.util.Locale
import kotlin.concurrent.thread

class GetLocationHandler {

    enum class LocationStatus {
        Success, UnknownError, PermissionDenied, WhereWeMetDisabled
    }

    companion object {
        private val getLocationHandler = GetLocationHandler()

        fun getGetLocationHandler(): GetLocationHandler {
            return getLocationHandler
        }
    }

    /**
     * Calls completion once per call: from the early return, the permission branch, or the single
     * success or failure listener of the location task.
     */
    fun getUserLastKnownLocation(context: Context, completion: (locationStatus: LocationStatus) -> Unit){
        if (!doesUserHaveWhereWeMetEnabled()) {
            completion(LocationStatus.WhereWeMetDisabled)
            return
        }

        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {

            fusedLocationProviderClient.lastLocation.addOnSuccessListener { location : Location? ->
                // got our location, meaning the user's gave us permission
                if (location != null && isInternetAvailable(context))
                {
                    // Geocoder.getFromLocation is a blocking call, so it runs on its own thread.
                    thread {
                        lookUpWhereWeMet(context, location, completion)
                    }
                }
                else {
                    completion(LocationStatus.UnknownError)
                }
            }.addOnFailureListener {
                completion(LocationStatus.UnknownError)
            }
        }
        else {
            completion(LocationStatus.PermissionDenied)
        }
    }

    /** Reverse-geocodes the location into a "locality, admin area, country" string. **/
    private fun lookUpWhereWeMet( context: Context, location: Location, completion: (locationStatus: LocationStatus) -> Unit) {
        var addressList: List<Address>? = ArrayList()

        val geocoder = Geocoder(context, Locale.getDefault())

        try {
            // Asks for at most one address, so only addressList[0] is ever examined.
            addressList = geocoder.getFromLocation(location.latitude, location.longitude, 1)
        }
        catch(err: Exception) {
            completion(LocationStatus.UnknownError)
            return
        }

        // getFromLocation may return null or an empty list; both count as UnknownError.
        if (addressList != null && addressList.isNotEmpty() && addressList[0].getAddressLine(0) != null) {

            // Example: locality Austin, admin area Texas, country United States is stored as
            // "Austin, Texas, United States".
            setWhereWeMetString("" + addressList[0].locality + ", " + addressList[0].adminArea + ", " + addressList[0].countryName)
            completion(LocationStatus.Success)

        }
        else {
            completion(LocationStatus.UnknownError)
        }

    }

    /**
     * Returns true only when the active network uses Wi-Fi or cellular transport; no active
     * network, or any other transport, gives false.
     */
    private fun isInternetAvailable(context: Context): Boolean {
        var result = false
        val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // API 23 and later read NetworkCapabilities; older versions fall back to the network type
        // from activeNetworkInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = connectivityManager.activeNetwork ?: return false
            val actNw =
                    connectivityManager.getNetworkCapabilities(networkCapabilities) ?: return false
            result = when {
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        } else {
            connectivityManager.run {
                connectivityManager.activeNetworkInfo?.run {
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
     * True if at least one entry in prefs.userCards has whereWeMetEnabled; an empty map gives
     * false, and the loop checks every entry without stopping early.
     */
    fun doesUserHaveWhereWeMetEnabled(): Boolean {
        var whereWeMetEnabled = false
        prefs.userCards.forEach{
            if (it.value.whereWeMetEnabled) {
                whereWeMetEnabled = true
            }
        }

        return whereWeMetEnabled
    }

}
