/*
 * Carries out the image editor's navigation on the Activity it is given: opening the custom color
 * selector, closing, closing after an alert, and closing with a result.
 */
package com.calvomex.blinq.imageEditor

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.calvomex.blinq.colorSelector.ColorSelectorModel
import com.calvomex.blinq.colorSelector.SelectCustomColor
import com.calvomex.blinq.utilities.presentGotItAlertWithFinish

class ImageEditorRouter(private val activity: Activity): ImageEditorContracts.Router {

    override fun routeToSelectCustomColor(activityResultLauncher: ActivityResultLauncher<Intent>, imageLocation: String?) {
        val intent = Intent(activity, SelectCustomColor::class.java)
        intent.putExtra("imageLocation", imageLocation)
        // The extras tell the selector it is choosing a logo background and which screen launched
        // it. The result comes back through the caller's launcher.
        intent.putExtra("colorSelectType", ColorSelectorModel.ColorSelectorType.LogoBackground)
        intent.putExtra("parentActivity", ColorSelectorModel.ParentActivity.LogoBackgroundSelector)
        activityResultLauncher.launch(intent)
    }

    override fun routeBack() {
        activity.finish()
    }

    override fun routeBackWithAlert(title: String, message: String) {

        // Posted to the UI thread so the alert can be requested from any thread.
        activity.runOnUiThread{
            presentGotItAlertWithFinish(activity, title, message)
        }

    }

    override fun routeBackWithData(bitmapLocation: String?, backgroundColor: String) {
        val resultIntent = Intent()
        resultIntent.putExtra("bitmapLocation", bitmapLocation)
        resultIntent.putExtra("backgroundColor", backgroundColor)
        // originalFileLocation from the incoming intent is copied to the result only when it is
        // present.
        activity.intent.getStringExtra("originalFileLocation")?.let {
            resultIntent.putExtra("originalFileLocation", it)
        }

        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }

}
