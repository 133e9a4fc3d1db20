/*
 * Lets the user toggle three options, "where we met", the branded message and a logo in the QR
 * code, on the card returned by prefs.getCurrentCard(). Each switch listener writes its change
 * into the shared card field and passes the card to prefs.setTempCard, and the back button stores
 * it once more before finishing. Turning on "where we met" first goes through the fine location
 * permission flow, whose result arrives in onRequestPermissionsResult under request code 0. The
 * logo switch only takes effect when the CanAddLogoInQR user tag resolves true; otherwise it opens
 * the premium screen.
 */
package com.calvomex.blinq

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.calvomex.blinq.blinqpremium.BlinqPremiumActivity
import com.calvomex.blinq.interfaces.FragmentCommunicator
import com.calvomex.blinq.models.Card
import com.calvomex.blinq.utilities.UserTag
import com.calvomex.blinq.utilities.UserTagsHandler
import kotlinx.android.synthetic.main.activity_card_settings.*

class CardSettings : AppCompatActivity(), FragmentCommunicator {

    // Loaded in onCreate and changed by every toggle; each save passes this same instance to
    // prefs.setTempCard.
    private lateinit var card: Card

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_settings)

        card = prefs.getCurrentCard()

        // A new card starts with "where we met" off and the message on, overriding what the loaded
        // card held; these defaults are only written back once a toggle or the back button saves.
        if (intent.getBooleanExtra("IS_NEW_CARD", false)) {
            card.whereWeMetEnabled = false
            card.blinqMessageEnabled = true
        }

        // where we met
        whereWeMetSwitchEditCard.isChecked = card.whereWeMetEnabled
        // The switch stays locked when the card reports it cannot be edited; the message switch
        // below follows the same rule with its own check.
        whereWeMetSwitchEditCard.isEnabled = card.whereWeMetCanBeEdited()
        whereWeMetSwitchEditCard.setOnCheckedChangeListener { _, isChecked ->
            toggleWhereWeMetSwitch(isChecked)
        }

        // blinq message
        blinqMessageSwitchEditCard.isChecked = card.blinqMessageEnabled
        blinqMessageSwitchEditCard.isEnabled = card.blinqBrandingCanBeEdited()
        blinqMessageSwitchEditCard.setOnCheckedChangeListener { _, isChecked ->
            toggleBlinqMessageEnabledSwitch(isChecked)
        }

        // add logo to QR code if premium
        logoInQrCodeSwitch.setOnCheckedChangeListener { switchButton, isChecked ->
            isBlinqPremium(isChecked, switchButton)
        }

        // The listener is already attached, so if this changes the switch state the premium check
        // runs at once.
        logoInQrCodeSwitch.isChecked = card.logoIsInQr



        // save and close
        backButtonSetting.setOnClickListener { saveClicked() }

        // Runs the permission check again for cards that already have the option on, so a missing
        // permission can end in the denied path that unchecks the switch.
        if (card.whereWeMetEnabled) {
            checkLocationPermissions()
        }
    }

    override fun nextActivationFlow(isActive: Boolean) {
    }

    private fun toggleWhereWeMetSwitch(isChecked: Boolean) {
        // Enabling waits for the permission check, which sets the flag only once permission is
        // held; disabling is stored immediately.
        if (isChecked)
            checkLocationPermissions()
        else
            updateWhereWeMetStatus(false)
    }

    private fun toggleBlinqMessageEnabledSwitch(isChecked: Boolean) {
        card.blinqMessageEnabled = isChecked
        // The referral link follows the message switch, so turning the message off also turns the
        // link off.
        card.setReferralLinkEnabled(isChecked)
        prefs.setTempCard(card)
    }

    private fun toggleAddLogoToQrCode(isChecked: Boolean) {
        card.logoIsInQr = isChecked
        prefs.setTempCard(card)
    }

    private fun isBlinqPremium(isChecked: Boolean, switchButton: CompoundButton) {
        // The tag lookup reports through a callback, so the card only changes once isPremium is
        // known.
        UserTagsHandler().tagValue(UserTag.CanAddLogoInQR) { isPremium ->
            if (isPremium) {
                toggleAddLogoToQrCode(isChecked)
            } else {
                // Flips the switch back to undo the user's change before sending them to the
                // premium screen.
                switchButton.isChecked = !isChecked
                startActivity(Intent(this, BlinqPremiumActivity::class.java))
            }
        }
    }

    private fun checkLocationPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                // update whereWeMetStatus
                updateWhereWeMetStatus(true)
            } else {
                // Should we show an explanation?
                if (shouldShowRequestPermissionRationale(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    // Shown when the system says an explanation is due; OK requests the
                    // permission, and "Not now" takes the denied path.
                    val alertDialogBuilder = AlertDialog.Builder(this)
                    alertDialogBuilder.setMessage("Allow access to your location so you can add 'where we met' information to your card")
                    alertDialogBuilder.setCancelable(true)
                    alertDialogBuilder.setPositiveButton(
                        "OK"
                    ) { dialog, _ ->
                        dialog.cancel()
                        // Request code 0 must match the check in onRequestPermissionsResult.
                        requestPermissions(
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            0
                        )
                    }
                    alertDialogBuilder.setNegativeButton("Not now") { dialog, _ ->
                        accessDeniedToChangeLocationPermission()
                        dialog.cancel()
                    }
                    val alert: AlertDialog = alertDialogBuilder.create()
                    alert.show()
                } else {
                    requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        0
                    )
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 0) {
            // An empty result array counts as a denial.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            ) {
                updateWhereWeMetStatus(true)
            } else {
                accessDeniedToChangeLocationPermission()
            }
        }
    }

    private fun accessDeniedToChangeLocationPermission() {
        // Unchecking fires the switch listener, which stores whereWeMetEnabled = false through
        // updateWhereWeMetStatus.
        whereWeMetSwitchEditCard.isChecked = false
        Toast.makeText(
            this,
            "Could not add your current location to your card",
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun updateWhereWeMetStatus(isEnabled: Boolean) {
        if (prefs == null) return

        card.whereWeMetEnabled = isEnabled
        prefs.setTempCard(card)
    }

    // Stores the card a final time so pending state, including new-card defaults, is written
    // before the screen closes.
    private fun saveClicked() {
        prefs.setTempCard(card)
        finish()
    }
}
