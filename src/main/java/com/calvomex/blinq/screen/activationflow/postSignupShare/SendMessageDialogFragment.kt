/*
 * Bottom sheet for sending the user's card to one device contact with an editable message. The
 * contact travels in the fragment arguments and is read lazily for the title. Message text,
 * loading state and the send action all belong to the activity-scoped NativeContactsViewModel. The
 * sheet dismisses itself on pause.
 */
package com.calvomex.blinq.screen.activationflow.postSignupShare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.NativeContact
import com.calvomex.blinq.databinding.BottomsheetSendMessageBinding
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.screen.nativeContacts.NativeContactsViewModel
import com.calvomex.blinq.ui.buttons.PrimaryButton
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SendMessageDialogFragment(contact: NativeContact) :
    Hilt_SendMessageDialogFragment() {

    private val binding by viewBinding(BottomsheetSendMessageBinding::bind)
    /**
     * Scoped to the host activity, so this message state and send action are shared with other
     * screens of that activity rather than owned by the sheet.
     */
    private val nativeContactsViewModel by activityViewModels<NativeContactsViewModel>()

    companion object {
        const val ARG_CONTACT = "contact"
    }

    init {
        arguments = Bundle().apply {
            putParcelable(ARG_CONTACT, contact)
        }
    }

    /**
     * Tries the untyped lookup first and the typed overload only if that yields null; if both
     * miss, it logs and falls back to an empty NativeContact so the title still renders.
     */
    private val contact: NativeContact by lazy {
        val arg =
            arguments?.getParcelable<NativeContact>(ARG_CONTACT)
                ?: arguments?.getParcelable(ARG_CONTACT, NativeContact::class.java)

        arg
            ?: kotlin.run {
                Timber.d("Contact is null")
                NativeContact()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return BottomsheetSendMessageBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnSendTextMessage.setOnClickListener {
            context?.hapticFeedbackDefault()
            nativeContactsViewModel.onSendMessageClicked(binding.etMessage.text.toString().trim())
        }
        binding.tvSendYourCardTo.text = getString(R.string.send_your_card_to, contact.name)

        // Each emitted state overwrites the field with its message, so typed text is replaced
        // whenever a new state arrives while the view is at least started.
        lifecycleScope.launch {
            nativeContactsViewModel.shareMessageState.flowWithLifecycle(lifecycle).collect {
                binding.etMessage.setText(it.message)
            }
        }

        // The Compose button recomposes from loading via collectAsState; like the listener above,
        // it sends the trimmed field text.
        binding.btnSendTextMessage.setContent {
            val loading = nativeContactsViewModel.shareMessageState.collectAsState().value.loading
            PrimaryButton(
                loading = loading,
                text = getString(R.string.send_text_message),
                modifier = Modifier,
                onClick = {
                    context?.hapticFeedbackDefault()
                    nativeContactsViewModel.onSendMessageClicked(binding.etMessage.text.toString().trim())
                },
            )
        }
    }

    /**
     * The sheet closes as soon as another screen covers it.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }
}
