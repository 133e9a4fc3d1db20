package com.calvomex.blinq.screen.editCard

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ActivityScenario
import com.calvomex.blinq.R
import com.calvomex.blinq.screen.imageCropper.ImageCropperActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

// The screen finishes as soon as it starts the save, which goes on in the view model; the looper
// is stepped only until then, so the finishing screen is not destroyed before the save ends,
// as on a device.
internal fun saveAndWaitFor(activity: EditCardActivity, saved: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper())
    activity.binding.btntxtDone.performClick()
    // At most 2000 rounds with a 10 ms sleep each, about 20 s before the save counts as failed.
    repeat(2000) {
        if (!activity.isFinishing) {
            // Tasks run one at a time, so the loop notices `isFinishing` before any destroy step
            // runs.
            if (!looper.isIdle) looper.runOneTask()
        } else if (saved()) {
            // After the save, the remaining tasks are drained so later checks see a settled
            // screen.
            return ShadowLooper.idleMainLooper()
        }
        Thread.sleep(10)
    }
    throw AssertionError("not saved")
}

internal fun waitFor(condition: () -> Boolean) {
    // 800 rounds of 25 ms, about 20 s, with the looper drained before each check.
    repeat(800) {
        ShadowLooper.idleMainLooper()
        if (condition()) return
        Thread.sleep(25)
    }
    throw AssertionError("condition not met")
}

// The picker the screen started answers with [picture]; the cropper it starts next crops it and
// hands its result back, as the user's pick and crop do.
internal fun pickAndCrop(activity: Activity, picture: File) {
    // Consumes the pick request, so the next call returns the cropper's request.
    val pick = shadowOf(activity).nextStartedActivityForResult
    assertEquals(Intent.ACTION_PICK, pick.intent.action)
    // The picture comes back as a file URI in the result's data, as a picker returns it.
    shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
    ShadowLooper.idleMainLooper()
    val crop = shadowOf(activity).nextStartedActivityForResult
    assertEquals(ImageCropperActivity::class.java.name, crop.intent.component!!.className)
    ActivityScenario.launchActivityForResult<ImageCropperActivity>(crop.intent).use { scenario ->
        ShadowLooper.idleMainLooper()
        scenario.onActivity { it.findViewById<View>(R.id.cropButton).performClick() }
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, scenario.result.resultData)
    }
}
