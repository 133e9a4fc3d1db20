/*
 * Collects the company name and job title for the card kept in prefs, then moves on to choosing
 * the card color. When the view is created, the company-name field gets focus and the soft
 * keyboard is requested. When the next button is pressed, both trimmed field values are written
 * into the card and saved, and only then is the host activity asked to show UserSelectCardColor.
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
import com.calvomex.blinq.R
import com.calvomex.blinq.interfaces.OnFragmentValidListener
import com.calvomex.blinq.prefs
import com.segment.analytics.Analytics

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class UserInfoCompanyInfo : Fragment(  ) {

    private var param1: String? = null
    private var param2: String? = null
    lateinit var rootView : View

    override fun onCreate( savedInstanceState: Bundle? ) {
        Analytics.with(context).screen("Company Info")
        super.onCreate( savedInstanceState )
        arguments?.let {
            param1 = it.getString( ARG_PARAM1 )
            param2 = it.getString( ARG_PARAM2 )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_user_info_company_info, container, false)
        rootView.findViewById<FloatingActionButton>(R.id.nextButtonActocinfo).setOnClickListener {
            nextFragment()
        }
        requestTextViewFocus()

        return rootView
    }

    /**
     * The focus request and the keyboard call are posted so that they run after the view is
     * attached; SHOW_IMPLICIT asks for the keyboard without forcing it.
     */
    private fun requestTextViewFocus(){
        rootView.findViewById<EditText>(R.id.companyNameEditTextActo).isFocusableInTouchMode = true

        rootView.findViewById<EditText>(R.id.companyNameEditTextActo).post {
            rootView.findViewById<EditText>(R.id.companyNameEditTextActo).requestFocus()
            (requireActivity().getSystemService( Context.INPUT_METHOD_SERVICE ) as InputMethodManager)
                    .showSoftInput( rootView.findViewById<EditText>(R.id.companyNameEditTextActo), InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Values are trimmed, so input made only of spaces is stored as an empty string; the card is
     * read, changed and written back as a whole.
     */
    private fun updateContactDetails() {
        val blinqConnectCard = prefs.getActoCard()

        blinqConnectCard.setOrgName( rootView.findViewById<EditText>(R.id.companyNameEditTextActo).text.toString().trim() )
        blinqConnectCard.setJobTitle( rootView.findViewById<EditText>(R.id.jobTitleEditTextActo).text.toString().trim() )

        prefs.setActoCard(blinqConnectCard)
    }

    /**
     * Saving comes before navigation so that the next fragment reads the updated card; the host
     * must implement OnFragmentValidListener, or the cast throws.
     */
    private fun nextFragment() {
        updateContactDetails()
        ( activity as OnFragmentValidListener ).isNextPressed( UserSelectCardColor(), null )
    }

    /**
     * newInstance puts the two strings into the arguments bundle, and onCreate reads them back
     * into param1 and param2.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment UserInfoCompanyInfo.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                UserInfoCompanyInfo().apply {
                    arguments = Bundle().apply {
                        putString( ARG_PARAM1, param1 )
                        putString( ARG_PARAM2, param2 )
                    }
                }
    }
}
