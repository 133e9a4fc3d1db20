package com.calvomex.blinq.fragments

import android.content.Context.INPUT_METHOD_SERVICE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.calvomex.blinq.ColorsAdapter
import com.calvomex.blinq.R
import com.calvomex.blinq.interfaces.OnFragmentValidListener
import com.calvomex.blinq.models.Card
import com.calvomex.blinq.models.ColorModel
import com.calvomex.blinq.prefs
import com.segment.analytics.Analytics
import kotlinx.android.synthetic.main.fragment_user_select_card_color.view.*

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Screen for user to select a color for their card
 */
class UserSelectCardColor : Fragment() {

    private var param1: String? = null
    private var param2: String? = null

    private lateinit var card: Card
    private val colorsList = ArrayList<ColorModel>()

    private lateinit var colorsAdapter: ColorsAdapter

    lateinit var rootView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        // Log Screen by calling the analytics with()
        Analytics.with(context).screen("Select card color")

        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The card is loaded before setUpColors, because the adapter callback and setColorData
        // both use it.
        card = prefs.actoCard
        rootView = inflater.inflate(R.layout.fragment_user_select_card_color, container, false)

        requestTextViewFocus()

        // listener for 'next' button
        rootView.nextButtonActo3.setOnClickListener {
            nextFragment()
        }
        // set up color card options
        activity?.runOnUiThread {
            setUpColors(rootView)
        }
        return rootView
    }

    /**
     * Hides the soft keyboard once the description view is laid out
     */
    private fun requestTextViewFocus() {
        // The keyboard is hidden in a posted callback so that the window token exists once layout
        // has run.
        rootView.actoColorDescription.post {
            val mainActivity = activity
            // The cast applies to the possibly null result, so it fails if the fragment has no
            // activity when the callback runs.
            val imm = mainActivity?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(rootView.windowToken, 0)
        }
    }

    /**
     * Switches to the next fragment once the next button is clicked
     */
    private fun nextFragment() {
        // switch to next fragment
        (activity as OnFragmentValidListener).isNextPressed(UserAdditionalInfo(), null);
    }

    /**
     * Set up the color card picker
     */
    private fun setUpColors(rootView: View) {
        // A tap writes the chosen hex into the local card copy, then rebuilds the list so the
        // selection mark follows it.
        colorsAdapter = ColorsAdapter(colorsList) { selectedItem: ColorModel ->
            card.color = selectedItem.colorHex
            setColorData()
        }
        // The color options are laid out in a grid of 5 columns.
        val layoutManager = GridLayoutManager(context, 5)
        rootView.colorRecyclerView.layoutManager = layoutManager
        rootView.colorRecyclerView.adapter = colorsAdapter
        setColorData()
    }

    /**
     * Empty and refill colorList with correct associations to color card options
     */
    private fun setColorData() {
        // The list is cleared and refilled from card.possibleColors each time, so exactly one
        // entry is marked selected, the one equal to card.color.
        colorsList.removeAll(colorsList)
        for (color in card.possibleColors) {
            val isColor = color == card.color
            colorsList.add(ColorModel(color, isColor, "normalColor"))
        }
        colorsAdapter.notifyDataSetChanged()  //data set changed
        //store the color preference
        prefs.actoCard = card
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            UserSelectCardColor().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
