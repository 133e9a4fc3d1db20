/*
 * A flow step that collects an accessory title. Pressing next copies the text field into the host
 * `EncodeAccessoryFlow`'s `accessoryUpdate`, then asks the host, as an `OnFragmentValidListener`,
 * to replace this step with `AddFrontImageToEncodedNFC`. Both casts throw if the host lacks either
 * type.
 */
package com.calvomex.blinq.Accessory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.calvomex.blinq.R
import com.calvomex.blinq.interfaces.OnFragmentValidListener

/**
 * A simple [Fragment] subclass.
 * Use the [AddTitleToEncodedNFC.newInstance] factory method to
 * create an instance of this fragment.
 */
class AddTitleToEncodedNFC : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    lateinit var rootView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads the same keys `newInstance` writes; with no arguments both fields stay null.
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.fragment_add_title_to_encoded_n_f_c, container, false)
        rootView.findViewById<FloatingActionButton>(R.id.nextButtonAccessoryTitle).setOnClickListener(object :
                View.OnClickListener {
            override fun onClick(p0: View?) {
                nextFragment()
            }
        })
        return rootView
    }

    private fun nextFragment() {
        // Saved before navigating because the replace discards this view and its text.
        getAndSetTitle()
        (activity as OnFragmentValidListener).isNextPressed(AddFrontImageToEncodedNFC(), null)
    }

    private fun getAndSetTitle() {
        val etTitle = rootView.findViewById<EditText>(R.id.etAccessoryTitle)
        var title: String = etTitle.text.toString()
        // An empty field leaves the shared title as it was, so moving on with a blank field keeps
        // any title set earlier.
        if (title.isNotEmpty()) {
            (activity as EncodeAccessoryFlow).accessoryUpdate.accessoryTitle = title
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment AddTitleToEncodedNFC.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                AddTitleToEncodedNFC().apply {
                    // Writes the keys that `onCreate` reads back.
                    arguments = Bundle().apply {
                        putString("param1", param1)
                        putString("param2", param2)
                    }
                }
    }
}
