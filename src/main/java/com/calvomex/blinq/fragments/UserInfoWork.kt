/*
 * Collects an optional email address and phone number for the card in `prefs.actoCard`, then moves
 * on to UserInfoCompanyInfo. onCreate logs the screen to Segment. onCreateView inflates the
 * layout, focuses the email field and asks for the soft keyboard. A click on the next button runs
 * nextFragment, which saves the fields through updateContactDetails and then asks the host
 * activity (cast to OnFragmentValidListener) to show the next step. No validation controls this
 * button.
 */
package com.calvomex.blinq.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.fragment.app.Fragment

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.calvomex.blinq.prefs
import com.calvomex.blinq.R
import com.calvomex.blinq.interfaces.OnFragmentValidListener
import com.segment.analytics.Analytics

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 */
class UserInfoWork : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onCreateView. The posted focus runnable and updateContactDetails both read it later.
     */
    lateinit var rootView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        Analytics.with(context).screen("User Work Activation Flow");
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
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_user_info_work, container, false)
        requestTextViewFocus()
        rootView.findViewById<FloatingActionButton>(R.id.nextButtonActo2). setOnClickListener {
            nextFragment()
        }
        return rootView
    }

    private fun requestTextViewFocus() {
        rootView.findViewById<EditText>(R.id.emailAddressEditTextActo).isFocusableInTouchMode = true
        rootView.findViewById<EditText>(R.id.emailAddressEditTextActo).requestFocus()
        // Posting delays the focus and keyboard request until the view's message queue runs. By
        // then the view is attached to a window, which showSoftInput needs.
        rootView.findViewById<EditText>(R.id.emailAddressEditTextActo).post(Runnable {
            rootView.findViewById<EditText>(R.id.emailAddressEditTextActo).requestFocus()
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT marks the request as not made directly by the user.
            imm.showSoftInput(rootView.findViewById<EditText>(R.id.emailAddressEditTextActo), InputMethodManager.SHOW_IMPLICIT)
        })
    }

    private fun nextFragment() {
        updateContactDetails()
        (activity as OnFragmentValidListener).isNextPressed(UserInfoCompanyInfo(), null)
    }

    private fun updateContactDetails() {
        // When no card is stored, nothing is saved, but nextFragment still moves on to the next
        // step.
        val actoCard = prefs.actoCard ?: return
        val emailAddress = rootView.findViewById<EditText>(R.id.emailAddressEditTextActo).text.toString().trim()
        // Blank input leaves the stored email unchanged instead of clearing it. For example, "  "
        // trims to "" and is skipped.
        if (emailAddress != "") {
            actoCard.emails = emailAddress
        }
        val phoneNumber = rootView.findViewById<EditText>(R.id.phoneNumberEditTextActo).text.toString().trim()

        if (phoneNumber != "") {
            actoCard.phoneNumbers = phoneNumber
        }
        // Saves the changed card back to prefs before the host switches fragments.
        prefs.actoCard = actoCard

    }

    companion object {
        /**
         * Factory that stores both strings in the arguments Bundle so that onCreate can read them
         * back.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                UserInfoWork().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }
}
