/*
 * Shows the activation milestone screen: it plays a success haptic, advances the shared activation
 * progress by 10 with a short animation, and opens WidgetExplanation when Next is tapped. Back is
 * swallowed, so this page can only be left forward.
 */
package com.calvomex.blinq.activation

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.animation.LinearInterpolator

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.R
import com.calvomex.blinq.models.ProgressBar
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import com.calvomex.blinq.utilities.hapticFeedbackSuccess

class Acto7Activity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_acto7)

        hapticFeedbackSuccess(this)

        setUpProgressBar()

        findViewById<FloatingActionButton>(R.id.nextButtonActo7).setOnClickListener {
            goToNextPage()
        }
    }

    private fun setUpProgressBar() {
        val max = ProgressBar.acto.maxActivation
        val start = ProgressBar.acto.currentActivationProgress
        // Each visit adds 10: with a stored progress of 60, the bar animates from 60 to 70 over
        // 150 ms, and 70 is saved as the new progress.
        val end = start + 10
        val progressBar = findViewById<android.widget.ProgressBar>(R.id.progress_bar_acto7)
        progressBar.max = max
        val progressBarAnimation: ObjectAnimator = ObjectAnimator.ofInt(findViewById<android.widget.ProgressBar>(R.id.progress_bar_acto7), "progress", start, end)
        progressBarAnimation.duration = 150
        progressBarAnimation.interpolator = LinearInterpolator()
        progressBarAnimation.start()
        // The new value is saved as soon as the animation starts, not when it ends, so it holds
        // even if the page is left early.
        ProgressBar.acto.setActivationProgressBar(end)
    }

    private fun goToNextPage(){

        hapticFeedbackDefault(this)

        val intent = Intent(this, WidgetExplanation::class.java)
        // Passes activation = true as an extra with the launch.
        intent.putExtra("activation", true)

        startActivity(intent)
        // finish removes this page from the back stack, so going back from WidgetExplanation does
        // not return here.
        finish()
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right)
    }

    override fun onBackPressed() {
        // back navigation is disabled on this page
    }

}
