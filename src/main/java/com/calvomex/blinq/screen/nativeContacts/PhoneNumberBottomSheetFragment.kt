/*
 * Shows each number of the NativeContact passed in the arguments as a plain list row. Tapping a
 * row reports that contact and number to the activity-scoped NativeContactsViewModel and closes
 * the sheet. Build it with newInstance, because onCreateView requires the contact argument.
 */
package com.calvomex.blinq.screen.nativeContacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.NativeContact
import com.calvomex.blinq.databinding.FragmentPhonenumberBottomsheetBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the numbers of a contact that has several; the picked one goes to the contacts screen's
 * view model, which goes on as for a contact with a single number.
 */
@AndroidEntryPoint
class PhoneNumberBottomSheetFragment : Hilt_PhoneNumberBottomSheetFragment() {

    /**
     * Scoped to the host activity, so this is the same instance the activity observes, not one
     * owned by the sheet.
     */
    private val viewModel by activityViewModels<NativeContactsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPhonenumberBottomsheetBinding.inflate(inflater, container, false)
        // The !! throws NullPointerException if the fragment was created without newInstance.
        val contact = requireArguments().getParcelable<NativeContact>(ARG_CONTACT)!!
        binding.txtvPhonenumberTitle.text = getString(R.string.ask_phonenumber_title)
        binding.listviewPhonenumber.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, contact.numbers)
        binding.listviewPhonenumber.setOnItemClickListener { _, _, position, _ ->
            viewModel.onPhoneNumberSelected(contact, contact.numbers[position])
            // Dismissed only after the view model has been told, so the selection is not lost with
            // the sheet.
            dismiss()
        }
        return binding.root
    }

    companion object {
        private const val ARG_CONTACT = "contact"

        fun newInstance(nativeContact: NativeContact) = PhoneNumberBottomSheetFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_CONTACT, nativeContact) }
        }
    }
}
