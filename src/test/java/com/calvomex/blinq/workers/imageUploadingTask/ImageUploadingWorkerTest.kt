package com.calvomex.blinq.workers.imageUploadingTask

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.calvomex.blinq.App
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.domain.viewmodel.OnboardingImageUploadingViewModel
import com.calvomex.blinq.domain.viewmodel.OnboardingUploadingResultViewModel
import com.calvomex.blinq.screen.editCard.EditCardActivity
import com.calvomex.blinq.signUp
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderDBModel
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderImageType
import com.google.firebase.auth.FirebaseAuth
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ImageUploadingWorkerTest {

    // A header image queued in Room is picked up by the scheduler the app starts; ImageUploadingWorker,
    // made by the app's HiltWorkerFactory, uploads both versions to the Storage stand-in, and the
    // uploaded URLs are written to the card.
    @Test
    fun queuedImageIsUploadedByTheWorker() {
        val app = ApplicationProvider.getApplicationContext<App>()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, (app as Configuration.Provider).workManagerConfiguration)
        val uid = signUp("katherine@example.com", "Orbit-1962").uid
        App.prefs!!.setLoginEmail("katherine@example.com")
        App.prefs!!.setUserPassword("Orbit-1962")
        App.prefs!!.setActoCard(Card().apply { cardId = "card-4"; userId = uid })

        val picture = File(app.filesDir, "profile.png").apply {
            outputStream().use { Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        lateinit var activity: EditCardActivity
        ActivityScenario.launch<EditCardActivity>(Intent(app, EditCardActivity::class.java)).onActivity { activity = it }
        ViewModelProvider(activity)[OnboardingImageUploadingViewModel::class.java].queueNewImageUploadingTaskForImageType(
            "card-4", uid, HeaderImageType.Profile, Uri.fromFile(picture).toString(), Uri.fromFile(picture).toString()
        )

        val workManager = WorkManager.getInstance(app)
        repeat(200) {
            ShadowLooper.idleMainLooper()
            workManager.getWorkInfosByTag(ImageUploadingWorker::class.java.name).get().forEach {
                WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(it.id)
            }
            Thread.sleep(25)
        }

        val results = ViewModelProvider(activity)[OnboardingUploadingResultViewModel::class.java]
        val card = runBlocking {
            withTimeout(10_000) { results.subscribeToUploadingTaskResults().first { it.onboardingCard?.profilePictureImg?.isNotEmpty() == true } }
        }.onboardingCard!!
        val edited = card.profilePictureImg!![HeaderDBModel.EditedImageUrl.dbString] as String
        val original = card.profilePictureImg!![HeaderDBModel.OriginalImageUrl.dbString] as String
        assertTrue(File(Uri.parse(edited).path!!).exists())
        assertTrue(File(Uri.parse(original).path!!).exists())
    }
}
