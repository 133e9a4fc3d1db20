/*
 * Shows the welcome screen over a looping background video taken from the app's raw resources. Its
 * two buttons set a SignUp or SignIn navigation state on the activity-scoped WelcomeActivityVM.
 * The fragment does not navigate itself; it only records the choice on the view model it shares
 * with its activity.
 */
package com.calvomex.blinq.screen.activationflow

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calvomex.blinq.R
import com.calvomex.blinq.databinding.FragmentDefaultWelcomeBinding
import com.calvomex.blinq.extra.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DefaultWelcomeFragment : Hilt_DefaultWelcomeFragment() {

    private val binding by viewBinding(FragmentDefaultWelcomeBinding::bind)

    private val welcomeActivityVM: WelcomeActivityVM by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentDefaultWelcomeBinding.inflate(inflater, container, false).root
    }

    private fun setVideoBackground() {
        binding.bgVid.setVideoURI(
            Uri.parse("android.resource://${requireActivity().packageName}/${R.raw.intro}")
        )
        binding.bgVid.start()
        // Looping is set on the MediaPlayer once it is prepared, so the clip repeats instead of
        // stopping after one play.
        binding.bgVid.setOnPreparedListener { mp ->
            mp.isLooping = true
        }
        // Keeps the video's surface below the window, so the buttons laid over it stay visible.
        binding.bgVid.setZOrderOnTop(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setVideoBackground()

        binding.getStartedButton.setOnClickListener {
            welcomeActivityVM.setNavigationState(WelcomePageNavigation.SignUp)
        }

        binding.logInButton.setOnClickListener {
            welcomeActivityVM.setNavigationState(WelcomePageNavigation.SignIn)
        }

        welcomeActivityVM.sendScreenViewAnalytics()
    }

    override fun onResume() {
        super.onResume()
        // Reloads and restarts the video so the background plays again each time the fragment
        // comes back to the foreground.
        setVideoBackground()
    }

    companion object {
        @JvmStatic
        fun newInstance() = DefaultWelcomeFragment()
    }
}
