package com.calvomex.blinq.Accessory

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.R
import com.calvomex.blinq.interfaces.OnFragmentValidListener
import com.calvomex.blinq.screen.deprecated.accessory.ReConfigureFragment

/**
 * A simple [Fragment] subclass.
 * Use the [PurchaseAccessoryFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PurchaseAccessoryFragment : Fragment() {
    /**
     * These are read from the arguments in onCreate. Both stay null when the fragment is created
     * without newInstance.
     */
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val fragment: View = inflater.inflate(R.layout.fragment_purchase_accessory, container, false)
        fragment.findViewById<Button>(R.id.btnPurchaseAccessory).setOnClickListener {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(it)
            purchaseAccessory()
        }
        fragment.findViewById<Button>(R.id.btnReconfigureAccessory).setOnClickListener {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(it)
            reconfigureAccessory()
        }
        return fragment
    }

    private fun purchaseAccessory() {
        // The store address comes from a string resource. ACTION_VIEW hands it to whichever app
        // handles that URI.
        val url = this.resources.getString(R.string.purchaseAccessories)
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }


    private fun reconfigureAccessory() {
        // move to reconfigure fragment
        val closeFrag = activity as OnFragmentValidListener
        // The host pushes ReConfigureFragment onto its back stack. Passing null means no extra
        // data goes with it.
        closeFrag.isNextPressed(ReConfigureFragment(), null)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PurchaseAccessoryFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PurchaseAccessoryFragment().apply {
                // Arguments survive fragment recreation, so onCreate reads the values back under
                // these same keys.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
