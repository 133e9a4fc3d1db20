/*
 * Shows a landing screen for the business offering with three actions: going back, sharing a link,
 * and opening that link in a browser. The back button and system back both just finish the
 * activity. Sharing and opening each first write an analytics record through
 * logShareDashLinkButton, tagged "share" or "open_url". Each then hands the link from the
 * blinqBusiness string resource to another app through an intent. The record is skipped when the
 * signed-in user lacks an id or email, but the share or open still goes ahead.
 */
package com.calvomex.blinq

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.models.getAuthUser
import com.calvomex.blinq.models.getFbHelper
import com.calvomex.blinq.utilities.currentTimestampToDouble
import com.calvomex.blinq.utilities.currentTimezone

class B4bLandingActivity : AppCompatActivity() {

    private var REQUEST_CODE_PICK = 1
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                intent?.component
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_b4b_landing)
        findViewById<ImageButton>(R.id.backButtonLandingB4b).setOnClickListener {
            goToPreviousPage()
        }
        findViewById<Button>(R.id.btnShareLink).setOnClickListener {
            shareBlinq()
        }
        findViewById<Button>(R.id.btnViewBlinqBusiness).setOnClickListener{
            viewBlinqBusiness()
        }

        setButtonAlphaColor()
    }

    private fun viewBlinqBusiness(){
        logShareDashLinkButton("open_url")
        val link = this.resources.getString(R.string.blinqBusiness)
        val browserIntent = Intent(Intent.ACTION_VIEW)
        // Setting data and type together keeps the text/html type, since a separate setData call
        // would clear it; CATEGORY_BROWSABLE limits matches to activities that accept links from a
        // browser.
        browserIntent.setDataAndType(Uri.parse(link), "text/html")
        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        startActivity(browserIntent)
    }

    private fun shareBlinq(){
        logShareDashLinkButton("share")
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, this.resources.getString(R.string.blinqBusiness))
        sendIntent.putExtra(Intent.EXTRA_TITLE, "My Blinq Card")
        sendIntent.type = "text/plain"

        // A null title lets the system use its default chooser heading, and the chooser appears
        // even when only one share target exists.
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    private fun setButtonAlphaColor() {
        // An alpha of 153 out of 255 makes white about 60% opaque (0x99FFFFFF), so the layout
        // behind the panel shows through.
        val buttonColor = ColorUtils.setAlphaComponent(Color.WHITE, 153)
        findViewById<LinearLayout>(R.id.llBlinqBusiness).setBackgroundColor(buttonColor)
    }

    override fun onBackPressed() {
        goToPreviousPage()
    }
    private fun goToPreviousPage() {
        finish()
    }

    private fun logShareDashLinkButton(activity:String){
        val userId = getAuthUser().id
        val email = getAuthUser().email
        // Both values go into the map as non-null Any entries, so a missing id or email drops the
        // log record silently rather than storing an empty field.
        if (userId.isNullOrEmpty() || email.isNullOrEmpty())
            return

        val param = hashMapOf<String, Any>(
            "activity" to activity,
            "user_id" to userId,
            "device_type" to "android",
            "sign_in_email_address" to email,
            "timestamp" to currentTimestampToDouble(),
            "timezone" to currentTimezone()
        )

        // Both actions write to the same collection and are told apart only by the activity field;
        // passing docId as null leaves the document identifier to the helper.
        getFbHelper().set("log_copy_dash_link", docId = null, param);
    }
}
