/*
 * Shows the widget tutorial on its own screen: onCreate inflates the layout, marks the view model
 * with the side-menu source, makes the close button finish the activity, and puts a
 * WidgetTutorialFragment into the placeholder only on first creation.
 */
package com.calvomex.blinq.screen.sideMenu

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import com.calvomex.blinq.databinding.ActivityWidgetExplanationBinding
import com.calvomex.blinq.screen.activationflow.WidgetTutorialFragment

/**
 * The widget tutorial opened from the side menu: the onboarding's tutorial page without its
 * continue button, closed by the close button.
 */
class WidgetExplanationActivity : AppCompatActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // This is built on first use in onCreate, which runs on the main thread, so NONE skips the
        // locking.
        WidgetExplanationActivityBindingFactory(this).invoke() as ActivityWidgetExplanationBinding
    }
    private val widgetTutorialViewModel by ViewModelLazy(
        WidgetTutorialViewModel::class,
        WidgetExplanationViewModelStoreProvider(this),
        WidgetExplanationDefaultFactoryProvider(this),
        WidgetExplanationCreationExtrasProvider(null, this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        widgetTutorialViewModel.setOpenSource(WidgetTutorialViewModel.OpenSource.SideMenu)
        binding.ibCloseButton.setOnClickListener { finish() }
        // After recreation the fragment manager restores the fragment by itself. Replacing it
        // again would swap in a fresh tutorial and drop the restored fragment's state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(binding.llPlaceholder.id, WidgetTutorialFragment()).commit()
        }
    }
}
