package com.calvomex.blinq.workers

import android.os.Looper
import androidx.datastore.preferences.core.Preferences
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import com.calvomex.blinq.widgets.WidgetHost
import com.calvomex.blinq.widgets.contacts.BlinqContactsWidget
import com.calvomex.blinq.widgets.contacts.BlinqContactsWidgetProvider
import com.calvomex.blinq.workers.contactsWidget.ContactsWidgetUpdateWorker
import com.google.firebase.firestore.FirebaseFirestore
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The contacts widget worker, built by the app's HiltWorkerFactory, fills the placed widget from the Firestore stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContactsWidgetUpdateWorkerTest {
    @Test
    fun fillsThePlacedWidgetWithTheUsersContacts() {
        WidgetHost.startWorkManager()
        val uid = WidgetHost.signIn()
        val card = WidgetHost.card("someone-else", "Katherine", "Johnson", "", "", "").apply {
            emails = arrayListOf(hashMapOf("value" to "kj@example.com"))
        }
        FirebaseFirestore.getInstance().collection("contacts").document("c-$uid").set(mapOf(
            "user_id" to uid, "contact_id" to "c-$uid", "card_id" to card.cardId,
            "creation_timestamp_ms" to 5_000.0, "card" to card.getData()
        ))
        val id = WidgetHost.place(BlinqContactsWidgetProvider::class.java, 280f, 180f)
        WidgetHost.awaitView(id) { true }

        val worker = TestListenableWorkerBuilder<ContactsWidgetUpdateWorker>(WidgetHost.app)
            .setWorkerFactory(WidgetHost.app.workerFactory)
            .setInputData(workDataOf("userId" to uid))
            .build()
        // The Firestore stand-in answers on the main looper, as Firestore does: it runs while the worker works.
        val result = worker.startWork()
        while (!result.isDone) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        assertEquals(ListenableWorker.Result.success(), result.get())

        val state = runBlocking {
            val glanceId = GlanceAppWidgetManager(WidgetHost.app).getGlanceIdBy(id)
            BlinqContactsWidget().getAppWidgetState<Preferences>(WidgetHost.app, glanceId)
        }
        assertEquals(setOf("c-$uid"), state[BlinqContactsWidget.contactsListKey])
        assertTrue(state[BlinqContactsWidget.getContactKey("c-$uid")]!!.contains("kj@example.com"))
        WidgetHost.awaitView(id) { "Katherine Johnson" in WidgetHost.texts(it) }
    }
}
