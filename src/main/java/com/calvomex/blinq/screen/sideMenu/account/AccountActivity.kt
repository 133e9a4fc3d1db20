/*
 * Runs the account settings screen: login email text, sign-out, change email, delete account and,
 * for GDPR users only, an email marketing switch. onCreate sets the layout, fills the email text,
 * wires the listeners, hides change email for SSO sign-ins, then loads consent. onResume refreshes
 * the email text, so a change made in ChangeEmailActivity shows on return. The consent switch is
 * set both from the repo and by the user, and the isSettingSwitchFromCode flag keeps only user
 * taps flowing back to the repo.
 */
package com.calvomex.blinq.screen.sideMenu.account

import android.content.DialogInterface
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import com.calvomex.blinq.App
import com.calvomex.blinq.IntroActivity
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.authUser
import com.calvomex.blinq.data.repo.MarketingConsentRepo
import com.calvomex.blinq.databinding.ActivityAccountBinding
import com.calvomex.blinq.prefs
import com.calvomex.blinq.screen.sideMenu.feedback.FeedbackActivity
import com.calvomex.blinq.type.UserMarketingPreferencesEmailValueEnum
import com.calvomex.blinq.type.UserMarketingPreferencesEmailValueEnum.AUTO_OPTED_IN
import com.calvomex.blinq.type.UserMarketingPreferencesEmailValueEnum.DISMISSED
import com.calvomex.blinq.type.UserMarketingPreferencesEmailValueEnum.OPTED_IN
import com.calvomex.blinq.type.UserMarketingPreferencesEmailValueEnum.OPTED_OUT
import com.calvomex.blinq.type.UserMarketingPreferencesEmailValueEnum.UNKNOWN__
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountActivity : Hilt_AccountActivity() {
    var blinqSupport = ""
    /**
     * NONE skips locking; the binding is created on first access, in onCreate via setContentView,
     * on the main thread.
     */
    private val binding: ActivityAccountBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityAccountBinding.inflate(layoutInflater)
    }
    
    @Inject
    lateinit var marketingConsentRepo: MarketingConsentRepo

    /**
     * True only while setMarketingConsentSwitch assigns isChecked; the switch listener reads it to
     * ignore that change.
     */
    private var isSettingSwitchFromCode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setLoginEmailText()
        onClickListeners()
        showHideChangeEmail()
        blinqSupport = resources.getString(R.string.blinqSupport)
        getMarketingConsent()
    }

    private fun showHideChangeEmail() = with(binding.changeEmailOption) {
        isGone = authUser.isUserSignedInVialSSO()
    }

    private fun onClickListeners() {
        binding.signOutOption.setOnClickListener { handleSignOut() }
        binding.backButtonAccount.setOnClickListener { finish() }
        binding.changeEmailOption.setOnClickListener { handleEmailChange() }
        binding.btnDeleteAccount.setOnClickListener { deleteAccount() }
        // The listener is installed before getMarketingConsent sets the switch, which is why
        // programmatic updates must be filtered.
        didTapMarketingConsent()
    }

    override fun onBackPressed() = finish()

    override fun onResume() {
        super.onResume()
        setLoginEmailText()
    }

    private fun setLoginEmailText() = with(binding.loginEmailView) {
        val loginEmail = authUser.email
        // A null email, as with no login email, shows the fallback message instead of "Login
        // email: null".
        text = loginEmail?.let { "Login email: $it" } ?: "Looks like you don't have a login email set up!"
    }

    private fun handleSignOut() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Are you sure you want to sign out?")
        builder.setCancelable(true)
        builder.setPositiveButton("Yes") { dialog: DialogInterface, _: Int ->
            dialog.cancel()
            (application as App).signOutUser()
            // Called with isAccountDeleted left at false, after the app-level sign-out.
            enterActivationFlow()
        }
        builder.setNegativeButton("No") { dialog: DialogInterface, _: Int -> dialog.cancel() }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun handleEmailChange() {
        startActivity(Intent(this, ChangeEmailActivity::class.java))
    }

    private fun deleteAccount() {
        val intent = Intent(this, FeedbackActivity::class.java)
        // The extra key and value are plain strings that the receiving activity has to match
        // exactly.
        intent.putExtra("INBOUND_TYPE", "deleteAccount")
        startActivity(intent)
    }

    private fun getMarketingConsent() {
        // shouldShowMarketingConsent also sets the section's visibility, so it must run even when
        // consent is not loaded.
        if (!shouldShowMarketingConsent()) return
        // The returned value sets the switch now; later updates arrive through the callback.
        marketingConsentRepo.showMarketingConsentLazy(lifecycleScope) { preference ->
            lifecycleScope.launch(Dispatchers.Main) {
                setMarketingConsentSwitch(preference)
            }
        }.also { currentPreference -> setMarketingConsentSwitch(currentPreference) }
    }

    private fun shouldShowMarketingConsent(): Boolean {
        val isInGDPR = prefs.getIsInGDPR()
        if (isInGDPR) binding.marketingConsent.visibility = View.VISIBLE else binding.marketingConsent.visibility = View.GONE
        return isInGDPR
    }

    internal fun setMarketingConsentSwitch(userMarketingPreference: UserMarketingPreferencesEmailValueEnum?) {
        isSettingSwitchFromCode = true
        // For example, AUTO_OPTED_IN shows checked, while null or DISMISSED shows unchecked.
        binding.scEmailMarketing.isChecked = when (userMarketingPreference) {
            null -> false
            OPTED_IN, AUTO_OPTED_IN -> true
            OPTED_OUT, DISMISSED, UNKNOWN__ -> false
        }
        isSettingSwitchFromCode = false
    }

    private fun didTapMarketingConsent() {
        // This listener also fires when setMarketingConsentSwitch changes isChecked from code; those
        // changes are skipped so a loaded preference is not written back through the repo.
        binding.scEmailMarketing.setOnCheckedChangeListener { _, isChecked ->
            if (isSettingSwitchFromCode) return@setOnCheckedChangeListener
            // A tap can only write OPTED_IN or OPTED_OUT, so AUTO_OPTED_IN or DISMISSED is
            // replaced on the first user change.
            val newValue = if (isChecked) OPTED_IN else OPTED_OUT
            marketingConsentRepo.setMarketingConsent(newValue)
        }
    }

    /**
     * Public entry to the intro flow; callers pass isAccountDeleted true to flag a deleted account
     * in the extra.
     */
    fun enterActivationFlow(isAccountDeleted: Boolean = false) = with(Intent(this, IntroActivity::class.java)) {
        addFlags(FLAG_ACTIVITY_CLEAR_TOP)
        putExtra("isAccountDeleted", isAccountDeleted)
        startActivity(this)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        // finishAffinity runs after startActivity, so back cannot return to this screen or the
        // others in the task.
        finishAffinity()
    }
}
