package com.calvomex.blinq

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.amplitude.experiment.ExperimentClient
import com.apollographql.apollo3.ApolloClient
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.data.local.Prefs
import com.calvomex.blinq.data.repo.imageRepo.LocalImageStoreImpl
import com.calvomex.blinq.data.repo.nfc.GraphqlNfcDataSource
import com.calvomex.blinq.data.repo.nfc.NfcRepoImpl
import com.calvomex.blinq.screen.activationflow.OnBoardingViewModel.Flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Where the launcher goes, from who is signed in and the stored onboarding stage. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class IntroActivityViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = Prefs(context)
    private val apolloClient = ApolloClient.Builder().serverUrl("http://127.0.0.1:9/graphql").build()
    private val viewModel = IntroActivityViewModel(
        apolloClient,
        NfcRepoImpl(LocalImageStoreImpl(context), GraphqlNfcDataSource(apolloClient), prefs),
        prefs,
        AnalyticsTrackHelper(context),
        ExperimentClient(),
        Dispatchers.Unconfined,
    )

    private fun route(signedIn: Boolean) = runBlocking { viewModel.route(null) { signedIn } }

    @Test
    fun routesToWelcomeOnboardingOrHome() {
        assertEquals(Destination.WELCOME, route(signedIn = false))

        prefs.isInActivationFlow = true
        prefs.actoStage = "UserInfoWork"
        assertEquals(Destination.ONBOARDING(Flow.SignUp), route(signedIn = true))

        prefs.actoStage = null
        assertEquals(Destination.LOGIN, route(signedIn = true))
    }
}
