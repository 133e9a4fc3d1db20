/*
 * Renders a home-screen widget that lists contacts. Each placed widget instance keeps its data in
 * its own Glance preferences: a string set of contact ids, plus string entries keyed by each id.
 * Callers write that state through updateState, which applies the same change to every placed
 * instance, and then call update to re-render all of them. Each render also schedules the periodic
 * update worker for the signed-in user. An empty layout appears when no user is signed in or no
 * ids are stored.
 */
package com.calvomex.blinq.widgets.contacts

import android.content.Context
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.LocalContext
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.currentState
import androidx.glance.appwidget.updateAll
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.authUser
import com.calvomex.blinq.widgets.common.DisplayEmptyWidget
import com.calvomex.blinq.workers.contactsWidget.ContactsWidgetUpdateWorker
import timber.log.Timber
import java.util.concurrent.TimeUnit

class BlinqContactsWidget : GlanceAppWidget() {
    companion object {
        /**
         * These three sizes match SMALL_QR_SIZE, MEDIUM_QR_SIZE and LARGE_CARD_SIZE in the shared
         * sizes file, but they are separate values, so editing one set does not change the other.
         */
        val SMALL_SIZE = DpSize(110.dp, 110.dp)

        val MEDIUM_SIZE = DpSize(200.dp, 200.dp)

        val LARGE_SIZE = DpSize(280.dp, 180.dp)

        /**
         * Lists the ids to show, and each id also names its own entries: for id 42, getContactKey
         * gives "contact-42" and getContactImageKey gives "contactImageUri-42".
         */
        val contactsListKey = stringSetPreferencesKey("contact_ids")

        fun getContactKey(contactId: String) = stringPreferencesKey("contact-$contactId")

        fun getContactImageKey(contactId: String) = stringPreferencesKey("contactImageUri-$contactId")

        /**
         * Runs action once per placed instance, so every instance gets the same change, and
         * nothing is written when no widget is placed. This only changes stored state and does not
         * re-render, so call update afterwards.
         */
        suspend fun updateState(context: Context, action: ((MutablePreferences) -> Unit)) {
            val manager = GlanceAppWidgetManager(context)
            // A fresh instance is created only to get the class used for the id lookup.
            val glanceIds = manager.getGlanceIds(BlinqContactsWidget().javaClass)
            glanceIds.forEach { glanceId ->
                updateAppWidgetState(context, glanceId) {
                    action(it)
                }
            }
        }

        suspend fun update(context: Context) {
            BlinqContactsWidget().updateAll(context)
        }

        fun schedulePeriodicUpdate(context: Context, userId: String) {
            // The user id reaches the worker as input data under the key "userId".
            val updateWorkerData = Data.Builder().putString("userId", userId).build()
            val updateRequestBuilder = PeriodicWorkRequest.Builder(
                ContactsWidgetUpdateWorker::class.java,
                5, TimeUnit.MINUTES
            )
            updateRequestBuilder.setInputData(updateWorkerData)
            val updateWorkerRequest = updateRequestBuilder.build()
            Timber.tag("ContactWidget").i("Scheduling Contacts Widget Update")
            // The unique name with UPDATE means rescheduling updates the existing job in place
            // instead of stacking a second one.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "UpdateContactWidget",
                ExistingPeriodicWorkPolicy.UPDATE, updateWorkerRequest
            )
        }
    }

    override val sizeMode = SizeMode.Responsive(
        setOf(SMALL_SIZE, MEDIUM_SIZE, LARGE_SIZE)
    )

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Scheduling happens on every render, which is why the request must stay unique and
        // update the existing job in place.
        authUser.id?.let { schedulePeriodicUpdate(context, it) }
        provideContent {
            val prefs = currentState<Preferences>()
            val contactIds = prefs[contactsListKey]
            // The empty layout is emitted only for the signed-out case and the no-contacts case.
            // Null means no list was ever stored, and empty means it was cleared. Both show the
            // empty layout.
            if (authUser.id == null || contactIds.isNullOrEmpty()) {
                DisplayEmptyWidget(
                    LocalContext.current.getString(R.string.empty_contacts_widget_title),
                    LocalContext.current.getString(R.string.contacts_widget_share_card_btn)
                )
                return@provideContent
            }
            // Reached only with a signed-in user and at least one stored id.
            ContactsList(contactIds)
        }
    }
}
