package com.calvomex.blinq.screen.editCard

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

// The screen finishes as soon as it starts the save, which goes on in the view model; the looper
// is stepped only until then, so the finishing screen is not destroyed before the save ends,
// as on a device.
internal fun saveAndWaitFor(activity: EditCardActivity, saved: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper())
    activity.binding.btntxtDone.performClick()
    repeat(2000) {
        if (!activity.isFinishing) {
            if (!looper.isIdle) looper.runOneTask()
        } else if (saved()) {
            return ShadowLooper.idleMainLooper()
        }
        Thread.sleep(10)
    }
    throw AssertionError("not saved")
}

internal fun waitFor(condition: () -> Boolean) {
    repeat(800) {
        ShadowLooper.idleMainLooper()
        if (condition()) return
        Thread.sleep(25)
    }
    throw AssertionError("condition not met")
}
