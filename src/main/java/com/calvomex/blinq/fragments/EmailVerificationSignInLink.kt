package com.calvomex.blinq.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calvomex.blinq.R
import com.segment.analytics.Analytics

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [EmailVerificationSignInLink.newInstance] factory method to
 * create an instance of this fragment.
 */
class EmailVerificationSignInLink : Fragment() {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null
    lateinit var rootView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen event is sent before super.onCreate, so it fires on every creation of this
        // fragment, including recreation after a configuration change.
        Analytics.with(context).screen("Sign In Link")
        super.onCreate(savedInstanceState)
        // Arguments are absent when the fragment is built without newInstance; both params then
        // stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_email_verification_sign_in_link, container, false)
        rootView.findViewById<Button>(R.id.loginWithPasswordButton).setOnClickListener {
            loginWithPasswordButtonClick()
        }
        // Both sign-in fallbacks are forced visible on every view creation, whatever the layout
        // declares.
        showOtherSignInOption()
        return rootView
    }

    private fun loginWithPasswordButtonClick() {
        // Returns to the previous screen instead of opening a new one; does nothing once the
        // fragment is detached.
        activity?.onBackPressed()

    }

    private fun showOtherSignInOption() {
        rootView.findViewById<TextView>(R.id.noReceivedMailLabel).visibility = View.VISIBLE
        rootView.findViewById<Button>(R.id.loginWithPasswordButton).visibility = View.VISIBLE
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment EmailVerificationSignInLink.
         */
        // TODO: Rename and change types and number of parameters
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            EmailVerificationSignInLink().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
