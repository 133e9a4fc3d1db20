/*
 * Lists the device's contacts for a card with a search bar and a letter index, turns contact picks
 * into dialogs or an SMS compose screen, and closes with a result telling the caller whether the
 * step was skipped. onCreate passes the optional card id to NativeContactsViewModel, builds views
 * whose callbacks go straight to the view model, then starts collectors that render the list,
 * empty state, loading indicator, scroll position and dialog events the view model emits. Each
 * resume asks the view model to re-check the continue bar. Every exit goes through the overridden
 * finish, which hides the keyboard and plays the slide-down animation.
 */
package com.calvomex.blinq.screen.nativeContacts

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvomex.blinq.R
import com.calvomex.blinq.analytics.AnalyticsScreenHelper
import com.calvomex.blinq.data.models.NativeContact
import com.calvomex.blinq.databinding.ActivityNativeContactsBinding
import com.calvomex.blinq.screen.activationflow.postSignupShare.SendMessageDialogFragment
import com.calvomex.blinq.screen.nativeContacts.NativeContactsViewModel.DialogEvent.OpenContinueDialog
import com.calvomex.blinq.screen.nativeContacts.NativeContactsViewModel.DialogEvent.OpenPhoneNumbersDialog
import com.calvomex.blinq.screen.nativeContacts.NativeContactsViewModel.DialogEvent.OpenSendMessageDialog
import com.calvomex.blinq.screen.nativeContacts.NativeContactsViewModel.DialogEvent.SmsAppDialog
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsScreenName
import com.calvomex.blinq.ui.compose.SearchBar
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import com.calvomex.blinq.utilities.hapticFeedbackSuccess
import com.calvomex.blinq.utilities.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NativeContactsActivity : Hilt_NativeContactsActivity() {
    private val viewModel by viewModels<NativeContactsViewModel>()
    /**
     * NONE skips synchronization because the binding is only touched on the main thread; it is
     * first inflated by setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNativeContactsBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in setupViews; the contactsUiState collector reads it, so setupViews has to run
     * before observeViewState.
     */
    private lateinit var adapter: NativeContactsRecyclerAdapter
    @Inject lateinit var analyticsScreenHelper: AnalyticsScreenHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Without the extra, setCard is not called and the view model keeps whatever card state it
        // already has.
        intent.getStringExtra(ARG_CARD_ID)?.let {
            viewModel.setCard(it)
        }

        // Runs before observeViewState so the adapter and layout manager exist when the first
        // emissions arrive.
        setupViews()
        observeViewState()
        trackOpenSource()
    }

    override fun onResume() {
        super.onResume()
        // Runs again each time the user comes back, for example from the SMS app opened by
        // sendViaSMS.
        viewModel.checkForOpenContinueDialog()
    }

    private fun trackOpenSource() {
        val openSource = intent.getStringExtra(ARG_OPEN_SOURCE)

        // Only the exact value "Onboarding" sends an analytics event; any other value, or a
        // missing extra, sends nothing.
        when (openSource) {
            "Onboarding" -> analyticsScreenHelper.sendAnalytics(
                AnalyticsScreenName.Onboarding_viewcontacts,
                AnalyticsAreaName.onboarding
            )
        }
    }

    private fun observeViewState() {
        lifecycleScope.launch {
            // Collectors are cancelled when the activity stops and restarted on start, so no view
            // is touched while it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.contactsUiState.collect { list ->
                        adapter.submitList(list)
                    }
                }

                launch {
                    // true shows the empty layout and hides both the list container and the skip
                    // text; false does the opposite.
                    viewModel.isEmptyUiState.collect { isEmpty ->
                        binding.emptyNativeContactsLayout.root.isVisible = isEmpty
                        binding.containerNativeContacts.isVisible = !isEmpty
                        binding.btntxtSkip.isGone = isEmpty
                    }
                }

                launch {
                    // The cast relies on the LinearLayoutManager installed in setupViews; with an
                    // offset of 0 the target row is aligned to the top edge.
                    viewModel.scrollTo.collect { position ->
                        (binding.rvNativeContacts.layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(position, RECYCLERVIEW_TOPOFFSET)
                    }
                }

                launch {
                    viewModel.loading.collect { isLoading ->
                        binding.loading.isVisible = isLoading
                    }
                }

                launch {
                    viewModel.openDialog.collect { action ->
                        when (action) {
                            is OpenPhoneNumbersDialog -> {
                                openPhoneNumbersDialog(action.nativeContact)
                            }

                            is OpenSendMessageDialog -> {
                                // A new dialog fragment is created and shown for every
                                // OpenSendMessageDialog event.
                                SendMessageDialogFragment(action.nativeContact).apply {
                                    show(supportFragmentManager, tag)
                                }
                            }

                            is OpenContinueDialog -> {
                                // The continue bar's current height is reserved as bottom padding
                                // so the last contacts can still scroll into view above it; the
                                // padding is applied once the bar has been laid out.
                                binding.containerContinue.visibility = View.VISIBLE
                                binding.containerContinue.doOnLayout {
                                    binding.rvNativeContacts.setPadding(0, 0, 0, it.height)
                                }
                                // With the continue bar shown, the skip text is removed and
                                // btnContinue becomes the way to leave with the skipped result.
                                binding.btntxtSkip.visibility = View.GONE
                            }

                            is SmsAppDialog -> {
                                sendViaSMS(action.message, action.selectedNumber, action.link)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun openPhoneNumbersDialog(nativeContacts: NativeContact) {
        val dialog = PhoneNumberBottomSheetFragment.newInstance(nativeContacts)
        dialog.show(supportFragmentManager,"PhoneNumbersDialogFragment")
    }

    private fun setupViews() {
        // A tapped row goes to viewModel.onItemClicked, whose emissions on openDialog are handled
        // in observeViewState.
        adapter = NativeContactsRecyclerAdapter(viewModel::onItemClicked)
        binding.rvNativeContacts.adapter = adapter
        binding.rvNativeContacts.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Both skip buttons and btnContinue finish with SKIPPED_RESULT_CODE, while back and
        // btnAnotherWay call plain finish and set no result code.
        binding.emptyNativeContactsLayout.btnSkip.setOnClickListener {
            hapticFeedbackDefault(this)
            finishWithSkippedResult()
        }

        binding.emptyNativeContactsLayout.btnAnotherWay.setOnClickListener {
            hapticFeedbackDefault(this)
            finish()
        }

        binding.svContacts.apply {
            // Ties the Compose search bar's lifetime to the activity's view tree lifecycle, so it
            // is disposed when that lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                SearchBar(
                    onQueryChanged =  viewModel::onSearchQueryChanged,
                    hintText = getString(R.string.contact_search_query_hint)
                )
            }
        }

        binding.backButtonAddContactField.setOnClickListener {
            hapticFeedbackDefault(this)
            finish()
        }

        binding.btntxtSkip.setOnClickListener {
            hapticFeedbackDefault(this)
            finishWithSkippedResult()
        }

        binding.btnContinue.setOnClickListener {
            hapticFeedbackSuccess(this)
            finishWithSkippedResult()
        }

        // Letter taps go to viewModel.onAlphabetSelected.
        binding.rvAlphabet.adapter = AlphabetAdapter(viewModel::onAlphabetSelected)
        binding.rvAlphabet.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

    }
    private fun sendViaSMS(message: String, selectedNumber: String, link: String) {
        // The link goes on its own line, so message "Hi" and link "L" give the body "Hi\nL".
        val fullMessage = "$message\n$link"
        // ACTION_SENDTO with an smsto: URI is handled by messaging apps, with the chosen number as
        // recipient and the text passed in the sms_body extra.
        val smsUri = Uri.parse("smsto:$selectedNumber")

        val intent = Intent(Intent.ACTION_SENDTO, smsUri).apply {
            putExtra("sms_body", fullMessage)
        }
        // When no app can handle the intent, the method returns quietly and onMessageSent is not
        // called.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            return
        }
        viewModel.onMessageSent()
    }
    /**
     * Every close path goes through here, so each one hides the keyboard and uses no enter
     * animation plus the slide-to-bottom exit animation.
     */
    override fun finish() {
        super.finish()
        hideKeyboard(this)
        overridePendingTransition(0, R.anim.animation_slide_bottom)
    }

    private fun finishWithSkippedResult() {
        // The result is set before finish so it is delivered to the calling activity.
        setResult(SKIPPED_RESULT_CODE)
        finish()
    }

    companion object {
        const val RECYCLERVIEW_TOPOFFSET = 0
        const val ARG_CARD_ID = "card_id"
        const val ARG_OPEN_SOURCE = "open_source"
        const val KEY_HAS_SHARED_CARD = "has_shared_card"
        /**
         * Callers compare the returned result code against this value to detect that the contacts
         * step was skipped or completed through continue.
         */
        const val SKIPPED_RESULT_CODE = 9991
    }

}
