/*
 * Lets the user type a written reason for cancelling the current premium subscription and then
 * cancel it. `onCreateView` reads `cancelReason` from the arguments, inflates the layout and wires
 * the cancel button. It also starts an asynchronous RevenueCat lookup that fills
 * `productIdentifier`, and it focuses the reason field with the soft keyboard. The cancel button
 * proceeds only when both `productIdentifier` and `cancelReason` are non-null, so a tap before the
 * lookup returns does nothing. `writeCancellationFeedbackToDB` builds a Firestore record from the
 * short reason and the typed text.
 */
package com.calvomex.blinq.blinqpremium

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText

import androidx.fragment.app.Fragment

import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.calvomex.blinq.R
import com.calvomex.blinq.models.BlinqPremiumCancellationReason
import com.calvomex.blinq.models.getAuthUser
import com.calvomex.blinq.models.setCancellationReason
import com.calvomex.blinq.utilities.SubscriptionHandler
import com.calvomex.blinq.utilities.currentTimestamp
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getPurchaserInfoWith

/**
 * Bundle keys shared by `newInstance`, which writes them, and `onCreate`, which reads them back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [CancelAndSubmitFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CancelAndSubmitFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Null until the `onSuccess` callback in `getYourCurrentSubscription` assigns it.
     */
    var productIdentifier: String? = null
    /**
     * Null when the arguments bundle has no "cancelReason" key.
     */
    var cancelReason: String? = null
    lateinit var rootView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // `requireArguments` throws if the fragment has no arguments; `newInstance` stores only
        // param1 and param2, not this key.
        cancelReason = requireArguments().getString("cancelReason")

        rootView = inflater.inflate(R.layout.fragment_cancel_and_submit, container, false)

        rootView.findViewById<Button>(R.id.btnCancelSubscription).setOnClickListener {
            cancelButtonPressed()
        }

        // The lookup is asynchronous, so `productIdentifier` is still null when `onCreateView`
        // returns.
        getYourCurrentSubscription()

        requestTextViewFocus()

        return rootView
    }

    private fun requestTextViewFocus() {
        // Making the field focusable in touch mode lets `requestFocus` take effect while the
        // device is in touch mode.
        rootView.findViewById<EditText>(R.id.etCancellationReason).isFocusableInTouchMode = true
        rootView.findViewById<EditText>(R.id.etCancellationReason).requestFocus()

        // Show the keyboard once the field is laid out
        rootView.findViewById<EditText>(R.id.etCancellationReason).post {
            rootView.findViewById<EditText>(R.id.etCancellationReason).requestFocus();
            // `requireActivity` throws if the fragment has been detached by the time the posted
            // block runs.
            val keyboard = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            keyboard.showSoftInput(rootView.findViewById<EditText>(R.id.etCancellationReason), InputMethodManager.SHOW_IMPLICIT);
        }


    }

    private fun cancelButtonPressed() {
        if((productIdentifier != null) && (cancelReason != null)) {
            callCancellationCloudFunction()
        }
    }

    private fun callCancellationCloudFunction() {
        // The `!!` relies on `cancelButtonPressed` having checked `productIdentifier`; the
        // completion lambda is empty, so nothing here reacts to the result.
        SubscriptionHandler.cancelSubscription(productIdentifier!!) {
        }
    }

    private fun writeCancellationFeedbackToDB(){
        // The mapped reason's `toString` becomes `reason_short`, while the field's typed text
        // becomes `reason_long`.
        val reason = setCancellationReason(cancelReason!!)

        // Returns without writing anything when the signed-in user has no id.
        val uid = getAuthUser().id ?: return
        val db = Firebase.firestore

        val cancellationData = BlinqPremiumCancellationReason(user_id = uid, product_id = productIdentifier!!, reason_short = reason.toString(), reason_long = rootView.findViewById<EditText>(R.id.etCancellationReason).text.toString(), timestamp_ms = currentTimestamp())

        // `document()` generates a new id before `set` writes to it, so each call adds a new
        // record rather than overwriting one.
        val documentId = db.collection("cancellation_reasons").document().id
        db.collection("cancellation_reasons").document(documentId).set(cancellationData)
            .addOnSuccessListener { result ->
            }
            .addOnFailureListener { error ->
            }
    }

    private fun getYourCurrentSubscription(){
        Purchases.sharedInstance.getPurchaserInfoWith(onError = {
        }, onSuccess = {
            // The last active entitlement wins
            for (entitlement in it.entitlements.active) {
                // With no active entitlements the loop never runs and `productIdentifier` stays
                // null, so the cancel button has no effect.
                productIdentifier = entitlement.value.productIdentifier
            }

        })
    }
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CancelAndSubmitFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CancelAndSubmitFragment().apply {
                // Stores both strings under the same keys that `onCreate` reads.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
