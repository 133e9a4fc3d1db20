/*
 * Dagger module that wires the app's local and remote data sources, nearly all as singletons. A
 * preferences DataStore is built once through a Context delegate, with recovery from a corrupt
 * file and a one-key SharedPreferences migration. That single DataStore is then injected into the
 * card and feature-flag local sources. Prefs instances back the user store and the post-onboarding
 * and card sources. Firestore is fetched once and handed to the Firebase helper.
 */
package com.calvomex.blinq.di

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.mutablePreferencesOf

import com.google.firebase.firestore.FirebaseFirestore
import com.calvomex.blinq.data.local.CardLocalDataSource
import com.calvomex.blinq.data.local.CardLocalDataSourceImpl
import com.calvomex.blinq.data.local.FeatureFlagLocalDataSource
import com.calvomex.blinq.data.local.FeatureFlagLocalDataSourceImpl
import com.calvomex.blinq.data.local.PreferenceKeyHelper
import com.calvomex.blinq.data.local.Prefs
import com.calvomex.blinq.data.local.UserDataStore
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.FirebaseHelper
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.FirebaseHelperImpl
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.ImageDownloadHandler
import com.calvomex.blinq.data.remote.dataSource.ContactNotesDataSource
import com.calvomex.blinq.data.remote.dataSource.FirebaseContactNoteDataSource
import com.calvomex.blinq.data.repo.postOnBoarding.PostOnboardingLocalDataSource
import com.calvomex.blinq.data.repo.postOnBoarding.PostOnboardingLocalDataSourceImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import timber.log.Timber

@Module
object DataSourceModule {
    /**
     * The same name serves as the DataStore file and the SharedPreferences file the migration
     * reads from.
     */
    const val PREFERENCENAME = "MyPreferences"
    /**
     * When the stored file cannot be read, the error is logged and the whole file is replaced by
     * empty preferences, so every stored key is lost but reads keep working.
     */
    private val corruptionHandler = ReplaceFileCorruptionHandler<Preferences> { ex ->
        Timber.e("CorruptionHandler: ${ex.message}")
        mutablePreferencesOf()
    }

    // Migrates the onboarding flag from the old SharedPreferences file of the same name
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = PREFERENCENAME,
        corruptionHandler = corruptionHandler,
        produceMigrations = { context: Context ->
            listOf(
                SharedPreferencesMigration(
                    context,
                    PREFERENCENAME,
                    setOf(PreferenceKeyHelper.IS_PREVIOUS_ONBOARDING_EXIST.name)
                )
            )
        }
    )

    /**
     * Returns the delegate's single DataStore for this name; the Singleton scope also stops Dagger
     * from calling this more than once.
     */
    @Singleton
    @Provides
    fun provideDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> {
        return context.dataStore
    }

    /**
     * The user store is a Prefs built from the application context, not from the DataStore above.
     */
    @Singleton
    @Provides
    fun provideUserDataStore(
        @ApplicationContext context: Context
    ): UserDataStore = Prefs(context)

    @Singleton
    @Provides
    fun provideContactNoteDataSource(): ContactNotesDataSource =
        FirebaseContactNoteDataSource()

    /**
     * Gets the Firestore instance from provideFirebaseFirestore, so the helper and any other
     * consumer share it.
     */
    @Singleton
    @Provides
    fun provideFirebaseHelper(db: FirebaseFirestore): FirebaseHelper = FirebaseHelperImpl(db)

    @Singleton
    @Provides
    fun provideFirebaseFirestore(): FirebaseFirestore = FirebaseFirestore.getInstance()

    /**
     * Needs a Prefs binding in the graph; the user store above is bound only as UserDataStore.
     */
    @Singleton
    @Provides
    fun providePostOnboardingLocalDataSource(prefs: Prefs): PostOnboardingLocalDataSource =
        PostOnboardingLocalDataSourceImpl(prefs)

    /**
     * Takes both storage paths, Prefs and the shared DataStore, so card data can be read from
     * either.
     */
    @Singleton
    @Provides
    fun provideCardLocalDataSource(
        prefs: Prefs,
        dataStore: DataStore<Preferences>
    ): CardLocalDataSource = CardLocalDataSourceImpl(prefs, dataStore)

    @Singleton
    @Provides
    fun provideImageDownloadHandler(): ImageDownloadHandler = ImageDownloadHandler()

    /**
     * Reads flags from the same DataStore instance as the card source, in the same preferences
     * file.
     */
    @Singleton
    @Provides
    fun provideFeatureFlagLocalDataSource(
        dataStore: DataStore<Preferences>
    ): FeatureFlagLocalDataSource = FeatureFlagLocalDataSourceImpl(dataStore)
}
