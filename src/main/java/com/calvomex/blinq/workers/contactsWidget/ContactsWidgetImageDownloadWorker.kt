/*
 * Downloads a contact's profile image from the input URL and saves it through ImageHelper under a
 * name built from the contact id. It then writes that name into the state of every
 * BlinqContactsWidget instance and redraws each one. Missing input, a null response body or any
 * thrown exception ends the work as a failure.
 */
package com.calvomex.blinq.workers.contactsWidget

import android.content.Context
import android.graphics.BitmapFactory
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.calvomex.blinq.utilities.ImageHelper
import com.calvomex.blinq.widgets.contacts.BlinqContactsWidget
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

class ContactsWidgetImageDownloadWorker(
    val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    private val client = OkHttpClient()

    override suspend fun doWork(): Result {
        // Both the url and contactId keys are required, and if either is missing the work fails
        // before any network call.
        val imageUrl = inputData.getString("url") ?: return Result.failure()
        val contactId = inputData.getString("contactId") ?: return Result.failure()

        Timber.tag("ContactWidget").i("Downloading image for contact: $contactId")

        return try {
            val request = Request.Builder().url(imageUrl).build()
            val response = client.newCall(request).execute()
            val inputStream = response.body?.byteStream() ?: return Result.failure()

            val bitmap = BitmapFactory.decodeStream(inputStream)
            val glanceManager = GlanceAppWidgetManager(context)
            val widget = BlinqContactsWidget()
            val glanceIds = glanceManager.getGlanceIds(widget::class.java)
            // For contactId "42" the saved name is contact_widget_profile_image_42, and the same
            // string is the value written under that contact's image key.
            val imageName = "contact_widget_profile_image_$contactId"
            ImageHelper.saveImage(context, bitmap, imageName)
            // State is written before update() so each redraw reads the new image name.
            glanceIds.forEach { glanceId ->
                updateAppWidgetState(context, glanceId) { prefs ->
                    prefs[BlinqContactsWidget.Companion.getContactImageKey(contactId)] = imageName
                }
                widget.update(context, glanceId)
            }

            Result.success()
        } catch (e: Exception) {
            Timber.i(e)
            Result.failure()
        }
    }
}
