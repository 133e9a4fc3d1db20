package com.calvomex.blinq.data

import android.app.Activity
import com.calvomex.blinq.data.models.PostOnBoardingState
import com.calvomex.blinq.data.models.PostOnBoardingStep
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.UserTagsHandler
import com.calvomex.blinq.data.repo.nfc.NfcData
import com.calvomex.blinq.data.repo.nfc.NfcPairing
import com.calvomex.blinq.data.repo.nfc.NfcRepo
import com.calvomex.blinq.data.repo.postOnBoarding.PostOnboardingLocalDataSource
import com.calvomex.blinq.data.repo.postOnBoarding.PostOnboardingRepoImpl
import com.calvomex.blinq.utilities.referral.ReferralHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PostOnboardingRepoTest {
    // After a sign-up the home screen walks the default steps in order; the end is reported once and
    // the flow is not started again on the next start of the home screen.
    @Test
    fun signUpWalksTheDefaultStepsOnce() = runBlocking {
        var stored: PostOnBoardingState? = null
        val local = object : PostOnboardingLocalDataSource {
            override fun getPostOnBoardingState() = stored
            override fun setPostOnBoardingState(state: PostOnBoardingState?) { stored = state }
            override fun getSigningInPage() = "signuppassword"
            override fun isSignedInViaSessionContinuity() = false
        }
        val noNfc = object : NfcRepo {
            override suspend fun queryNfc(deviceID: String): Flow<NfcData?> = flowOf(null)
            override suspend fun pairNfcToCard(deviceID: String, cardId: String): Flow<NfcPairing?> = flowOf(null)
            override suspend fun createExternalNfcDevice(): String? = null
            override suspend fun saveToLocal(nfcData: NfcData?) {}
            override suspend fun saveNfcImage(deviceImageUrl: String) {}
            override fun queryFromLocal(): Flow<NfcData?> = flowOf(null)
        }
        var completed = 0
        val referral = object : ReferralHelper {
            override fun sendReferralData(activity: Activity) {}
            override fun trackOnboardingCompleted() { completed++ }
            override fun trackOnboardingStartTrial(period: String) {}
        }
        fun repo() = PostOnboardingRepoImpl(local, noNfc, UserTagsHandler(), referral, Dispatchers.Unconfined)

        val repo = repo()
        repo.startPostOnboardingFlow()
        val steps = mutableListOf(repo.state.value?.step)
        repeat(3) { repo.nextOnBoardingState(); steps += repo.state.value?.step }
        assertEquals(listOf(PostOnBoardingStep.Celebration, PostOnBoardingStep.EditToolTip, PostOnBoardingStep.SWFShareToolTip, null), steps)
        assertEquals(1, completed)

        val again = repo()
        again.startPostOnboardingFlow()
        assertNull(again.state.value)
    }
}
