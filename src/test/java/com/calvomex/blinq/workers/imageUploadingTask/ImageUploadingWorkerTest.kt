package com.calvomex.blinq.workers.imageUploadingTask

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.widget.EditText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.domain.viewmodel.OnboardingUploadingResultViewModel
import com.calvomex.blinq.screen.activationflow.OnBoardingActivity
import com.calvomex.blinq.screen.activationflow.OnBoardingViewModel
import com.calvomex.blinq.screen.activationflow.ToolbarFragment
import com.calvomex.blinq.screen.activationflow.UserProfilePictureFragment
import com.calvomex.blinq.screen.editCard.pickAndCrop
import com.calvomex.blinq.screen.home.HomeTestSupport
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderDBModel
import com.google.firebase.auth.FirebaseAuth
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the page shows the cropped picture through ImageDecoder
class ImageUploadingWorkerTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    // On the onboarding's profile picture page a picture is picked and cropped; the page queues its
    // uploads in Room, the scheduler the app starts hands them to ImageUploadingWorker (made by the
    // app's HiltWorkerFactory), which runs once the network is up and uploads both versions to the
    // Storage stand-in; the uploaded URLs come back to the onboarding card.
    @Test
    fun croppedProfilePictureIsUploadedByTheWorker() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The test driver below needs this test WorkManager; the app's configuration lets its
        // HiltWorkerFactory build the worker.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        // The onboarding's uploads need a signed-in user: the anonymous one the app signs in on its way to Welcome.
        HomeTestSupport.startFromLauncher()
        // Waits for the anonymous sign-in.
        HomeTestSupport.idleUntil { FirebaseAuth.getInstance().currentUser != null }
        val intent = Intent(app, OnBoardingActivity::class.java).putExtra(OnBoardingActivity.PARAM_FLOW, OnBoardingViewModel.Flow.SignUp)
        lateinit var activity: OnBoardingActivity
        ActivityScenario.launch<OnBoardingActivity>(intent).onActivity { activity = it }
        // Runs the posted work so the first page's views exist.
        ShadowLooper.idleMainLooper()
        // The wizard's pages up to the profile picture; the name page gives the new card its id.
        activity.findViewById<EditText>(R.id.etFirstName).setText("Katherine")
        compose.onNodeWithText("Continue").performClick()
        ShadowLooper.idleMainLooper()
        // Clicks through the pages between the name page and the profile picture page.
        listOf(R.id.btnContinue, R.id.btnContinue, R.id.btnNotNow).forEach {
            activity.findViewById<android.view.View>(it).performClick()
            ShadowLooper.idleMainLooper()
        }
        // The cast fails if the wizard did not reach the profile picture page.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ToolbarFragment>().single()
            .childFragmentManager.fragments.last() as UserProfilePictureFragment
        // Starts the pick that pickAndCrop then answers with the file below.
        page.requireView().findViewById<android.view.View>(R.id.btnSelectFromLibrary).performClick()

        // A 200 x 200 red PNG in the cache directory stands as the picked picture.
        val picture = File(app.cacheDir, "profile.png").apply {
            outputStream().use { Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        pickAndCrop(activity, picture)

        // The network comes up for each upload the scheduler queues; done when both have succeeded.
        val workManager = WorkManager.getInstance(app)
        // Each pass marks every queued upload's constraints met, since an upload can be queued
        // after an earlier pass; done only when exactly two have succeeded.
        HomeTestSupport.idleUntil(30_000) {
            val uploads = workManager.getWorkInfosByTag(ImageUploadingWorker::class.java.name).get()
            uploads.filter { it.state == WorkInfo.State.ENQUEUED }.forEach { WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(it.id) }
            uploads.size == 2 && uploads.all { it.state == WorkInfo.State.SUCCEEDED }
        }

        // The activity's own instance, the one the uploads report back to.
        val results = ViewModelProvider(activity)[OnboardingUploadingResultViewModel::class.java]
        val card = runBlocking {
            // Waits up to 10 seconds for the first result whose card has profile picture URLs.
            withTimeout(10_000) { results.subscribeToUploadingTaskResults().first { it.onboardingCard?.profilePictureImg?.isNotEmpty() == true } }
        }.onboardingCard!!
        val edited = card.profilePictureImg!![HeaderDBModel.EditedImageUrl.dbString] as String
        val original = card.profilePictureImg!![HeaderDBModel.OriginalImageUrl.dbString] as String
        assertTrue(File(Uri.parse(edited).path!!).exists())
        assertTrue(File(Uri.parse(original).path!!).exists())
    }
}
