/*
 * Shows one of three share screens, chosen by the "fragment" extra, for the Card passed in the
 * "card" extra, and paints the whole screen in that card's colours. onCreate must set card and
 * fragmentState before any setup step, because every later step reads those lateinit fields. The
 * hosted fragment reads card and sendViaBlinq from here and calls showProgressBar while it sends.
 * The "send via Blinq" switch, the saved preference and sendViaBlinq are changed together. Turning
 * the switch on depends on the CanSendViaBlinq user tag, and a user without it is sent to the
 * paywall.
 */
package com.calvomex.blinq.screen.sharecard

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calvomex.blinq.R
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.UserTag
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.UserTagsHandler
import com.calvomex.blinq.databinding.ActivityShareCard2Binding
import com.calvomex.blinq.databinding.BottomSheetInfoBinding
import com.calvomex.blinq.domain.FeatureFlag
import com.calvomex.blinq.domain.withFeatureFlag
import com.calvomex.blinq.prefs
import com.calvomex.blinq.screen.blinqpremium.PaywallOpenSource
import com.calvomex.blinq.screen.paywall.PaywallV2Activity
import com.calvomex.blinq.type.AnalyticsTrackEventName
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import com.calvomex.blinq.utilities.hideKeyboard
import com.calvomex.blinq.utilities.setButtonColor
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ShareCardActivity : Hilt_ShareCardActivity() {

    /**
     * Which share channel this screen is for. It picks the fragment, the button title, the info
     * copy and the paywall source.
     */
    enum class FragmentState {
        SendViaEmail, SendViaMessage, SendViaWhatsapp
    }

    private val binding: ActivityShareCard2Binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityShareCard2Binding.inflate(layoutInflater)
    }

    /**
     * Set once in onCreate from the "fragment" extra, before any setup method reads it.
     */
    lateinit var fragmentState: FragmentState

    /**
     * One fragment instance per state, created with the activity; setUpFragment shows only the one
     * for fragmentState.
     */
    private val shareCardFragment: HashMap<FragmentState, Fragment> = hashMapOf(
        FragmentState.SendViaEmail to ShareCardViaEmail(),
        FragmentState.SendViaMessage to ShareCardViaMessage(),
        FragmentState.SendViaWhatsapp to ShareCardViaWhatsapp()
    )

    lateinit var card: Card

    /**
     * Read by the hosted fragment when Send is tapped; only toggleSendViaBlinq writes it here.
     */
    var sendViaBlinq = false

    private var didTapSendButton = false

    /**
     * Assigned at the end of onCreate, so listener callbacks use a safe call and send no event
     * while it is still null.
     */
    private var analyticsTrackHelper: AnalyticsTrackHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing or unrecognised value falls back to SendViaMessage in setFragmentState.
        val fragmentType = intent.getStringExtra("fragment")
        card = intent.getSerializableExtra("card") as Card
        fragmentState = setFragmentState(fragmentType)

        setInitialSwitchValue()
        setUpClickListeners()
        setUpFragment()
        setUpSendButton()
        setUpColor()
        hideSendViaBlinq()
        increaseScreenBrightness()

        analyticsTrackHelper = AnalyticsTrackHelper(this)
    }

    /**
     * Shows the "send from" row only when that channel's feature flag is on. WhatsApp always hides
     * it.
     */
    private fun hideSendViaBlinq() {
        val sendViaMessageEnable =
            withFeatureFlag(FeatureFlag.android_sms_send_via_blinq)
        val sendViaEmailEnabled =
            withFeatureFlag(FeatureFlag.android_email_send_via_blinq)

        when (fragmentState) {
            FragmentState.SendViaMessage -> {
                binding.rlSendFromInfo.visibility = if (sendViaMessageEnable) View.VISIBLE else View.GONE
            }

            FragmentState.SendViaEmail -> {
                binding.rlSendFromInfo.visibility = if (sendViaEmailEnabled) View.VISIBLE else View.GONE
            }

            FragmentState.SendViaWhatsapp -> {
                binding.rlSendFromInfo.visibility = View.GONE
            }
        }
    }

    /**
     * Sets full brightness for this activity's window only, and only when the user enabled the
     * auto-brightness preference.
     */
    private fun increaseScreenBrightness() {
        if (prefs.enabledAutoBrightness) {
            val layoutParams: WindowManager.LayoutParams = window.attributes
            layoutParams.screenBrightness = 1f
            window.attributes = layoutParams
        }
    }

    private fun setUpClickListeners() {
        // Setting isChecked in code also fires this listener whenever the checked state actually
        // changes. isBlinqPremium then checks the user tag again before the new value is kept.
        binding.switchSendViaBLinq.setOnCheckedChangeListener { _, isChecked ->
            analyticsTrackHelper?.sendAnalytics(AnalyticsTrackEventName.sharecardbyemail_sendfromblinqenabled)
            isBlinqPremium(isChecked)
        }

        binding.backButtonShareCard.setOnClickListener {
            goBack()
        }

        binding.btnShareInfo.setOnClickListener {
            analyticsTrackHelper?.sendAnalytics(AnalyticsTrackEventName.sharecardbyemail_sendfromblinqinformationclicked)
            openBottomInfoDialog()
        }
    }

    private fun goBack() {
        binding.root.hideKeyboard()
        finish()
        overridePendingTransition(R.anim.animation_enter_fragments, R.anim.animation_leave_fragments)
    }

    override fun onBackPressed() {
        goBack()
    }

    /**
     * The button colours come from the card: its primaryColor fills the background and
     * blackWhiteColor sets the text.
     */
    private fun setUpSendButton() {
        val title = when (fragmentState) {
            FragmentState.SendViaMessage -> "Send text"
            FragmentState.SendViaEmail -> "Send email"
            FragmentState.SendViaWhatsapp -> "Send message"
        }
        binding.sendToRecipientButton.text = title

        val textColor = card.blackWhiteColor
        val backgroundColor = card.cardPrimaryColor
        setButtonColor(
            binding.sendToRecipientButton, backgroundColor = backgroundColor, foregroundColor = textColor
        )
    }

    private fun openBottomInfoDialog() {
        hapticFeedbackDefault()
        val bottomSheetDialog = BottomSheetDialog(this)
        val sheet by lazy(LazyThreadSafetyMode.NONE) { BottomSheetInfoBinding.inflate(layoutInflater) }
        bottomSheetDialog.setContentView(sheet.root)

        var infoTitle: String
        var infoSubTitle: String

        // Every state other than SendViaMessage, including WhatsApp, gets the email copy.
        if (fragmentState == FragmentState.SendViaMessage) {
            infoTitle = "Hide your phone number by sending a text message from Blinq"
            infoSubTitle =
                "If you choose to send from Blinq, the recipient of your card will receive a text message from Blinq rather than from your phone number."
        } else {
            infoTitle = "Hide your email address by sending an email from Blinq"
            infoSubTitle =
                "If you choose to send from Blinq, the recipient of your card will receive an email from Blinq rather than from your email address."
        }

        sheet.tvBottomSheetInfoTitle.text = infoTitle
        sheet.tvBottomSheetInfoMessage.text = infoSubTitle

        sheet.btnClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    /**
     * replace swaps out whatever fragment the container held, so only the chosen channel's
     * fragment is shown.
     */
    private fun setUpFragment() {
        val currentFragment = getFragmentBasedOnState()
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.shareCardFragment, currentFragment)
            commit()
        }
    }

    /**
     * The switch starts checked only if the user holds the CanSendViaBlinq tag and also saved the
     * preference as on. In every other case the switch, the preference and sendViaBlinq are all
     * reset to false.
     */
    private fun setInitialSwitchValue() {
        val sendViaBlinqUserPreference = prefs.sendViaBlinqUserPreference
        UserTagsHandler().tagValue(UserTag.CanSendViaBlinq) {
            if (it && sendViaBlinqUserPreference) {
                toggleSendViaBlinq(true)
            } else {
                toggleSendViaBlinq(false)
            }
        }
        setSwitchColor()
    }

    private fun setUpColor() {
        val textColor = card.blackWhiteColor
        val backgroundColor = card.cardPrimaryColor

        binding.rlParentShareCard.setBackgroundColor(backgroundColor)
        binding.tvSendViaBlinq.setTextColor(textColor)
        binding.btnShareInfo.setColorFilter(textColor)
        binding.titleShareCard.setTextColor(textColor)
        binding.ibSendFromToolBar.setTextColor(textColor)
        binding.backButtonShareCard.setColorFilter(textColor)
        // MULTIPLY tints the spinner with the text colour so it stays readable on the card
        // background.
        binding.pbSendViaBlinq.indeterminateDrawable.setColorFilter(
            textColor, PorterDuff.Mode.MULTIPLY
        )

    }

    /**
     * The thumb keeps the text colour in both states. The checked track is the text colour at 70%
     * alpha, and the unchecked track is the primary colour blended 20% towards black.
     */
    private fun setSwitchColor() {
        val textColor = card.blackWhiteColor

        val backgroundColor =
            ColorUtils.blendARGB(card.cardPrimaryColor, Color.BLACK, 0.2f)

        // A leading minus on state_checked means "not checked", so the second colour applies to
        // the unchecked state.
        val states = arrayOf(
            intArrayOf(
                android.R.attr.state_checked
            ), intArrayOf(
                -android.R.attr.state_checked
            )
        )

        val thumbColors = intArrayOf(
            textColor, textColor
        )

        val trackColors = intArrayOf(
            getAlphaColor(textColor = textColor, alpha = 0.7), backgroundColor
        )

        val wrappedThumbDrawable: Drawable =
            DrawableCompat.wrap(binding.switchSendViaBLinq.thumbDrawable)

        DrawableCompat.setTintList(
            wrappedThumbDrawable, ColorStateList(states, thumbColors)
        )

        val wrappedTrackDrawable =
            DrawableCompat.wrap(binding.switchSendViaBLinq.trackDrawable)

        DrawableCompat.setTintList(
            wrappedTrackDrawable, ColorStateList(states, trackColors)
        )
    }

    private fun getAlphaColor(textColor: Int, alpha: Double): Int {
        // Scales a 0–1 fraction to the 0–255 alpha channel and truncates it, e.g. 0.7 × 255 =
        // 178.5, which becomes 178.
        val adjustedAlpha = (alpha * 255).toInt()
        return ColorUtils.setAlphaComponent(textColor, adjustedAlpha)
    }

    /**
     * Keeps the switch, the stored preference and the field the fragment reads in step.
     */
    private fun toggleSendViaBlinq(isEnabled: Boolean) {
        binding.switchSendViaBLinq.isChecked = isEnabled
        prefs.setSendViaBLinqUserPreference(isEnabled)
        sendViaBlinq = isEnabled
    }

    private fun isBlinqPremium(isEnabled: Boolean) {
        hapticFeedbackDefault()
        // The tag is looked up again on every change, so the switch only stays on for users who
        // hold it.
        UserTagsHandler().tagValue(UserTag.CanSendViaBlinq) {
            if (it) {
                toggleSendViaBlinq(isEnabled)
            } else {
                // Not allowed to send via Blinq: reset the switch and open the paywall
                toggleSendViaBlinq(false)
                val intent = Intent(this, PaywallV2Activity::class.java)
                // WhatsApp has no paywall source, so the paywall opens without the "open_source"
                // extra.
                val source = when (fragmentState) {
                    FragmentState.SendViaMessage -> PaywallOpenSource.SendTextViaBlinq
                    FragmentState.SendViaEmail -> PaywallOpenSource.SendEmailViaBlinq
                    FragmentState.SendViaWhatsapp -> null
                }

                source?.let {
                    intent.putExtra("open_source", it.openSourceValue)
                }

                startActivity(intent)
            }
        }
    }

    /**
     * Swaps the send button for the spinner while a send is running, and swaps them back
     * afterwards.
     */
    fun showProgressBar(show: Boolean) {
        if (show) {
            binding.sendToRecipientButton.visibility = View.GONE
            binding.pbSendViaBlinq.visibility = View.VISIBLE
        } else {
            binding.sendToRecipientButton.visibility = View.VISIBLE
            binding.pbSendViaBlinq.visibility = View.GONE
        }
    }

    /**
     * True when the given text differs from the saved default SMS message.
     */
    fun isMessageFieldUpdate(message: String): Boolean {
        return prefs.smsDefaultMessage != message
    }

    /**
     * The match is exact and case-sensitive. For example, null or "shareviaemail" both return
     * SendViaMessage.
     */
    private fun setFragmentState(fragmentName: String?): FragmentState {
        when (fragmentName) {
            "ShareViaEmail" -> return FragmentState.SendViaEmail
            "ShareViaMessage" -> return FragmentState.SendViaMessage
            "ShareViaWhatsapp" -> return FragmentState.SendViaWhatsapp
        }
        return FragmentState.SendViaMessage
    }

    private fun getFragmentBasedOnState(): Fragment {
        return shareCardFragment[fragmentState] ?: ShareCardViaMessage()
    }
}
