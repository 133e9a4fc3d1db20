/*
 * Drives a runtime permission request for one of three permissions, chosen by the Permissions
 * value passed in. A caller invokes shouldRequestPermission. If the mapped Android permission is
 * already granted, the callback gets true at once. Otherwise a dialog is built from a title and
 * message chosen for that permission, and its button hands the permission string to the launcher
 * the caller supplied. That launcher's own result handler receives the outcome.
 * presentPermissionDeniedAlert is a separate entry point the caller can show after a refusal.
 */
package com.calvomex.blinq.utilities

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.calvomex.blinq.R

class PermissionManager(
    val context: Context,
    private val requestPermissionLauncherPhone: ActivityResultLauncher<String>,
    private val userPermission: Permissions
) {
    /**
     * The lambda is invoked only on the already-granted path; on the other paths the answer comes
     * back through the launcher's result handler, not through this callback.
     */
    fun shouldRequestPermission(hasPermissionBeenGranted: (Boolean) -> Unit) {
        if (hasPermissionBeenGranted()) {
            hasPermissionBeenGranted(true)
        } else if (shouldShowRequestPermissionRationale()) {
            presentPermissionRationaleAlert()
        } else {
            requestPermission()
        }
    }

    fun hasPermissionBeenGranted(): Boolean {
        // A Permissions value absent from permissionHashMap yields null, which counts as not
        // granted here and makes requestPermission launch nothing.
        val permission = getPermission() ?: return false
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun shouldShowRequestPermissionRationale(): Boolean {
        return true
    }

    private fun presentPermissionRationaleAlert() {
       val alertMessage = getAlertMessageBasedOnPermission()
       val alertTitle = getAlertTitleBasedOnPermission()

        val builder = AlertDialog.Builder(context)
            builder.setTitle(alertTitle)
            builder.setMessage(alertMessage)
            builder.setCancelable(true)
            // Tapping the button launches the system request before the dialog is dismissed;
            // dismissing by back or an outside tap, allowed by setCancelable(true), launches
            // nothing.
            builder.setPositiveButton( "Got it"
                ) { dialog, _ ->
                requestPermission()
                dialog.cancel()
            }
        val alert11 = builder.create()
        alert11.show()
    }

    private fun requestPermission() {
        getPermission()?.let { requestPermissionLauncherPhone.launch(it) }
    }

    fun presentPermissionDeniedAlert() {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(getErrorAlertMessage())
        builder.setCancelable(true)

        // The settings button is added only on API 23 and above, where runtime permissions exist;
        // below that the dialog offers only "Not now".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder.setPositiveButton("Go to settings"
                ) { dialog, _ ->
                openAppSystemSettings(context)
                dialog.cancel()
            }
        }

        builder.setNegativeButton("Not now"
            ) { dialog, _ -> dialog.cancel() }

        val alert11 = builder.create()
        alert11.show()
    }

    private fun getPermission(): String? = permissionHashMap[userPermission]

    /**
     * These when blocks have no else branch, so a new Permissions value needs a branch here and in
     * the two functions below, plus an entry in permissionHashMap.
     */
    private fun getAlertMessageBasedOnPermission(): String = when(userPermission) {
        Permissions.ReadContacts -> context.getString(R.string.permission_read_contact_request)
        Permissions.FineLocation -> "Allow access to your location so you can add 'where we met' information to your card"
        Permissions.Camera -> "Allow access to your camera to add photo a photo to your profile"
    }

    private fun getAlertTitleBasedOnPermission(): String = when(userPermission) {
        Permissions.ReadContacts -> "Allow access to your contacts"
        Permissions.FineLocation -> "Allow access to your location"
        Permissions.Camera -> "Allow access to your camera"
    }

    private fun getErrorAlertMessage(): String = when(userPermission) {
        Permissions.ReadContacts -> context.getString(R.string.permission_read_contact_denied)
        Permissions.FineLocation -> "Looks like you've disabled access to your Location! In order to add 'Where we met' information to your card allow access to your Location by going to Settings."
        Permissions.Camera -> "Looks like you've disabled access to your Camera! In order to add a photo from your camera, allow access to your Camera by going to Settings."
    }

    /**
     * Maps each enum value to its Manifest permission string; hasPermissionBeenGranted and
     * requestPermission read it through getPermission.
     */
    private val permissionHashMap: HashMap<Permissions, String> = hashMapOf(
        Permissions.ReadContacts to Manifest.permission.READ_CONTACTS,
        Permissions.FineLocation to Manifest.permission.ACCESS_FINE_LOCATION,
        Permissions.Camera to Manifest.permission.CAMERA
    )

    enum class Permissions {
        ReadContacts,
        FineLocation,
        Camera
    }
}
