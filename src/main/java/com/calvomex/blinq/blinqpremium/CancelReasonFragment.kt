/*
 * Shows a list of cancellation reasons, remembers the one the user picks, and passes it on to the
 * next step of the cancel flow. onCreateView inflates the layout and builds the RecyclerView. The
 * adapter's click callback stores the chosen reason and recolors the button. onResume pushes the
 * stored reason back into the adapter's checked row and recolors again. The cancel button moves on
 * only when a reason is set. It then hands a CancelAndSubmitFragment and a Bundle keyed
 * "cancelReason" to the host activity, which must implement OnFragmentValidListener.
 */
package com.calvomex.blinq.blinqpremium

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.R
import com.calvomex.blinq.interfaces.OnFragmentValidListener
import com.calvomex.blinq.models.getAllCancellationReason
import kotlin.jvm.JvmStatic

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [CancelReasonFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CancelReasonFragment : Fragment() {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null
    lateinit var rootView:View

    /**
     * Stays null until a row is picked; it decides both the button tint and whether
     * cancelSubscription proceeds.
     */
    var cancellationReasonString:String? = null
    /**
     * Filled by getAllCancellationReason in setUpRecyclerView and used to map the stored reason
     * back to a row index.
     */
    var cancellationReasonList:List<String>? = null
    lateinit var cancellationReasonAdapter:CancelOptionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the values newInstance stored; without arguments both stay null.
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
        rootView = inflater.inflate(R.layout.fragment_cancel_reason, container, false)
        setUpRecyclerView()
        setButtonBackgroundColor()

        // The listener is always attached; cancelSubscription itself checks whether a reason was
        // chosen.
        rootView.findViewById<Button>(R.id.btnCancelSubscription).setOnClickListener {
            cancelSubscription()
        }

        return rootView
    }

    override fun onResume() {
        super.onResume()

        // Re-applies the remembered reason to the adapter when the fragment becomes visible again,
        // such as after returning from the next screen.
        updateAdapterWhenBackPressed()
        setButtonBackgroundColor()
    }

    private fun updateAdapterWhenBackPressed() {
        if (cancellationReasonString != null) {
            // Gives the stored reason's row, e.g. list ["A","B"] with "B" stored yields 1; a
            // missing list or unknown reason yields -1.
            val index = cancellationReasonList?.indexOf(cancellationReasonString!!)?:-1
            cancellationReasonAdapter.lastCheckedPosition = index
            // A full refresh so the adapter redraws which row is checked.
            cancellationReasonAdapter.notifyDataSetChanged()
        }
    }

    private fun cancelSubscription() {
        if (cancellationReasonString == null) {
            Toast.makeText(context, "Please select a reason for your cancellation", Toast.LENGTH_SHORT).show()
        } else {
            // The cast throws ClassCastException if the host activity does not implement
            // OnFragmentValidListener.
            val listener: OnFragmentValidListener = this.activity as OnFragmentValidListener
            val bundle = Bundle()
            bundle.putString("cancelReason", cancellationReasonString)
            // The activity receives both the next fragment and the reason bundle and decides how
            // to show them.
            listener.isNextPressed(CancelAndSubmitFragment(), bundle)
        }

    }

    private fun setUpRecyclerView() {
        cancellationReasonList = getAllCancellationReason()
        if (cancellationReasonList != null) {
            rootView.findViewById<RecyclerView>(R.id.rvCancelOptions).layoutManager = LinearLayoutManager(context)
            // The callback fires when a row is picked, storing its text and recoloring the button
            // at once.
            cancellationReasonAdapter = CancelOptionAdapter(cancellationReasonList!!) { cancellationReason :String ->
                cancellationReasonString = cancellationReason
                setButtonBackgroundColor()
            }

            rootView.findViewById<RecyclerView>(R.id.rvCancelOptions).adapter =
                cancellationReasonAdapter
        }
    }

    private fun setButtonBackgroundColor() {
        // Grey tint means no reason yet and colorAccent means one is set; SRC_ATOP paints the
        // color over the button's background drawable.
        if (cancellationReasonString == null) {
            rootView.findViewById<Button>(R.id.btnCancelSubscription).background
                .setColorFilter(resources.getColor(R.color.grayedOut), PorterDuff.Mode.SRC_ATOP)
        }
        else {
            rootView.findViewById<Button>(R.id.btnCancelSubscription).background
                .setColorFilter(resources.getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP)
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CancelReasonFragment.
         */
        // TODO: Rename and change types and number of parameters
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CancelReasonFragment().apply {
                // Stores both strings under ARG_PARAM1 and ARG_PARAM2 so onCreate can read them
                // back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
