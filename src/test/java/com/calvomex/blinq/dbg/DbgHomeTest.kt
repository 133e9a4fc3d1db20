package com.calvomex.blinq.dbg

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import com.calvomex.blinq.screen.home.HomeTestSupport
import com.calvomex.blinq.screen.home.ScreenSlideActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DbgHomeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun dump() {
        ShadowLog.stream = System.out
        val uid = HomeTestSupport.signIn("ada@example.com", listOf("card-a", "card-b"))
        HomeTestSupport.addCard(uid, "card-a", "Ada", "Lovelace")
        HomeTestSupport.addCard(uid, "card-b", "Grace", "Hopper")
        ActivityScenario.launch<ScreenSlideActivity>(HomeTestSupport.startFromLauncher()).use { sc ->
            Thread.sleep(3000)
            compose.waitForIdle()
            sc.onActivity { println("DBG cards=" + it.screenSlideViewModel.cardListUiState.value.map { c -> c.name + "/" + c.id }
                + " pos=" + it.screenSlideViewModel.currentCardPos.value + " view=" + it.binding.pagerComposeView.width + "x" + it.binding.pagerComposeView.height) }
            println("DBG tree\n" + compose.onAllNodes(isRoot(), useUnmergedTree = true)[0].printToString())
        }
    }
}
