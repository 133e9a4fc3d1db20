package com.calvomex.blinq.screen.sideMenu

import android.content.Intent
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.airbnb.android.showkase.models.Showkase
import com.airbnb.android.showkase.ui.ShowkaseBrowserActivity
import com.calvomex.blinq.App
import com.calvomex.blinq.domain.FeatureFlag
import com.calvomex.blinq.domain.withFeatureFlag
import com.calvomex.blinq.ui.getMetadata
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The debug menu, started as the side menu starts it. */
@RunWith(RobolectricTestRunner::class)
class DebugMenuTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context get() = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun storesAFlagOverrideAndOpensTheComponentBrowser() {
        ActivityScenario.launch<DebugActivity>(Intent(context, DebugActivity::class.java)).use { scenario ->
            assertFalse(withFeatureFlag(FeatureFlag.android_x_toggle))
            compose.onNodeWithText("Feature Flags").performClick()
            compose.onNode(hasSetTextAction()).performTextInput("x_toggle")
            compose.onNode(isToggleable() and hasAnySibling(hasText("android_x_toggle"))).performClick()
            // waitUntil alone runs neither frames nor the main looper, which the switch and the write need
            compose.waitUntil(10_000) { compose.waitForIdle(); withFeatureFlag(FeatureFlag.android_x_toggle) }

            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.onNodeWithText("Component Library").performClick()
            compose.waitForIdle()
            lateinit var browser: Intent
            scenario.onActivity { browser = shadowOf(it).nextStartedActivity }
            assertEquals(ShowkaseBrowserActivity::class.java.name, browser.component!!.className)
            ActivityScenario.launch<ShowkaseBrowserActivity>(browser).use {
                assertEquals(Lifecycle.State.RESUMED, it.state)
            }
            assertTrue(Showkase.getMetadata().componentList.isNotEmpty())
        }
    }
}
