/*
 * Runs one sign-up step where a switch turns the card's "where we met" location on or off. Turning
 * it off updates the screen at once. Turning it on first checks fine-location permission, may show
 * a rationale dialog, then asks the system; onRequestPermissionsResult either enables the feature
 * or flips the switch back with a toast. Every change goes through updateWhereWeMetStatus, which
 * rewrites two text views and saves the flag into the card held in prefs. The next button hands a
 * new UserSignUp fragment to the host activity.
 */
package com.calvomex.blinq.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.calvomex.blinq.R
import com.calvomex.blinq.interfaces.OnFragmentValidListener
import com.calvomex.blinq.prefs
import com.segment.analytics.Analytics

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class UserLocation : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Assigned in onCreateView; changeText reads it, so any status update before the view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var rootView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        // Logs a screen view each time onCreate runs.
        Analytics.with(context).screen("User Location Activation Flow")
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_user_location, container, false)
        rootView.findViewById<FloatingActionButton>(R.id.nextButtonActoloc).setOnClickListener {
            nextFragment()
        }
        // The listener also fires when code changes the switch, so
        // accessDeniedToChangeLocationPermission unchecking it leads back into
        // toggleSwitch(false).
        rootView.findViewById<Switch>(R.id.whereWeMetSwitch).setOnCheckedChangeListener { _, isChecked ->
            toggleSwitch(isChecked)
        }
        return rootView
    }

    /**
     * The cast throws ClassCastException unless the host activity implements
     * OnFragmentValidListener.
     */
    private fun nextFragment() {
        (activity as OnFragmentValidListener).isNextPressed(UserSignUp(), null)
    }

    private fun toggleSwitch(isChecked: Boolean) {
        val isWhereWeMetEnabled = isChecked
        if (isWhereWeMetEnabled) {
            checkLocationPermissions()
        } else {
            updateWhereWeMetStatus(false)
        }
    }

    private fun checkLocationPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API levels below M permission is granted at install, so the feature is enabled
            // directly. A null context yields null, which compares
            // unequal to PERMISSION_GRANTED and counts as not granted.
            val isFineLocationPermissionGranted = context?.let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            } == PackageManager.PERMISSION_GRANTED
            if (isFineLocationPermissionGranted) {
                updateWhereWeMetStatus(true)
            } else {
                // The rationale path is taken when the system says an explanation should be shown
                // before asking again. Otherwise the system prompt opens directly.
                if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // When context is null, no dialog is built or shown, and the switch stays
                    // checked.
                    val locationPermissionDialogBuilder = context?.let {
                        AlertDialog.Builder(it)
                    }
                    locationPermissionDialogBuilder?.setMessage("Allow access to your location so you can add 'where we met' information to your card")
                    locationPermissionDialogBuilder?.setCancelable(true)
                    locationPermissionDialogBuilder?.setPositiveButton(
                        "OK"
                    ) { dialog, _ ->
                        dialog.cancel()
                        // Request code 0 is the one matched in onRequestPermissionsResult.
                        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 0)
                    }
                    locationPermissionDialogBuilder?.setNegativeButton(
                        "Not now"
                    ) { dialog,_ ->
                        accessDeniedToChangeLocationPermission()
                        dialog.cancel()
                    }

                    val alertDialog = locationPermissionDialogBuilder?.create()
                    alertDialog?.show()

                } else {
                    requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 0)
                }
            }
        } else {
            updateWhereWeMetStatus(true)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 0 is handled; any other code is passed to super and otherwise ignored.
        when (requestCode) {
            0 -> {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    updateWhereWeMetStatus(true)
                } else {
                    accessDeniedToChangeLocationPermission()
                }
                return
            }
        }
    }


    private fun accessDeniedToChangeLocationPermission() {
        // The switch is checked at this point, so setting it to false fires its listener. That
        // calls updateWhereWeMetStatus(false), which resets the texts and the stored flag too.
        view?.findViewById<Switch>(R.id.whereWeMetSwitch)!!.isChecked = false
        Toast.makeText(context,"Could not add your current location to your card",Toast.LENGTH_SHORT).show()
    }

    private fun updateWhereWeMetStatus(isEnabled : Boolean) {
        // Texts are updated before the stored card, so both always show the same state for a given
        // call.
        changeText(isEnabled)
        setWhereWeMetEnabledInCard(isEnabled)
    }

    private fun setWhereWeMetEnabledInCard(isEnabled : Boolean) {
        // The card is read from prefs, changed, then assigned back through the prefs setter.
        val blinqCard = prefs.actoCard
        blinqCard.whereWeMetEnabled = isEnabled
        prefs.actoCard = blinqCard

    }

    private fun changeText(isEnabled: Boolean) {
        if(isEnabled) {
            // Enabled wording. The else branch restores the initial prompt text.
            rootView.findViewById<TextView>(R.id.actoLocationDescription).text = "Great! Your location is added to your card"
            rootView.findViewById<TextView>(R.id.actoLocationDetails).text = "When you share your Blinq card with someone, the location you meet them will appear in your card."
        } else {
            rootView.findViewById<TextView>(R.id.actoLocationDescription).text = "Now, let's add your location to your card"
            rootView.findViewById<TextView>(R.id.actoLocationDetails).text = "Enabling this feature allows you to add the location at the point you meet someone to your card."
        }
    }

    /**
     * Both strings go into the arguments Bundle, so they are available again in onCreate after the
     * fragment is recreated.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            UserLocation().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
