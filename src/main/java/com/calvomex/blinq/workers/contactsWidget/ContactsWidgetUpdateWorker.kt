/*
 * Loads one user's contacts from Firestore, keeps the 30 newest, and writes each one as JSON,
 * along with a growing set of contact ids, into the contacts widget's state. For each contact it
 * either records an already cached profile image name in that state or, if the contact has an
 * image URL but no cached file, queues a separate download worker keyed by the contact id. The
 * widget is redrawn once, after every contact has been stored. A missing input id, a failed query
 * or any exception ends the work as a failure.
 */
package com.calvomex.blinq.workers.contactsWidget

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.calvomex.blinq.data.models.BlinqContact
import com.calvomex.blinq.utilities.ImageHelper
import com.calvomex.blinq.widgets.contacts.BlinqContactsWidget
import com.calvomex.blinq.widgets.contacts.WidgetContactItem
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

class ContactsWidgetUpdateWorker(
    val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        try {
            // The "userId" input is required; without it the worker fails before any Firestore
            // access.
            val contactPathId = inputData.getString("userId")
                ?: return Result.failure()
            val firebaseFirestore = Firebase.firestore
            val contactsRef = firebaseFirestore.collection("contacts")
            val query = contactsRef.whereEqualTo("user_id", contactPathId.toString())
            val contactsSnapshot = getDocumentSnapshot(query) ?: return Result.failure()
            // Sorting newest-first before take(30) keeps the most recent contacts: with 45
            // contacts, the 15 oldest are dropped.
            var widgetContacts =
                BlinqContact.fromQuerySnapshot(contactsSnapshot).sortedByDescending { it.creationTimestamp }
                .map { contact ->
                WidgetContactItem(
                    contact.contactId,
                    contact.card.firstName,
                    contact.card.lastName,
                    contact.getImageUrls()?.imageUrl,
                    contact.getImageUrls()?.backgroundColor,
                    contact.creationTimestamp,
                    contact.card.getFirstPhoneNumberValue(),
                    contact.card.getFirstEmailValue()
                )
            }

            widgetContacts = widgetContacts.take(30)

            // One id is added per iteration, so each state write stores the ids seen so far, and
            // the last write holds all kept ids.
            var contacts = emptySet<String>()

            widgetContacts.forEach { contact ->
                contacts = contacts.plus(contact.contactId)
                // State is written separately for each contact, so an exception partway through
                // leaves the earlier contacts already stored.
                BlinqContactsWidget.updateState(context) {
                    val contactIdKey = BlinqContactsWidget.getContactKey(contact.contactId)
                    val contactsListKey = BlinqContactsWidget.contactsListKey

                    it[contactIdKey] = Gson().toJson(contact)
                    it[contactsListKey] = contacts

                }

                val imageName = "contact_widget_profile_image_${contact.contactId}"
                //download image if not cached
                if (ImageHelper.getImageURI(context, imageName ) == null) {
                    // A contact without an image URL gets neither a download nor an image key.
                    contact.imageUrl?.let {
                        fetchImageForContact(
                            contact.contactId,
                            contact.imageUrl.toString(),
                            context
                        )
                    }
                } else {
                    BlinqContactsWidget.updateState(context) {
                        val imageNameKey = BlinqContactsWidget.getContactImageKey(contact.contactId)
                        it[imageNameKey] = imageName
                    }
                }
            }
            // The redraw comes after every state write, so it reflects the whole list.
            BlinqContactsWidget.update(context)
        } catch (ex: Exception) {
            Timber.i(ex)
            return Result.failure()
        }
        return Result.success()
    }

    private fun fetchImageForContact(contactId: String, url: String, context: Context) {
        val data = Data.Builder()
            .putString("url", url)
            .putString("contactId", contactId)
            .build()
        val workRequest = OneTimeWorkRequest.Builder(ContactsWidgetImageDownloadWorker::class.java)
            .setInputData(data)
            .build()
        // The unique work name is the contact id and the policy is KEEP, so a download already
        // pending for that contact is not queued again.
        WorkManager.getInstance(context).enqueueUniqueWork(contactId, ExistingWorkPolicy.KEEP, workRequest)
    }

    private suspend fun getDocumentSnapshot(query: Query): QuerySnapshot? {
        // Bridges the Firestore task callbacks to suspension; a query failure resumes with its
        // exception, which doWork catches and turns into a failure.
        return suspendCoroutine { continuation ->
            query.get().addOnSuccessListener { querySnapshot: QuerySnapshot ->
                continuation.resume(querySnapshot)
            }.addOnFailureListener { exception ->
                continuation.resumeWithException(exception)
            }
        }
    }
}
