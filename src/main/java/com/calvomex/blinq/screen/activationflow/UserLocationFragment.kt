/*
 * An onboarding step that asks for fine location permission and, once it is granted, turns on the
 * card's "where we met" flag before moving the flow forward. Tapping continue leads into
 * checkLocationPermissions, which acts at once on an existing grant, shows a rationale dialog, or
 * requests the permission with code 0. The system's answer comes back through
 * onRequestPermissionsResult. A grant reaches setWhereWeMetEnabledInCard, which writes the flag
 * through CardRepo or to the "cards" record by id, depending on an experiment. Moving forward goes
 * through the OnBoardingViewModel that the host activity owns.
 */
package com.calvomex.blinq.screen.activationflow

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.calvomex.blinq.analytics.AnalyticsScreenHelper
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.fbHelper
import com.calvomex.blinq.data.repo.cards.CardRepo
import com.calvomex.blinq.databinding.FragmentUserLocationBinding
import com.calvomex.blinq.domain.Experiment
import com.calvomex.blinq.domain.withExperiment
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.prefs
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsScreenName
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import com.calvomex.blinq.utilities.hapticFeedbackFailure
import com.calvomex.blinq.utilities.hapticFeedbackSuccess
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class UserLocationFragment : Hilt_UserLocationFragment() {

    /**
     * Scoped to the host activity, so next() moves the onboarding flow that the activity's other
     * screens share.
     */
    private val onBoardingViewModel: OnBoardingViewModel by activityViewModels()
    private val binding by viewBinding(FragmentUserLocationBinding::bind)
    private lateinit var analyticsScreenHelper: AnalyticsScreenHelper
    lateinit var rootView: View

    @Inject
    lateinit var cardRepo: CardRepo

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the root view is returned; the binding delegate above binds its own instance to
        // that view when first used.
        return FragmentUserLocationBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper is built and the screen event sent on each view creation, so a recreated view
        // sends the event again.
        analyticsScreenHelper = AnalyticsScreenHelper(requireContext())
        analyticsScreenHelper.sendAnalytics(
            screenName = AnalyticsScreenName.Onboarding_location,
            area = AnalyticsAreaName.onboarding
        )
        onClickListeners()
    }

    private fun nextFragment() {
        onBoardingViewModel.next()
    }

    private fun onClickListeners() {
        // Skips location entirely without asking for the permission.
        binding.btnNotNow.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            nextFragment()
        }

        binding.btnContinue.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            checkLocationPermissions()
        }
    }

    private fun checkLocationPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context != null && ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                setWhereWeMetEnabledInCard()
            } else {
                // Android returns true here after an earlier denial that did not block further
                // prompts. The dialog explains the request before asking again.
                if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    val builder: AlertDialog.Builder? = context?.let {
                        androidx.appcompat.app.AlertDialog.Builder(it)
                    }
                    builder?.setMessage("Allow access to your location so you can add 'where we met' information to your card")
                    builder?.setCancelable(true)
                    // OK closes the dialog and then requests the permission. The answer arrives in
                    // onRequestPermissionsResult under request code 0.
                    builder?.setPositiveButton("OK") { dialog, _ ->
                        dialog.cancel()
                        requestPermissions(
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            0
                        )
                    }
                    // Declining in the dialog is handled like a denial: a toast and a failure
                    // haptic, and the user stays on this screen.
                    builder?.setNegativeButton("Not now") { dialog, _ ->
                        accessDeniedToChangeLocationPermission()
                        dialog.cancel()
                    }
                    val dialog: AlertDialog? = builder?.create()
                    dialog?.show()
                } else {
                    // Reached on the first request or after the user blocked further prompts. In
                    // the second case the system reports a denial without showing a prompt.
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
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            0 -> {
                // An interrupted request can return an empty grantResults array, and that case is
                // treated as a denial.
                if ((grantResults.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    setWhereWeMetEnabledInCard()
                } else {
                    accessDeniedToChangeLocationPermission()
                }
                return
            }
        }
    }

    /**
     * Does not advance, so the user can retry with continue or leave with Not now.
     */
    private fun accessDeniedToChangeLocationPermission() {
        Toast.makeText(
            requireContext(),
            "Could not add your current location to your card",
            Toast.LENGTH_SHORT
        ).show()

        requireContext().hapticFeedbackFailure()
    }

    private fun setWhereWeMetEnabledInCard() {
        requireContext().hapticFeedbackSuccess()
        // The experiment picks the path. The treatment updates the card held by CardRepo, and any
        // other case writes straight to the card record by id.
        if (withExperiment(Experiment.speedy_onboarding.treatment)) {
            lifecycleScope.launch {
                cardRepo.apply {
                    // Suspends until the repo emits a non-null card, then copies it with the flag
                    // set. nextFragment runs only after saveActoCard returns, and lifecycleScope
                    // cancels all of this if the fragment is destroyed first.
                    val updatedCard = getActoCard().filterNotNull()
                        .first()
                        .copy(whereWeMetEnabled = true)

                    saveActoCard(updatedCard)
                }
                nextFragment()
            }
        } else {
            // Without a current card id, the error is logged and a toast is shown, but the flow
            // still advances so onboarding is not blocked.
            val cardId = prefs.currentCardId
            if (cardId == null) {
                Timber.e(Exception(), "Card ID was null while adding where we met")
                Toast.makeText(
                    requireContext(),
                    "Could not add your current location to your card",
                    Toast.LENGTH_SHORT
                ).show()
                nextFragment()
                return
            }
            // The write is not awaited, so nextFragment runs as soon as this call returns.
            fbHelper.set(
                "cards",
                cardId,
                hashMapOf(
                    "where_we_met_enabled" to true
                )
            )
            nextFragment()
        }
    }

}
