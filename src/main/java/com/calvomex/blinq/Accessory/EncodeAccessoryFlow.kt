/*
 * Runs a multi-step accessory encoding flow in which each step is a fragment swapped into one
 * container. The first step is placed without a back-stack entry. Later steps arrive through
 * isNextPressed and are pushed onto the back stack. The progress bar animates up by 10 on each
 * forward step and down by 10 on each close or back press. The accessory and card IDs from the
 * launching intent are held in public fields of the activity, and NFC reading is switched on in
 * onResume and off in onPause.
 */
package com.calvomex.blinq.Accessory

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.animation.LinearInterpolator
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.screen.deprecated.accessory.AccessoryActivity
import com.calvomex.blinq.R
import com.calvomex.blinq.interfaces.OnFragmentValidListener
import com.calvomex.blinq.utilities.disableNFCInForeground
import com.calvomex.blinq.utilities.enableNFCInForeground
import com.calvomex.blinq.utilities.hapticFeedbackDefault

class EncodeAccessoryFlow : AppCompatActivity(), OnFragmentValidListener {

    /**
     * Mutable holder for the accessory being encoded; only the ID is given a value here, and the
     * title and both images start as null.
     */
    data class AccessoryUpdate(
            var accessoryId: String,
            var accessoryTitle: String? = null,
            var accessoryImageFront: Bitmap? = null,
            var accessoryImageBack: Bitmap? = null
    )

    /**
     * Stays null on a device without an NFC adapter, which is why both NFC helpers below check it
     * first.
     */
    private var mNfcAdapter: NfcAdapter ? = null

    private var fragmentManager = supportFragmentManager

    /**
     * Starts with an empty ID, which onCreate overwrites from the intent.
     */
    val accessoryUpdate: AccessoryUpdate = AccessoryUpdate(
            accessoryId = ""
    )

    // stores the card ID passed in the intent
    var cardId: String = ""

    override fun onFragmentValid(valid: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle ?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_encode_accessory_flow)

        findViewById<ImageButton>(R.id.closeButtonEncodeAccessoryFlow).setOnClickListener {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(it)
            this.goBackFragment()
        }

        // A missing extra becomes an empty string rather than null, so both IDs always hold a
        // non-null value.
        this.accessoryUpdate.accessoryId = intent.getStringExtra("accessoryID") ?: ""
        this.cardId = intent.getStringExtra("cardID") ?: ""

        mNfcAdapter = NfcAdapter.getDefaultAdapter(this)

        // The first step is not added to the back stack, so closing from it has no entry to pop.
        // A recreated flow keeps the step the fragment manager restored.
        if (savedInstanceState == null) {
            setInitialFragment()
        }
    }

    /**
     * Uses replace without addToBackStack, so the back-stack count stays at 0 while this step is
     * shown; goBackFragment relies on that count to leave the flow.
     */
    private fun setInitialFragment() {
        val ft: FragmentTransaction = fragmentManager.beginTransaction()
        val newFragment = AddTitleToEncodedNFC()
        ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right)
        ft.replace(R.id.llFragmentView, newFragment)
        ft.commit()
    }

    override fun isNextPressed(fragment: Fragment, bundle: Bundle ?) {
        hapticFeedbackDefault(this)
        replaceFragment(fragment)
    }

    private fun replaceFragment(fragment: Fragment) {
        // Progress moves before the transaction is committed, e.g. 20 animates to 30 as the next
        // step slides in.
        updateProgressBar(10)

        val ft: FragmentTransaction = fragmentManager.beginTransaction()
        ft.setCustomAnimations(
                R.anim.slide_in_right_fragment, R.anim.slide_out_fragment,
                R.anim.animation_enter_fragments, R.anim.animation_leave_fragments
        )
        // Recording the step under a null name lets one popBackStack or back press undo exactly
        // this replace, playing the last two animations given above.
        ft.addToBackStack(null)
        ft.replace(R.id.llFragmentView, fragment)
        ft.commit()
    }

    private fun goBackFragment() {
        // With no entries the first step is showing, so closing returns to AccessoryActivity and
        // finishes this activity.
        if (fragmentManager.backStackEntryCount == 0) {
            val intent = Intent(this, AccessoryActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave)
            finish()
        }
        updateProgressBar(-10)

        fragmentManager.popBackStack()
        val ft = fragmentManager.beginTransaction()
        ft.commit()
    }

    override fun onBackPressed() {
        // Matches the decrement in goBackFragment for the system back key; super pops one entry,
        // or finishes the activity when none is left.
        updateProgressBar(-10)
        super.onBackPressed()
    }

    private fun updateProgressBar(progressInt: Int) {
        // The new value is the current progress plus the delta, e.g. 30 with -10 gives 20;
        // ProgressBar clamps values outside 0..max when they are set.
        val newProgressStatus = findViewById<ProgressBar>(R.id.progressBarAccessoryFlow).progress + progressInt
        val progressAnimator = ObjectAnimator.ofInt(
                findViewById<ProgressBar>(R.id.progressBarAccessoryFlow), "progress",
                findViewById<ProgressBar>(R.id.progressBarAccessoryFlow).progress, newProgressStatus
        )
        progressAnimator.duration = 250
        progressAnimator.interpolator = LinearInterpolator()
        progressAnimator.start()
    }

    private fun enableNFCReadInBackground() {
        // This check is what keeps the !! below from throwing on devices without NFC.
        if (mNfcAdapter != null)
            enableNFCInForeground(mNfcAdapter!!, this, javaClass)
    }

    private fun disableNFCReadInBackground() {
        if (mNfcAdapter != null)
            disableNFCInForeground(mNfcAdapter!!, this)
    }

    override fun onResume() {
        super.onResume()
        // Paired with the disable in onPause, so NFC reading is turned on only while the activity
        // is in the foreground.
        enableNFCReadInBackground()
    }

    override fun onPause() {
        super.onPause()
        disableNFCReadInBackground()
    }

    override fun onNewIntent(intent: Intent) {
        // The new intent is not passed to setIntent, so the intent property still returns the
        // launching one.
        super.onNewIntent(intent)
    }
}
