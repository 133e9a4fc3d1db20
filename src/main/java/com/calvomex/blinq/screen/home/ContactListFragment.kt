/*
 * Shows the contacts of the activity-scoped ContactsActivityViewModel in a RecyclerView and
 * switches between a loading spinner, a Compose empty state and the list as the contacts flow
 * emits. onViewCreated wires everything. The adapter reads the fragment's contacts field, which
 * the collector replaces before it notifies the adapter, and dialog events from the shared view
 * model open the share sheet or the export setting sheet. Collection runs only while the view is
 * started, and the binding exists from onCreateView to onDestroyView.
 */
package com.calvomex.blinq.screen.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.add
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.data.local.Prefs
import com.calvomex.blinq.data.models.BlinqContact
import com.calvomex.blinq.data.repo.user.UserRepo
import com.calvomex.blinq.databinding.ContactRowBinding
import com.calvomex.blinq.databinding.FragmentContactsBinding
import com.calvomex.blinq.screen.blinqContacts.AutoSyncBannerFragment
import com.calvomex.blinq.screen.blinqContacts.ContactExportSettingBottomSheetDialogFragment
import com.calvomex.blinq.screen.blinqContacts.ContactsActivityViewModel
import com.calvomex.blinq.screen.card.CardPagerActivity
import com.calvomex.blinq.screen.card.CardViewType
import com.calvomex.blinq.screen.sharecard.BottomSheetShareFragment
import com.calvomex.blinq.ui.common.Theme
import com.calvomex.blinq.ui.compose.StatusToast
import com.calvomex.blinq.ui.compose.contacts.ContactEmptyState
import com.calvomex.blinq.utilities.getShortDateDouble
import com.calvomex.blinq.utilities.presentGotItAlert
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The Contacts tab: the received contacts of ContactsActivityViewModel, newest first as the
 * repository gives them; a tap opens the contact's card in CardPagerActivity. The empty state's
 * button opens the share sheet with the current card, the auto-sync banner opens the export
 * setting, and the export's progress shows as a status toast.
 */
@AndroidEntryPoint
class ContactListFragment : Hilt_ContactListFragment() {

    @Inject
    lateinit var userRepo: UserRepo

    /**
     * Read only by openShareSheet, to choose which card to share.
     */
    @Inject
    lateinit var prefs: Prefs

    /**
     * Scoped to the host activity, so this fragment shares one instance, and its flows, with the
     * activity and any of its fragments that ask for the same type.
     */
    private val viewModel: ContactsActivityViewModel by activityViewModels()

    private var _binding: FragmentContactsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; a read outside that window throws,
     * because _binding is then null.
     */
    private val binding get() = _binding!!

