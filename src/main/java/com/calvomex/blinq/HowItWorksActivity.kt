/*
 * Explains how the app works. Its back path depends on prefs.isInActivationFlow(). During
 * activation, back opens Acto7Activity with a custom transition; otherwise back just closes this
 * screen. Next opens ScreenSlideActivity and finishes this one.
 */
package com.calvomex.blinq

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.calvomex.blinq.activation.Acto7Activity

class HowItWorksActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_how_it_works)

        findViewById<ImageButton>(R.id.backButtonHowItWorks).setOnClickListener {
            goToPreviousPage()
        }

        findViewById<FloatingActionButton>(R.id.nextButtonHowItWorks).setOnClickListener {
            goToNextPage()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The default back handling runs first, and then goToPreviousPage, so during activation
        // Acto7Activity is still started.
        goToPreviousPage()
    }

    private fun goToPreviousPage() {
        if (prefs.isInActivationFlow()) {
            startActivity(Intent(this, Acto7Activity::class.java))
            // Called right after startActivity, so the enter and leave animations apply to the
            // switch to Acto7Activity.
            overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave)
            finish()
        } else {
            finish()
        }
    }

    private fun goToNextPage() {
        val intent = Intent(this, ScreenSlideActivity::class.java)
        // The flag is set before startActivity so it applies to this launch of
        // ScreenSlideActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }
}
