/*
 * A sign-up screen that takes a code typed by the user, claims a card for it through
 * ClaimCardHandler2, and on success saves the card id and email to prefs before asking the host
 * activity to show UserSignUp. Tapping next hides the button and shows a spinner until the claim
 * callback returns. A claim error, or a reply without a card id, is shown with presentGotItAlert
 * instead. The host activity must implement OnFragmentValidListener, because the navigation step
 * casts to it.
 */
package com.calvomex.blinq.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.calvomex.blinq.R
import com.calvomex.blinq.interfaces.OnFragmentValidListener
import com.calvomex.blinq.prefs
import com.calvomex.blinq.utilities.ClaimCardHandler2
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import com.calvomex.blinq.utilities.presentGotItAlert
import com.segment.analytics.Analytics
import kotlin.jvm.JvmStatic

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [B4bSignUp.newInstance] factory method to
 * create an instance of this fragment.
 */
class B4bSignUp : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    lateinit var rootView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the screen view through Segment each time onCreate runs, so it is logged again when
        // the fragment is recreated.
        Analytics.with(context).screen("B4B SignUp")
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_b4b_sign_up, container, false)

        // rootView is assigned just above, and the click handler and progress toggling both rely
        // on it, so they must not run before onCreateView.
        rootView.findViewById<FloatingActionButton>(R.id.nextButtonSetupB4bSUfragment).setOnClickListener{ didTapNextButton() }

        return rootView
    }

    private fun enterSignUpB4BFlow(email: String, cardId: String){
        // All four values are stored before goToSignupPage, so they are already in prefs when
        // UserSignUp is created.
        prefs.setInActivationFlow(true)
        prefs.setUserIsB4bLogin(true)
        prefs.setB4BCardId(cardId)
        prefs.setLoginEmail(email)

        goToSignupPage()
    }

    private fun goToSignupPage(){
        // Get OnFragmentValidListener
        val listener = (activity as OnFragmentValidListener)

        // Pass the user sign-up fragment to the activity
        listener.isNextPressed(UserSignUp(),
            null)
    }

    private fun didTapNextButton(){
        hapticFeedbackDefault(requireContext())

        val editTextEntry = rootView.findViewById<TextInputEditText>(R.id.cardIdCodeSU)
        // Trimming means input of only spaces counts as empty and gets the alert below.
        val codeEntered = editTextEntry.text.toString().trim()

        // If no data is filled in yet
        if (codeEntered == ""){
            // If the context is null, the whole method returns without an alert or a claim.
            presentGotItAlert(context ?: return,
                "You haven't entered a code. Enter the code sent to your email or provided by your company administrator.")
            return
        }

        // The spinner is hidden again at the start of the claim callback, on both the error path
        // and the success path.
        displayProgressBar(true)
        getCardIdFromB4BCode(codeEntered)
    }

    private fun displayProgressBar(yes: Boolean){
        // The claim callback may run off the main thread, so view changes are posted here. If the
        // activity is null, nothing is toggled.
        activity?.runOnUiThread { // Has to be run in UI Thread
            if (yes) {
                rootView.findViewById<ProgressBar>(R.id.loadingCircleSetupB4bSU).visibility = View.VISIBLE
                rootView.findViewById<FloatingActionButton>(R.id.nextButtonSetupB4bSUfragment).hide()
            } else {
                rootView.findViewById<ProgressBar>(R.id.loadingCircleSetupB4bSU).visibility = View.GONE
                rootView.findViewById<FloatingActionButton>(R.id.nextButtonSetupB4bSUfragment).show()
            }
        }
    }

    private fun getCardIdFromB4BCode(code: String){
        ClaimCardHandler2.claimCardHandler.claimFromCode(code, true) { errorDetails, data ->
            displayProgressBar(false)

            if (errorDetails != null) {
                // requireContext throws if the fragment has been detached by the time the claim
                // returns.
                presentGotItAlert(requireContext(), errorDetails.errorAlert.title, errorDetails.errorAlert.message)
                return@claimFromCode
            }
            val cardId = data?.cardId
            val email = data?.email
            if (cardId == null){
                // Builds a generic alert from ErrorDetails, because a reply without a card id has
                // no error details of its own.
                val errorAlert = ClaimCardHandler2.ErrorDetails("otherError").errorAlert
                presentGotItAlert(requireContext(), errorAlert.title, errorAlert.message)
                return@claimFromCode
            }

            // A null email becomes the text "null" through toString and is saved as the login
            // email.
            enterSignUpB4BFlow(email.toString(), cardId)

        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment B4bSignUp.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            B4bSignUp().apply {
                // Values kept in the arguments Bundle are restored with the fragment, which is how
                // onCreate can read them back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
