/*
 * Collects a given name and a family name for the card kept in `prefs.actoCard`, and enables the
 * next button once either field holds non-blank text. onCreate logs the screen to Segment and
 * tells the host activity that the step is not yet valid. The host activity must implement
 * OnFragmentValidListener. onCreateView inflates the layout, focuses the given-name field and
 * attaches text watchers that call checkRequiredFields. That method passes its result to
 * isFormValid, which switches the button's enabled state and tint. A click saves the trimmed names
 * and asks the host to move on to UserInfoWork.
 */
package com.calvomex.blinq.fragments

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.Fragment

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.calvomex.blinq.prefs
import com.calvomex.blinq.R
import com.calvomex.blinq.interfaces.OnFragmentValidListener
import com.segment.analytics.Analytics

/**
 * Argument keys that newInstance writes into the fragment's Bundle and that onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 */
class UserInfoName : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onCreateView, and checkRequiredFields and isFormValid read it, so neither may run
     * before the layout is inflated.
     */
    private lateinit var rootview: View

    override fun onCreate(savedInstanceState: Bundle?) {
        // Records a Segment screen view under this step's name each time the fragment is created.
        Analytics.with(context).screen("User Name Activation Flow");
        super.onCreate(savedInstanceState)
        (activity as OnFragmentValidListener).onFragmentValid(false)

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
        rootview = inflater.inflate(R.layout.fragment_user_info_name, container, false)
        rootview.findViewById<EditText>(R.id.givenNameEditTextActo).isFocusableInTouchMode = true
        rootview.findViewById<EditText>(R.id.givenNameEditTextActo).requestFocus()

        // Runs once before any typing, so the button starts in a state that matches the fields.
        // For example, with both fields empty it is disabled and given the fixed tint.
        checkRequiredFields()
        rootview.findViewById<EditText>(R.id.givenNameEditTextActo).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Checks the form again on every change to the given-name text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkRequiredFields()
            }
        })

        rootview.findViewById<EditText>(R.id.familyNameEditTextActo).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Checks again for family-name edits, so clearing either field can disable the button.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkRequiredFields()
            }
        })

        rootview.findViewById<FloatingActionButton>(R.id.nextButtonActo1).setOnClickListener {
            nextFragment()
        }
        return rootview
    }

    private fun nextFragment() {
        val actoCard = prefs.actoCard
        // Reads the fragment's current root view, which exists here because the click can only
        // come from an inflated layout.
        val firstName = view?.findViewById<EditText>(R.id.givenNameEditTextActo)!!.text.toString()
        actoCard.firstName = firstName.trim()

        val lastName = view?.findViewById<EditText>(R.id.familyNameEditTextActo)!!.text.toString()
        actoCard.lastName = lastName.trim()
        // Stores the card back in prefs only after both trimmed names are set on it.
        prefs.actoCard = actoCard

        (activity as OnFragmentValidListener).isNextPressed(UserInfoWork(), null)
    }

    private fun checkRequiredFields() {
        val givenName = rootview.findViewById<EditText>(R.id.givenNameEditTextActo).text.toString()
        val familyName = rootview.findViewById<EditText>(R.id.familyNameEditTextActo).text.toString()
        // `or` is Kotlin's non-short-circuit boolean OR, so either name is enough. For example, a
        // given name of "  " with a family name of "Lee" trims to "" and "Lee", and the result is
        // true.
        val condition = givenName.trim().isNotEmpty() or (familyName.trim().isNotEmpty())
        isFormValid(condition)
    }

    private fun isFormValid(condition: Boolean) {
        // Disabling the button blocks nextFragment until at least one name is present.
        rootview.findViewById<FloatingActionButton>(R.id.nextButtonActo1).isEnabled = condition
        if (condition) {
            rootview.findViewById<FloatingActionButton>(R.id.nextButtonActo1).backgroundTintList = ColorStateList.valueOf(fetchAccentColor())
        } else {
            // The disabled state uses a hard-coded colour instead of a theme resource.
            rootview.findViewById<FloatingActionButton>(R.id.nextButtonActo1).backgroundTintList = ColorStateList.valueOf(Color.parseColor("#80f45a57"))
        }
    }

    private fun fetchAccentColor(): Int {
        // Reads the colour through the fragment's resources, which requires the fragment to be
        // attached to a context.
        return resources.getColor(R.color.colorAccent)
    }

    companion object {
        /**
         * Factory that packs both strings into the arguments Bundle, which Android keeps when the
         * fragment is recreated, so onCreate can read them back.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                UserInfoName().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }
}
