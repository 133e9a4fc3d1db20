/*
 * Tells Dagger how to build the app's repositories, data sources, handlers and a few use cases,
 * binding each interface type to its implementation. Most providers are @Singleton, so consumers
 * in the scoped component share one instance: the same LocalImageStore reaches CardRepo, ImageRepo
 * and NfcRepo, and the same Prefs reaches NfcRepo, the app-review source, the asset-creation
 * source and MarketingConsentRepo. Dagger matches parameters by type, not declaration order, so
 * each unqualified parameter type needs exactly one binding in the component or compilation fails.
 * The three providers without a scope build a fresh object on every injection.
 */
package com.calvomex.blinq.di

import android.content.Context

import com.apollographql.apollo3.ApolloClient
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.data.local.CardLocalDataSource
import com.calvomex.blinq.data.local.FeatureFlagLocalDataSource
import com.calvomex.blinq.data.local.ImageUploadingTaskDao
import com.calvomex.blinq.data.local.Prefs
import com.calvomex.blinq.data.local.VersionUpdateDao
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.ImageDownloadHandler
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.OrgHandler
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.UserTagsHandler
import com.calvomex.blinq.data.remote.dataSource.AppReviewDataSource
import com.calvomex.blinq.data.remote.dataSource.AppReviewDataSourceImpl
import com.calvomex.blinq.data.remote.dataSource.AppReviewRequestLog
import com.calvomex.blinq.data.remote.dataSource.AppReviewRequestLogImpl
import com.calvomex.blinq.data.remote.dataSource.AssetCreationLocalSource
import com.calvomex.blinq.data.remote.dataSource.AssetCreationLocalSourceImpl
import com.calvomex.blinq.data.remote.dataSource.AssetCreationRemoteDataSource
import com.calvomex.blinq.data.remote.dataSource.AssetCreationRemoteDataSourceImpl
import com.calvomex.blinq.data.remote.dataSource.CardRemoteDataSource
import com.calvomex.blinq.data.remote.dataSource.ContactDataSource
import com.calvomex.blinq.data.remote.dataSource.ContactNotesDataSource
import com.calvomex.blinq.data.remote.dataSource.GraphqlCardDataSource
import com.calvomex.blinq.data.remote.dataSource.NativeContactDataSource
import com.calvomex.blinq.data.remote.dataSource.NativeContactDataSourceImpl
import com.calvomex.blinq.data.remote.dataSource.UserDataSource
import com.calvomex.blinq.data.repo.MarketingConsentRepo
import com.calvomex.blinq.data.repo.appReview.AppReviewRepo
import com.calvomex.blinq.data.repo.appReview.AppReviewRepoImpl
import com.calvomex.blinq.data.repo.cards.CardRepo
import com.calvomex.blinq.data.repo.cards.CardRepoImpl
import com.calvomex.blinq.data.repo.contacts.ContactNoteRepo
import com.calvomex.blinq.data.repo.contacts.ContactNoteRepoImplementation
import com.calvomex.blinq.data.repo.contacts.ContactsRepo
import com.calvomex.blinq.data.repo.contacts.ContactsRepoImpl
import com.calvomex.blinq.data.repo.imageRepo.ImageRepo
import com.calvomex.blinq.data.repo.imageRepo.ImageRepoImpl
import com.calvomex.blinq.data.repo.imageRepo.LocalImageStore
import com.calvomex.blinq.data.repo.imageRepo.LocalImageStoreImpl
import com.calvomex.blinq.data.repo.imageUploadingTask.ImageUploadingTaskRepo
import com.calvomex.blinq.data.repo.imageUploadingTask.ImageUploadingTaskRepoImpl
import com.calvomex.blinq.data.repo.nativeContacts.NativeContactsRepository
import com.calvomex.blinq.data.repo.nativeContacts.NativeContactsRepositoryImpl
import com.calvomex.blinq.data.repo.nfc.GraphqlNfcDataSource
import com.calvomex.blinq.data.repo.nfc.NfcRepo
import com.calvomex.blinq.data.repo.nfc.NfcRepoImpl
import com.calvomex.blinq.data.repo.nfc.RemoteNfcDataSource
import com.calvomex.blinq.data.repo.paywall.PaywallRepo
import com.calvomex.blinq.data.repo.paywall.PaywallRepoImpl
import com.calvomex.blinq.data.repo.postOnBoarding.PostOnBoardingRepo
import com.calvomex.blinq.data.repo.postOnBoarding.PostOnboardingLocalDataSource
import com.calvomex.blinq.data.repo.postOnBoarding.PostOnboardingRepoImpl
import com.calvomex.blinq.data.repo.user.UserRepo
import com.calvomex.blinq.data.repo.user.UserRepoImpl
import com.calvomex.blinq.data.repo.versionUpdate.VersionUpdateRepo
import com.calvomex.blinq.data.repo.versionUpdate.VersionUpdateRepoImpl
import com.calvomex.blinq.domain.AppReviewUseCase
import com.calvomex.blinq.domain.FeatureFlagRepo
import com.calvomex.blinq.screen.blinqContacts.ExportContactService
import com.calvomex.blinq.screen.blinqContacts.ExportContactServiceImpl
import com.calvomex.blinq.utilities.referral.ReferralHelper
import com.calvomex.blinq.workers.imageUploadingTask.ImageUploader

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import graphql.com.calvomex.blinqserver.apolloClient

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient

