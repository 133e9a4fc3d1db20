package com.calvomex.blinq.screen.wear

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.signUp
import com.calvomex.blinq.workers.WatchAppWorker
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The watch screen, started as the side menu starts it, and the watch sync worker; Robolectric has no Play services, so no watch. */
@RunWith(RobolectricTestRunner::class)
class WatchTest {
    private val context get() = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun reportsNoWatchAndTheSyncWorkerEndsHarmlessly() {
        val uid = signUp("ada.watch@example.com", "secret-123").uid
        FirebaseFirestore.getInstance().collection("users").document(uid).set(mapOf("user_id" to uid, "card_ids" to listOf("card-a"), "current_card_id" to "card-a"))
        FirebaseFirestore.getInstance().collection("cards").document("card-a")
            .set(Card().apply { cardId = "card-a"; userId = uid; firstName = "Ada"; cardTitle = "Work" }.getData())

        val watch = Robolectric.buildActivity(AndroidWatchActivity::class.java, Intent(context, AndroidWatchActivity::class.java)).setup().get()
        val message = watch.findViewById<TextView>(R.id.tvMainMessage)
        repeat(250) { if (message.text.toString() != "No paired watches found") { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertEquals("No paired watches found", message.text.toString())

        val worker = TestListenableWorkerBuilder<WatchAppWorker>(context).setWorkerFactory(context.workerFactory).build()
        // Nothing reaches a watch: with no card cached yet the worker sends nothing (success); with one, the data layer refuses it (failure).
        val result = runBlocking { withTimeout(10_000) { worker.doWork() } }
        assertTrue(result == ListenableWorker.Result.success() || result == ListenableWorker.Result.failure())
    }
}
