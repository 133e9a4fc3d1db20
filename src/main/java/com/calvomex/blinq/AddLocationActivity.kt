/*
 * Shows and toggles the current card's "where we met" flag. onCreate sets the switch and text from
 * the card. Turning the switch on goes through the fine-location permission check, which enables
 * the flag only once permission is granted, while turning it off disables the flag at once. Each
 * change updates the description text, the card in prefs and the card's Firestore document, and a
 * denial resets the switch and shows a toast.
 */
package com.calvomex.blinq

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.ImageButton
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.heapanalytics.android.internal.HeapInternal

class AddLocationActivity : AppCompatActivity() {

    private val db =  Firebase.firestore

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_location)

        val card = prefs.currentCard

        changeText(card.whereWeMetEnabled)
        // Set before the listener is attached below, so restoring the saved state does not fire
        // toggleSwitch.
        findViewById<Switch>(R.id.whereWeMetSwitch).isChecked = card.whereWeMetEnabled
        // An enabled card has its permission checked again on open; if granted, the flag is saved
        // again as true.
        if (findViewById<Switch>(R.id.whereWeMetSwitch).isChecked) {
            checkLocationPermissions()
        }

        findViewById<Switch>(R.id.whereWeMetSwitch).setOnCheckedChangeListener { button, isChecked ->
            HeapInternal.capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(button, isChecked)
            toggleSwitch(isChecked)}
        findViewById<ImageButton>(R.id.backButtonAddLocation).setOnClickListener {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(it)
            goBack()
        }
    }

    override fun onBackPressed() {
        goBack()
    }

    private fun goBack() {
        finish()
    }

    private fun toggleSwitch(isChecked: Boolean) {
        if (isChecked) {
            checkLocationPermissions()
        } else {
            updateWhereWeMetStatus(false)
        }
    }

    private fun accessDeniedToChangeLocationPermission() {
        // When the switch was on, this fires its change listener: toggleSwitch(false) runs, then
        // updateWhereWeMetStatus(false), so the card is saved as disabled. When it was already
        // off, nothing fires.
        findViewById<Switch>(R.id.whereWeMetSwitch).isChecked = false
        Toast.makeText(this, "Could not add your current location to your card",
            Toast.LENGTH_SHORT).show()
    }

    /**
     * The text is updated first, so it changes even when the save below returns early.
     */
    private fun updateWhereWeMetStatus(enabled: Boolean) {
        changeText(enabled)
        setWhereWeMetEnabledInCard(enabled)
    }

    private fun changeText(enabled: Boolean) {
        if (enabled) {
            HeapInternal.suppress_android_widget_TextView_setText(findViewById<TextView>(R.id.addLocationDescription),
                "Your location is added to your card")
            HeapInternal.suppress_android_widget_TextView_setText(findViewById<TextView>(R.id.addLocationDetails),
                "When you share your Blinq card with someone," +
                        " the location you meet them will appear in your card.")
        } else {
            HeapInternal.suppress_android_widget_TextView_setText(findViewById<TextView>(R.id.addLocationDescription),
                "Your location is not added to your card")
            HeapInternal.suppress_android_widget_TextView_setText(findViewById<TextView>(R.id.addLocationDetails),
                "Enabling this feature allows you to add the location at the point you " +
                        "meet someone to your card.")
        }
    }

    private fun setWhereWeMetEnabledInCard(enabled: Boolean) {
        // Stops without saving when prefs is null or there is no current card id.
        val sharedPrefs = prefs ?: return
        val cardId = sharedPrefs.currentCardId ?: return
        val card = sharedPrefs.currentCard
        card.whereWeMetEnabled = enabled
        sharedPrefs.setCard(cardId, card)

        // The collection name comes from a string resource, unlike the hard-coded names in
        // AddContactFieldActivity.
        val table = getString(R.string.cards)
        db.collection(table).document(cardId).set(card.data, SetOptions.merge())
            .addOnSuccessListener {
            }
            .addOnFailureListener {
            }
    }

    private fun checkLocationPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                updateWhereWeMetStatus(true)
            } else {
                // The rationale is only offered when the platform says to show one. Then OK asks
                // for permission, while "Not now" goes straight to the denied path.
                if(shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage("Allow access to your location so you can add" +
                            " 'where we met' information to your card")
                    builder.setCancelable(true)
                    builder.setPositiveButton("OK") { dialog, which ->
                        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which)
                        dialog.cancel()
                        // Request code 0 is the case that onRequestPermissionsResult handles.
                        requestPermissions( arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 0)
                    }
                    builder.setNegativeButton("Not now") { dialog, which ->
                        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which)
                        accessDeniedToChangeLocationPermission()
                        dialog.cancel()
                    }
                    val alert11 = builder.create()
                    alert11.show()
                } else {
                    requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 0)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            0 -> {
                // An empty grantResults, as when the request is interrupted, is treated as a
                // denial.
                if ((grantResults.isNotEmpty() &&
                            grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    updateWhereWeMetStatus(true)
                } else {
                    accessDeniedToChangeLocationPermission()
                }
            }
        }

    }
}