/**
 * As a Kotlin object the module holds no state and Dagger never has to construct it; each
 * provider's result depends only on its parameters.
 */
@Module
object RepositoryModule {

    @Provides
    @Singleton
    fun provideImageUploadingTaskRepo(imageUploadingTaskDao: ImageUploadingTaskDao): ImageUploadingTaskRepo {
        // Because this is a singleton, every caller that asks for ImageUploadingTaskRepo goes
        // through one instance and therefore one DAO.
        return ImageUploadingTaskRepoImpl(imageUploadingTaskDao)
    }

    /**
     * Singleton because UserRepo and PostOnboardingRepo both take a UserTagsHandler, so both
     * receive this one shared instance.
     */
    @Singleton
    @Provides
    fun provideUserTagHandler(): UserTagsHandler = UserTagsHandler()

    /**
     * Built with no arguments; within this module only UserRepo consumes it.
     */
    @Singleton
    @Provides
    fun provideOrgHandler(): OrgHandler = OrgHandler()

    /**
     * CardRepoImpl gets the remote card source, the user source, the local card cache and the
     * shared LocalImageStore; the same local card cache is the only input of PaywallRepo at the
     * end of this module.
     */
    @Provides
    @Singleton
    fun provideCardRepo(
        cardDataSource: CardRemoteDataSource,
        userDataSource: UserDataSource,
        cardLocalDataSource: CardLocalDataSource,
        localImageStore: LocalImageStore,
        imageDownloadHandler: ImageDownloadHandler,
    ): CardRepo = CardRepoImpl(cardDataSource, userDataSource, cardLocalDataSource, localImageStore)

    /**
     * The two asset-creation sources passed here come from the singleton providers further down,
     * so UserRepo holds the same instances as any other consumer of those types.
     */
    @Singleton
    @Provides
    fun provideUserRepo(
        dataSource: UserDataSource,
        userTagsHandler: UserTagsHandler,
        orgHandler: OrgHandler,
        assetCreationRemoteDataSource: AssetCreationRemoteDataSource,
        assetCreationLocalSource: AssetCreationLocalSource,
    ): UserRepo {
        return UserRepoImpl(dataSource, userTagsHandler, orgHandler, assetCreationRemoteDataSource, assetCreationLocalSource)
    }

    @Provides
    @Singleton
    fun provideGraphqlCardDataSource(apolloClient: ApolloClient): GraphqlCardDataSource {
        // Built on the ApolloClient bound in the graph, unlike the NFC source below.
        return GraphqlCardDataSource(apolloClient)
    }

    @Provides
    @Singleton
    fun provideVersionUpdateRepo(
        okHttpClient: OkHttpClient,

        versionUpdateDao: VersionUpdateDao,
    ): VersionUpdateRepo {
        return VersionUpdateRepoImpl(okHttpClient, versionUpdateDao)
    }

    @Singleton
    @Provides
    fun provideImageRepo(imageUploader: ImageUploader, localImageStore: LocalImageStore): ImageRepo {
        // Shares the singleton LocalImageStore with CardRepo and NfcRepo.
        return ImageRepoImpl(imageUploader, localImageStore)
    }

    /**
     * Built from the application context, which lives as long as the process and so matches the
     * singleton lifetime.
     */
    @Singleton
    @Provides
    fun provideLocalImageStore(@ApplicationContext context: Context): LocalImageStore {
        return LocalImageStoreImpl(context)
    }

    @Singleton
    @Provides
    fun bindPrefs(@ApplicationContext context: Context): Prefs {
        return Prefs(context)
    }

    @Provides
    @Singleton
    fun bindNativeContactDataSource(@ApplicationContext context: Context): NativeContactDataSource {
        return NativeContactDataSourceImpl(context)
    }

    @Provides
    @Singleton
    fun bindNativeContactsRepository(
        nativeContactDataSource: NativeContactDataSource,
        analyticsTrackHelper: AnalyticsTrackHelper
    ): NativeContactsRepository {
        return NativeContactsRepositoryImpl(nativeContactDataSource, analyticsTrackHelper)
    }

