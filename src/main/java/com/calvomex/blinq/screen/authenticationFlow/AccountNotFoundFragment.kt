/*
 * Shows the screen for an email that has no matching account, and lets the user either restart the
 * login or create a new account. The fragment shares LoginOptionViewModel with its host activity.
 * It reads the chosen provider from that model for the title. Each button only posts an AuthState
 * back to the model, and this fragment does no navigation itself. onViewCreated wires the buttons
 * first and then fills in the texts.
 */
package com.calvomex.blinq.screen.authenticationFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.databinding.FragmentNoAccountFoundBinding
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.utilities.hapticFeedbackDefault

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountNotFoundFragment : Hilt_AccountNotFoundFragment() {
    private val binding by viewBinding(FragmentNoAccountFoundBinding::bind)

    /**
     * Scoped to the host activity, so state set here outlives this fragment and the activity can
     * see it.
     */
    private val loginOptionViewModel: LoginOptionViewModel by activityViewModels()

    var provider: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentNoAccountFoundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.setOnClickListener()
        this.setTitle()
    }

    private fun setOnClickListener() {
        binding.btnLoginWithAnotherAcc.setOnClickListener {
            hapticFeedbackDefault(requireContext())
            this.goToLoginOption()
        }

        binding.btnSignUp.setOnClickListener {
            hapticFeedbackDefault(requireContext())
            this.goToSignUp()
        }
    }

    private fun setTitle() {
        val support = App.appResources.getString(R.string.blinqSupport)
        // If no login provider has been set, displayName is null and null is passed as the format
        // argument.
        val title = getString(R.string.email_not_found_title, loginOptionViewModel.loginProvider.value?.displayName)
        val description = getString(
            R.string.email_not_found_sub_title,
            support
        )
        binding.tvNoAccountFoundMessage.text = description
        binding.inputInstructionSignUp.text = title
    }

    private fun goToSignUp() {
        loginOptionViewModel.setAuthState(AuthState.SignInNewAccount)
    }

    private fun goToLoginOption() {
        loginOptionViewModel.setAuthState(AuthState.Restart)
    }

}
