/*
 * Shows the acto flow step where the user turns the 'where we met' option of the stored acto card
 * on or off. The switch starts from the card's saved flag. Turning it on goes through a
 * fine-location permission check, sometimes a rationale dialog, and a runtime request whose answer
 * arrives in onRequestPermissionsResult. Only a grant writes true to the card and switches the
 * text. Turning it off, or a denial, ends with the switch unchecked and false written. The back
 * button, next button and system back key all hand control to actoFlow.
 */
package com.calvomex.blinq.activation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.calvomex.blinq.R
import com.calvomex.blinq.models.actoFlow
import com.calvomex.blinq.prefs
import kotlinx.android.synthetic.main.activity_acto_location.*

class ActoLocationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_acto_location)
        val card = prefs.getActoCard()
        // With no stored card the layout stays as inflated and no listeners are attached, so the
        // switch and buttons do nothing.
        card ?: return

        changeText(card.whereWeMetEnabled)
        // The checked state is restored before the change listener below is attached, so restoring
        // it does not run toggleSwitch.
        whereWeMetSwitch.isChecked = card.whereWeMetEnabled

        if (whereWeMetSwitch.isChecked) {
            // The grant is checked again on every open; if it is still granted, the card flag is
            // rewritten as true.
            checkLocationPermissions()
        }

        whereWeMetSwitch.setOnCheckedChangeListener { _, isChecked ->
            toggleSwitch(isChecked)
        }

        backButtonActoLocation.setOnClickListener {
            goToPreviousPage()
        }
        nextButtonActoLocation.setOnClickListener {
            goToNextPage()
        }
    }

    // The system back key goes through actoFlow the same way as the on-screen back button.
    override fun onBackPressed() {
        goToPreviousPage()
    }

    private fun goToPreviousPage() {
        actoFlow.prevPage(this@ActoLocationActivity)
    }

    private fun goToNextPage() {
        actoFlow.nextPage(this@ActoLocationActivity)
    }

    private fun changeText(isEnabled: Boolean) {
        if (isEnabled) {
            actoLocationDescription.text = "Great! Your location is added to your card"
            actoLocationDetails.text = "When you share your Blinq card with someone," +
                                               " the location you meet them will appear in your card."
        } else {
            actoLocationDescription.text = "Now, let's add your location to your card"
            actoLocationDetails.text = "Enabling this feature allows you to add the" +
                                               " location at the point you meet someone to your card."
        }
    }

    private fun toggleSwitch(isChecked: Boolean) {
        if (isChecked) {
             checkLocationPermissions()
        } else {
            updateWhereWeMetStatus(false)
        }
    }

    // This only acts from API 23 on, where location is a runtime permission.
    private fun checkLocationPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
            // Permission granted
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                updateWhereWeMetStatus(true)
            } else {
                // Before requesting permission explain to the user why this is needed
                if (shouldShowRequestPermissionRationale(
                        Manifest.permission.ACCESS_FINE_LOCATION)) {
                    val alertBuilder = AlertDialog.Builder(this)
                    alertBuilder.setMessage("Allow access to your location so you can add " +
                                                    "'where we met' information to your card")
                    alertBuilder.setCancelable(true)
                    alertBuilder.setPositiveButton("OK"
                    ) { dialog, _ ->
                        dialog.cancel()
                        // Request code 0 is the value onRequestPermissionsResult matches on.
                        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            0)
                    }
                    alertBuilder.setNegativeButton("Not now"
                    ) { dialog, _ ->
                        accessDeniedToChangeLocationPermission()
                        dialog.cancel()
                    }

                    val alert11 = alertBuilder.create()
                    alert11.show()
                } else {
                    // Prompt the permissions request
                    requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        0)
                }
            }
        }
    }

    // An empty grantResults, which Android returns when the request is interrupted, is treated as
    // a denial.
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Handle the location permission request result.
        if (requestCode == 0) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                updateWhereWeMetStatus(true)
            } else {
                accessDeniedToChangeLocationPermission()
            }
        }
    }

    // Unchecking the switch fires its change listener, which calls toggleSwitch(false), so false
    // is stored on the card and the text is reset.
    private fun accessDeniedToChangeLocationPermission() {
        whereWeMetSwitch.isChecked = false
        Toast.makeText(this@ActoLocationActivity,
            "Could not add your current location to your card", Toast.LENGTH_SHORT).show()
    }

    private fun updateWhereWeMetStatus(isEnabled: Boolean) {
        changeText(isEnabled)
        setWhereWeMetEnabledInCard(isEnabled)
    }

    // The whole card is read, changed and written back, so only the where-we-met flag differs from
    // what was stored.
    private fun setWhereWeMetEnabledInCard(isEnabled: Boolean) {
        val card = prefs.getActoCard()
        card.whereWeMetEnabled = isEnabled
        prefs.setActoCard(card)
    }
}