    @Singleton
    @Provides
    fun provideNfcRepository(): RemoteNfcDataSource {
        return GraphqlNfcDataSource(apolloClient())
    }

    /**
     * The resulting NfcRepo is also the one PostOnboardingRepo and
     * ReadNfcDataFromAccessoryStateUseCase receive.
     */
    @Singleton
    @Provides
    fun provideNfcRepo(
        imageStore: LocalImageStore,
        nfcDataSource: RemoteNfcDataSource,
        prefs: Prefs,
    ): NfcRepo = NfcRepoImpl(imageStore, nfcDataSource, prefs)

    /**
     * The CoroutineDispatcher is matched by type alone, so whichever unqualified dispatcher the
     * graph binds is the one the repo gets.
     */
    @Provides
    @Singleton
    fun providePostOnboardingRepo(
        postOnboardingLocalDataSource: PostOnboardingLocalDataSource,
        nfcRepo: NfcRepo,
        userTagsHandler: UserTagsHandler,
        referralHelper: ReferralHelper,
        backgroundCoroutineDispatcher: CoroutineDispatcher,
    ): PostOnBoardingRepo {
        return PostOnboardingRepoImpl(
            postOnboardingLocalDataSource,
            nfcRepo,
            userTagsHandler,
            referralHelper,
            backgroundCoroutineDispatcher,
        )
    }

    @Singleton
    @Provides
    fun provideExportContactService(): ExportContactService = ExportContactServiceImpl()

    @Singleton
    @Provides
    fun provideContactsRepo(contactDataSource: ContactDataSource): ContactsRepo = ContactsRepoImpl(contactDataSource)

    @Singleton
    @Provides
    fun provideContactNoteRepo(contactNoteDataSource: ContactNotesDataSource): ContactNoteRepo =
        ContactNoteRepoImplementation(contactNoteDataSource)

    /**
     * First link of the review chain: Prefs feeds AppReviewDataSource, which with
     * AppReviewRequestLog builds AppReviewRepo, which in turn builds AppReviewUseCase.
     */
    @Provides
    @Singleton
    fun bindAppReviewDataSource(prefs: Prefs): AppReviewDataSource {
        return AppReviewDataSourceImpl(prefs)
    }

    @Provides
    @Singleton
    fun bindAppReviewRequestLog(): AppReviewRequestLog {
        return AppReviewRequestLogImpl()
    }

    @Provides
    @Singleton
    fun provideAppReviewRepo(
        appReviewDataSource: AppReviewDataSource,
        appReviewRequestLog: AppReviewRequestLog,
    ): AppReviewRepo {
        return AppReviewRepoImpl(appReviewDataSource, appReviewRequestLog)
    }

    @Provides
    @Singleton
    fun bindAppReviewUseCase(appReviewRepo: AppReviewRepo, analyticsTrackHelper: AnalyticsTrackHelper): AppReviewUseCase {
        return AppReviewUseCase(appReviewRepo, analyticsTrackHelper)
    }

    @Provides
    @Singleton
    fun provideAssetCreationDataSource(apolloClient: ApolloClient): AssetCreationRemoteDataSource {
        return AssetCreationRemoteDataSourceImpl(apolloClient)
    }

    @Provides
    @Singleton
    fun provideAssetCreationLocalDataSource(prefs: Prefs): AssetCreationLocalSource {
        return AssetCreationLocalSourceImpl(prefs)
    }

    /**
     * Unscoped, so every injection site gets its own MarketingConsentRepo; state held inside one
     * repo object is not visible to another, even though all of them share the singleton Prefs.
     */
    @Provides
    fun provideMakertingConsentRepo(apolloClient: ApolloClient, prefs: Prefs): MarketingConsentRepo {
        return MarketingConsentRepo(apolloClient, prefs)
    }

    /**
     * Also unscoped: each injection builds a new FeatureFlagRepo over whatever
     * FeatureFlagLocalDataSource and CoroutineScope the graph binds.
     */
    @Provides
    fun provideFeatureFlagRepo(featureFlagLocalDataSource: FeatureFlagLocalDataSource, scope: CoroutineScope): FeatureFlagRepo {
        return FeatureFlagRepo(featureFlagLocalDataSource, scope)
    }

    /**
     * Unscoped; each new PaywallRepo reads through the CardLocalDataSource binding that CardRepo
     * also uses.
     */
    @Provides
    fun providePaywallRepo(cardLocalDataSource: CardLocalDataSource): PaywallRepo {
        return PaywallRepoImpl(cardLocalDataSource)
    }
}