    /**
     * The adapter's data. It is only ever replaced by the contacts collector and stays empty until
     * the first emission.
     */
    private var contacts: List<BlinqContact> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentContactsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerViewContacts.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewContacts.adapter = ContactAdapter()
        // The empty state's click goes to the view model; no sheet is opened from this lambda.
        binding.emptyContactsView.setContent {
            Theme { ContactEmptyState(onClick = viewModel::onShareButtonClicked) }
        }
        // The view model's getter builds a new flow on every read, so the toast holds one.
        val exportStatus = viewModel.contactExportStatusState
        binding.statusToast.setContent {
            // key(it) gives each new status pair its own composition, so a new status starts a
            // fresh toast; first is passed as is and second is read as a string resource id.
            Theme { exportStatus.collectAsState().value?.let { key(it) { StatusToast(it.first, getString(it.second)) } } }
        }
        // Only on a fresh creation: after recreation the child fragment manager restores the
        // banner itself, so adding it again would stack a second one.
        if (savedInstanceState == null) {
            childFragmentManager.commit { add<AutoSyncBannerFragment>(binding.flAutoSyncBanner.id) }
        }
        binding.infoButton.setOnClickListener {
            presentGotItAlert(requireContext(), "When you share your Blinq card with people, they'll be able to send you their details, which will appear here!")
        }
        binding.swipeContainer.setOnRefreshListener {
            // Pull-to-refresh only starts the fetch; the spinner is cleared by the isRefreshing
            // collector below, not here.
            viewLifecycleOwner.lifecycleScope.launch { viewModel.fetchBlinqContacts() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels these three collectors when the view stops and relaunches
            // them on start, so binding is touched only while the view exists.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.isRefreshing.collect { binding.swipeContainer.isRefreshing = it } }
                launch {
                    // Events other than the two sheet requests are ignored here.
                    viewModel.dialogEvent.collect {
                        when (it) {
                            ContactsActivityViewModel.Event.OpenShareCardSheet -> openShareSheet()
                            is ContactsActivityViewModel.Event.OpenSettingSheet ->
                                ContactExportSettingBottomSheetDialogFragment().show(parentFragmentManager, null)
                            else -> Unit
                        }
                    }
                }
                launch {
                    viewModel.contacts.collect {
                        contacts = it
                        // The whole list is rebound on each emission, since contacts is replaced
                        // wholesale and not diffed.
                        binding.recyclerViewContacts.adapter?.notifyDataSetChanged()
                        // The first emission hides the spinner for good; later emissions only
                        // toggle the empty view against the list, e.g. an empty list shows the
                        // empty state and hides the RecyclerView.
                        binding.loadingCircleContacts.visibility = View.GONE
                        binding.emptyContactsView.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                        binding.recyclerViewContacts.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be freed while the fragment instance
        // itself lives on.
        _binding = null
    }

    /** As the home opens it: the share sheet with the current card, or the first with none set. */
    private fun openShareSheet() {
        // Prefers the current card when it is non-empty, else the first of cardsArray; with
        // neither, no sheet opens. Example: an empty current card and cardsArray [A, B] shares A.
        val card = prefs.getCurrentCard().takeUnless { it.isEmpty() } ?: prefs.cardsArray.firstOrNull() ?: return
        BottomSheetShareFragment().apply {
            arguments = bundleOf("card" to card)
        }.show(parentFragmentManager, BottomSheetShareFragment.TAG)
    }

    private fun openContact(contact: BlinqContact) {
        // The contact is identified only by contactId, with ContactCard as the view type.
        startActivity(
            Intent(requireContext(), CardPagerActivity::class.java)
                .putExtra(CardPagerActivity.PARAM_CONTACT_ID, contact.contactId)
                .putExtra(CardPagerActivity.PARAM_IS_CARD_VIEWED_TYPE, CardViewType.ContactCard)
        )
    }

    /**
     * Inner so that it reads the fragment's contacts field and calls openContact directly.
     */
    private inner class ContactAdapter : RecyclerView.Adapter<ContactAdapter.Holder>() {
        inner class Holder(val row: ContactRowBinding) : RecyclerView.ViewHolder(row.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ContactRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            /**
             * position is always below contacts.size, because getItemCount reports that size.
             */
            val contact = contacts[position]
            val card = contact.card
            holder.row.fullNameTextView.text = card.allNameFieldConcat
            /**
             * Empty parts are dropped so that no stray comma appears: job title "" with org
             * "Studio" shows "Studio", while "Designer" with "Studio" shows "Designer, Studio".
             */
            holder.row.jobTitleAndOrgTextView.text = listOf(card.jobTitle, card.orgName).filter { it.isNotEmpty() }.joinToString(", ")
            /**
             * A contact with no creation timestamp shows an empty date.
             */
            holder.row.dateMetTextView.text = contact.creationTimestamp?.let { getShortDateDouble(it, false) }.orEmpty()
            /**
             * The first character of the joined name, or empty when the name is empty.
             */
            holder.row.contactNameFirstChar.text = card.allNameFieldConcat.take(1)
            /**
             * Hidden on every bind, so rows in this list offer no extra actions.
             */
            holder.row.moreActionsButton.visibility = View.GONE
            /**
             * The listener captures this row's contact; a recycled holder gets a new listener with
             * its new contact on each bind.
             */
            holder.row.root.setOnClickListener { openContact(contact) }
        }

        override fun getItemCount() = contacts.size
    }
}
