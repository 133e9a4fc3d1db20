/*
 * Lets the user add extra fields to the card being edited and shows the fields already added.
 * onCreateView loads that card from prefs and then builds two lists from it: a vertical list of
 * the card's added fields and a four-column grid of field types that can be added. Tapping an
 * unlocked type opens a dialog, and confirming it appends a new array field to the card, saves the
 * card to prefs and refreshes the vertical list's adapter. The card must be loaded before either
 * list is built, because both read it. The next button hands a UserProfilePicture fragment to the
 * host activity.
 */
package com.calvomex.blinq.fragments

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.calvomex.blinq.R
import com.calvomex.blinq.SelectContactAdapter
import com.calvomex.blinq.SelectFieldCell
import com.calvomex.blinq.interfaces.OnFragmentValidListener
import com.calvomex.blinq.models.Card
import com.calvomex.blinq.models.CardArrayField
import com.calvomex.blinq.models.CardFieldOption
import com.calvomex.blinq.models.CardFields
import com.calvomex.blinq.prefs
import com.calvomex.blinq.utilities.AddMoreInfoAdapter
import com.calvomex.blinq.utilities.createId
import com.calvomex.blinq.utilities.presentGotItAlert
import com.segment.analytics.Analytics

/**
 * A simple [Fragment] subclass.
 * Use the [UserAdditionalInfo.newInstance] factory method to
 * create an instance of this fragment.
 */

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class UserAdditionalInfo : Fragment() {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null
    lateinit var rootView: View
    /**
     * Loaded from prefs.getActoCard in onCreateView, changed by addUserAdditionalInfo and written
     * back with prefs.setActoCard; both adapters and the dialog flow read this same instance.
     */
    lateinit var card: Card
    /**
     * Shows the card's added fields; it is given the updated card after every addition.
     */
    lateinit var adapter: AddMoreInfoAdapter
    private lateinit var selectContactAdapter: SelectContactAdapter


    /**
     * The screen event is sent before super.onCreate; with no arguments bundle both params stay
     * null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Analytics.with(context).screen("User Additional Info")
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
        rootView = inflater.inflate(R.layout.fragment_user_additional_info, container, false)
        // Has to run before setUpContactFields and setUpSelectContactFields, which read the card's
        // colours and pass it to the adapter; reading the lateinit property earlier would throw.
        card = prefs.getActoCard()
        rootView.findViewById<FloatingActionButton>(R.id.nextButtonActoudi).setOnClickListener {
            nextFragment()
        }

        setUpContactFields()

        // Activity.runOnUiThread runs the block at once when called on the UI thread, which is
        // where onCreateView runs; with no activity the grid is never set up.
        activity?.runOnUiThread {
            setUpSelectContactFields(rootView)
        }

        setUpBottomUI()
        return rootView
    }

    /**
     * 255 * 0.8 = 204.0, which truncates to an alpha of 204, so the bottom bar is white at about
     * 80% opacity.
     */
    private fun setUpBottomUI() {
        rootView.findViewById<RelativeLayout>(R.id.rl_add_more_layout).setBackgroundColor(
            ColorUtils.setAlphaComponent(Color.WHITE, (255 * 0.8).toInt())
        )
    }

    /**
     * The host activity must implement OnFragmentValidListener, or the cast throws
     * ClassCastException.
     */
    private fun nextFragment() {
        (activity as OnFragmentValidListener).isNextPressed(UserProfilePicture(), null)
    }

    private fun setUpSelectContactFields(view: View) {
        val sourceData = getDataSource()
        view.findViewById<RecyclerView>(R.id.rvadditionaInfo).layoutManager = GridLayoutManager(context, 4)
        view.findViewById<RecyclerView>(R.id.rvadditionaInfo).isNestedScrollingEnabled = false
        // Locked cells only show an alert. Unlocked cells look up their option by the tapped
        // position i from a new CardFields, so the grid order must match that lookup.
        selectContactAdapter = SelectContactAdapter(
            dataSource = sourceData,
            primaryColor = card.cardPrimaryColor,
            secondaryColor = card.blackWhiteColor,
            onItemClick = { _, i ->
                if (sourceData[i].isLocked) {
                    context?.let {
                        it.presentGotItAlert("Looks like your company administrator has disabled you from adding that field. Contact them to change this.")
                    }
                } else {
                    val value = CardFields().getValueAt(i)
                    createCustomDialog(value)
                }

            }
        )
        view.findViewById<RecyclerView>(R.id.rvadditionaInfo).adapter = selectContactAdapter
    }

    /**
     * The dialog is filled from the option's placeholder, default value, keyboard type and default
     * label, and the label field is hidden when it can't be edited. With no context the dialog is
     * null, so show and dismiss do nothing.
     */
    internal fun createCustomDialog(cardFieldOption: CardFieldOption) {

        val mBuilder = context?.let { AlertDialog.Builder(it) }
        val mView = layoutInflater.inflate(R.layout.add_more_info_dialog_box, null)
        mView.findViewById<TextView>(R.id.addFieldIntroText).setText(cardFieldOption.placeholder)
        mView.findViewById<TextInputLayout>(R.id.fieldValueEditTextLayout).hint = cardFieldOption.placeholder
        mView.findViewById<TextInputEditText>(R.id.fieldValueEditText).setText(cardFieldOption.defaultValue)
        mView.findViewById<TextInputEditText>(R.id.fieldValueEditText).inputType = cardFieldOption.keyboardType
        mView.findViewById<TextInputEditText>(R.id.fieldLabelEditText).setText(cardFieldOption.defaultLabel)
        if (!cardFieldOption.labelIsEditable) {
            mView.findViewById<TextInputEditText>(R.id.fieldLabelEditText).visibility = View.GONE
        }
        // Puts the cursor after the prefilled text: a five-character default value gives selection
        // 5.
        val length = mView.findViewById<TextInputEditText>(R.id.fieldValueEditText).text?.length
        if (length != null) {
            mView.findViewById<TextInputEditText>(R.id.fieldValueEditText).setSelection(length)
        }

        val mAlertDialog = context?.let { AlertDialog.Builder(it).setView(mView).create() }

        mView.findViewById<Button>(R.id.btnCancel).setOnClickListener {
            mAlertDialog?.dismiss()
        }
        // The fields are read from mView before the dialog is dismissed.
        mView.findViewById<Button>(R.id.btnAddMoreInfo).setOnClickListener {
            addUserAdditionalInfo(mView, cardFieldOption)
            mAlertDialog?.dismiss()
        }

        mAlertDialog?.show()
    }

    /**
     * A label that is blank after trimming keeps the default label: "  Work " becomes "Work",
     * while "   " falls back to defaultLabel. The new field gets a fresh id, preset false and the
     * option's subType, and is added under the option's arrayType.
     */
    private fun addUserAdditionalInfo(mView: View, cardFieldOption: CardFieldOption) {
        var cardFieldName = cardFieldOption.defaultLabel
        val labelName: String = mView.findViewById<TextInputEditText>(R.id.fieldLabelEditText).text.toString().trim()
        if (labelName.isNotEmpty()) {
            cardFieldName = labelName
        }
        val arrayField = CardArrayField()
        arrayField.id = createId()
        arrayField.value = mView.findViewById<TextInputEditText>(R.id.fieldValueEditText).text.toString().trim()
        arrayField.label = cardFieldName
        arrayField.type = cardFieldOption.subType
        arrayField.preset = false
        card.addArrayField(arrayField, cardFieldOption.arrayType)
        // The card is saved before the list adapter is refreshed, so prefs already hold the new
        // field.
        prefs.setActoCard(card)
        adapter?.setCard(card)
        adapter?.updatecard(card)
        // The no-argument Handler posts to the current thread's looper, here the UI thread. It
        // hands the card to the adapter again and redraws it after 5000 ms.
        Handler().postDelayed({
            adapter?.let { it.setCard(card) }
            adapter?.let { it.updatecard(card) }
            adapter?.notifyDataSetChanged()
        }, 5000)
        // Calls notifyDataSetChanged once per contact field; a card with no contact fields
        // triggers none here.
        for (contactField in card.contactFields) {
            adapter?.notifyDataSetChanged()

        }

    }

    /**
     * Builds one cell per addable field type. A cell is locked when prefs.getCurrentCard, which is
     * not the card being edited, lists that type among its locked array field types.
     */
    private fun getDataSource(): MutableList<SelectFieldCell> {
        val all = mutableListOf<SelectFieldCell>()

        val staticFields = CardFields()
        val currentCard = prefs.getCurrentCard()
        for (type in staticFields.addableFieldTypes) {
            val cardFieldOption = staticFields.getFieldOption(type)
            val lockedTypes =
                currentCard.lockedCardArrayFieldTypes()
            val isLocked = lockedTypes.contains(type)
            all.add(SelectFieldCell(fieldOption = cardFieldOption, isLocked = isLocked))
        }
        return all
    }


    /**
     * The adapter needs an attached context; a null context makes the !! throw a
     * NullPointerException.
     */
    private fun setUpContactFields() {
        rootView.findViewById<RecyclerView>(R.id.rvdisplayAdditionalInfo).layoutManager = LinearLayoutManager(context)
        adapter = context?.let {
            AddMoreInfoAdapter(
                it,
                card
            )
        }!!

        rootView.findViewById<RecyclerView>(R.id.rvdisplayAdditionalInfo).adapter = adapter;

        rootView.findViewById<RecyclerView>(R.id.rvdisplayAdditionalInfo).isNestedScrollingEnabled = false
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment UserAdditionalInfo.
         */
        // TODO: Rename and change types and number of parameters
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            UserAdditionalInfo().apply {
                // The two strings are stored in the arguments bundle, and onCreate reads them back
                // under the same keys.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
