/*
 * Shows the widget explanation screen in one of two modes chosen by the "activation" extra: inside
 * the activation flow it shows the progress bar with back and next buttons, otherwise only a close
 * button. Progress is read from and written to ProgressBar.acto, which the other activation
 * screens also use.
 */
package com.calvomex.blinq.activation

import android.animation.ObjectAnimator
import android.os.Bundle
import android.content.Intent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.R
import com.calvomex.blinq.ScreenSlideActivity
import com.calvomex.blinq.models.ProgressBar
import kotlinx.android.synthetic.main.activity_widget_explanation.*

class WidgetExplanation : AppCompatActivity()  {
    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_widget_explanation)
        // The back button's visibility is set only in activation mode, so outside it the button
        // keeps whatever visibility the layout gives it.
        if (intent.getBooleanExtra("activation", false)) {
            progress_bar_widget.visibility = View.VISIBLE
            backButtonWidget.visibility = View.VISIBLE
            nextButtonActo4.visibility = View.VISIBLE
        } else {
            progress_bar_widget.visibility = View.GONE
            closeButtonWidget.visibility = View.VISIBLE
            nextButtonActo4.visibility = View.GONE
        }
        setUpProgressBar()

        closeButtonWidget.setOnClickListener {
            finish()
        }
        nextButtonActo4.setOnClickListener {
            goToNextPage()
        }

        backButtonWidget.setOnClickListener {
            gotToBackPage()
        }

    }

    private fun setUpProgressBar(){
        val maxActivation =  ProgressBar.acto.maxActivation
        var curActivation: Int= ProgressBar.acto.currentActivationProgress

        // Advances by one step of 10: with currentActivationProgress at 40 the bar animates from
        // 40 to 50 over 150 ms and 50 is stored in activationProgressBar, while
        // currentActivationProgress itself is left unchanged.
        curActivation=curActivation+10

        // Setting max before animating keeps the animated values from being clamped to an older
        // maximum.
        progress_bar_widget.max = maxActivation
        var progressAnimator=
            ObjectAnimator.ofInt(progress_bar_widget, "progress", ProgressBar.acto.currentActivationProgress, curActivation)
        progressAnimator.duration =150
        progressAnimator.interpolator= LinearInterpolator()
        progressAnimator.start()
        ProgressBar.acto.activationProgressBar = curActivation



    }

    private fun gotToBackPage() {
        val intent = Intent(this, Acto7Activity::class.java)
        // Steps back relative to currentActivationProgress, not the value stored on entry: from 40
        // it stores 20.
        ProgressBar.acto.activationProgressBar=ProgressBar.acto.currentActivationProgress-20

        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave)
    }

    private fun goToNextPage() {
        val intent: Intent = Intent(this, ScreenSlideActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        // Finishing removes this screen, so back from the next screen does not return here.
        finish()
    }
}
