/*
 * Wires the app's Hilt dependency graph as a tree of nested components. One app-wide singleton
 * component sits at the root, with activity-retained, activity, fragment, view, view-model and
 * service components beneath it, each made through a small builder that checks its required
 * inputs. Shared objects are created lazily by a numbered SwitchingProvider inside SingletonCImpl
 * and cached through DoubleCheck or SingleCheck, so each is built on its first get() and reused
 * afterwards. Child components keep references to their parents and read SingletonCImpl's provider
 * fields for shared dependencies, while inject methods push those objects into the App, activities
 * and fragments through MembersInjector calls. ViewModels are built on request by ViewModelCImpl's
 * own SwitchingProvider and exposed through a map keyed by class name, and workers are built
 * through assisted factories collected into a HiltWorkerFactory.
 */
package com.calvomex.blinq;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import coil.ImageLoader;

import com.amplitude.experiment.ExperimentClient;
import com.apollographql.apollo3.ApolloClient;
import com.appsflyer.AppsFlyerLib;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.firestore.FirebaseFirestore;
import com.calvomex.blinq.analytics.AnalyticsScreenHelper;
import com.calvomex.blinq.analytics.AnalyticsTrackHelper;
import com.calvomex.blinq.analytics.ReferralAnalyticsWorker;
import com.calvomex.blinq.data.local.AppRoomDatabase;
import com.calvomex.blinq.data.local.CardLocalDataSource;
import com.calvomex.blinq.data.local.FeatureFlagLocalDataSource;
import com.calvomex.blinq.data.local.ImageUploadingTaskDao;
import com.calvomex.blinq.data.local.Prefs;
import com.calvomex.blinq.data.local.UserDataStore;
import com.calvomex.blinq.data.local.VersionUpdateDao;
import com.calvomex.blinq.data.models.AuthUser;
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.FirebaseHelper;
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.ImageDownloadHandler;
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.OrgHandler;
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.UserTagsHandler;
import com.calvomex.blinq.data.remote.dataSource.AppReviewDataSource;
import com.calvomex.blinq.data.remote.dataSource.AppReviewRequestLog;
import com.calvomex.blinq.data.remote.dataSource.AssetCreationLocalSource;
import com.calvomex.blinq.data.remote.dataSource.AssetCreationRemoteDataSource;
import com.calvomex.blinq.data.remote.dataSource.CardRemoteDataSource;
import com.calvomex.blinq.data.remote.dataSource.ContactDataSource;
import com.calvomex.blinq.data.remote.dataSource.ContactNotesDataSource;
import com.calvomex.blinq.data.remote.dataSource.NativeContactDataSource;
import com.calvomex.blinq.data.remote.dataSource.UserDataSource;
import com.calvomex.blinq.data.repo.MarketingConsentRepo;
import com.calvomex.blinq.data.repo.appReview.AppReviewRepo;
import com.calvomex.blinq.data.repo.cards.CardRepo;
import com.calvomex.blinq.data.repo.contacts.ContactNoteRepo;
import com.calvomex.blinq.data.repo.contacts.ContactsRepo;
import com.calvomex.blinq.data.repo.imageRepo.ImageRepo;
import com.calvomex.blinq.data.repo.imageRepo.LocalImageStore;
import com.calvomex.blinq.data.repo.imageUploadingTask.ImageUploadingTaskRepo;
import com.calvomex.blinq.data.repo.nativeContacts.NativeContactsRepository;
import com.calvomex.blinq.data.repo.nfc.NfcRepo;
import com.calvomex.blinq.data.repo.nfc.RemoteNfcDataSource;
import com.calvomex.blinq.data.repo.paywall.PaywallRepo;
import com.calvomex.blinq.data.repo.postOnBoarding.PostOnBoardingRepo;
import com.calvomex.blinq.data.repo.postOnBoarding.PostOnboardingLocalDataSource;
import com.calvomex.blinq.data.repo.user.GetShareableCardsUseCase;
import com.calvomex.blinq.data.repo.user.UserRepo;
import com.calvomex.blinq.data.repo.versionUpdate.VersionUpdateRepo;
import com.calvomex.blinq.di.AuthenticationModule_ProvideAuthUserFactory;
import com.calvomex.blinq.di.AuthenticationModule_ProvideAuthenticationFactory;
import com.calvomex.blinq.di.CoroutineScopeModule_ProvideExternalScopeFactory;
import com.calvomex.blinq.di.DataSourceModule_ProvideCardLocalDataSourceFactory;
import com.calvomex.blinq.di.DataSourceModule_ProvideContactNoteDataSourceFactory;
import com.calvomex.blinq.di.DataSourceModule_ProvideDataStoreFactory;
import com.calvomex.blinq.di.DataSourceModule_ProvideFeatureFlagLocalDataSourceFactory;
import com.calvomex.blinq.di.DataSourceModule_ProvideFirebaseFirestoreFactory;
import com.calvomex.blinq.di.DataSourceModule_ProvideFirebaseHelperFactory;
import com.calvomex.blinq.di.DataSourceModule_ProvideImageDownloadHandlerFactory;
import com.calvomex.blinq.di.DataSourceModule_ProvidePostOnboardingLocalDataSourceFactory;
import com.calvomex.blinq.di.DataSourceModule_ProvideUserDataStoreFactory;
import com.calvomex.blinq.di.DatabaseModule_ProvideImageUploadingTaskDaoFactory;
import com.calvomex.blinq.di.DatabaseModule_ProvideRoomDatabaseFactory;
import com.calvomex.blinq.di.DatabaseModule_ProvideVersionUpdateDaoFactory;
import com.calvomex.blinq.di.NetworkingModule_ProvideApolloClientFactory;
import com.calvomex.blinq.di.NetworkingModule_ProvideAuthInterceptorFactory;
import com.calvomex.blinq.di.NetworkingModule_ProvideAuthenticatedHttpClientFactory;
import com.calvomex.blinq.di.NetworkingModule_ProvideUnauthenticatedHttpClientFactory;
import com.calvomex.blinq.di.RepositoryModule_BindAppReviewDataSourceFactory;
import com.calvomex.blinq.di.RepositoryModule_BindAppReviewRequestLogFactory;
import com.calvomex.blinq.di.RepositoryModule_BindAppReviewUseCaseFactory;
import com.calvomex.blinq.di.RepositoryModule_BindNativeContactDataSourceFactory;
import com.calvomex.blinq.di.RepositoryModule_BindNativeContactsRepositoryFactory;
import com.calvomex.blinq.di.RepositoryModule_BindPrefsFactory;
import com.calvomex.blinq.di.RepositoryModule_ProvideAppReviewRepoFactory;
import com.calvomex.blinq.di.RepositoryModule_ProvideAssetCreationDataSourceFactory;
import com.calvomex.blinq.di.RepositoryModule_ProvideAssetCreationLocalDataSourceFactory;
import com.calvomex.blinq.di.RepositoryModule_ProvideCardRepoFactory;
import com.calvomex.blinq.di.RepositoryModule_ProvideContactNoteRepoFactory;
import com.calvomex.blinq.di.RepositoryModule_ProvideContactsRepoFactory;
import com.calvomex.blinq.di.RepositoryModule_ProvideExportContactServiceFactory;
import com.calvomex.blinq.di.RepositoryModule_ProvideFeatureFlagRepoFactory;
import com.calvomex.blinq.di.RepositoryModule_ProvideImageRepoFactory;
import com.calvomex.blinq.di.RepositoryModule_ProvideImageUploadingTaskRepoFactory;
import com.calvomex.blinq.di.RepositoryModule_ProvideLocalImageStoreFactory;
import com.calvomex.blinq.di.RepositoryModule_ProvideMakertingConsentRepoFactory;
import com.calvomex.blinq.di.RepositoryModule_ProvideNfcRepoFactory;
import com.calvomex.blinq.di.RepositoryModule_ProvideNfcRepositoryFactory;
import com.calvomex.blinq.di.RepositoryModule_ProvideOrgHandlerFactory;
import com.calvomex.blinq.di.RepositoryModule_ProvidePaywallRepoFactory;
import com.calvomex.blinq.di.RepositoryModule_ProvidePostOnboardingRepoFactory;
import com.calvomex.blinq.di.RepositoryModule_ProvideUserRepoFactory;
import com.calvomex.blinq.di.RepositoryModule_ProvideUserTagHandlerFactory;
import com.calvomex.blinq.di.RepositoryModule_ProvideVersionUpdateRepoFactory;
import com.calvomex.blinq.di.UseCaseModule;
import com.calvomex.blinq.di.UseCaseModule_ProvideCheckNfcAvailableFactory;
import com.calvomex.blinq.di.UseCaseModule_ProvideFetchDefaultSmsMessageUseCaseFactory;
import com.calvomex.blinq.di.UseCaseModule_ProvideNeedToForceUpdateUseCaseFactory;
import com.calvomex.blinq.di.UseCaseModule_ProvideReadNfcFromAccessoryUseCaseFactory;
import com.calvomex.blinq.di.UseCaseModule_ProvideUpdateCardUseCaseFactory;
import com.calvomex.blinq.di.UseCaseModule_ProvideWriteNfcMessageUseCaseFactory;
import com.calvomex.blinq.di.UtilityModule_ProvideAmplitudeExperimentClientFactory;
import com.calvomex.blinq.di.UtilityModule_ProvideAmplitudeUserProviderFactory;
import com.calvomex.blinq.di.UtilityModule_ProvideAppLifecycleObserverFactory;
import com.calvomex.blinq.di.UtilityModule_ProvideCoilImageLoaderFactory;
import com.calvomex.blinq.di.UtilityModule_ProvideControlledTaskManagerFactory;
import com.calvomex.blinq.di.UtilityModule_ProvideCoroutineScopeFactory;
import com.calvomex.blinq.di.UtilityModule_ProvideProvideBackGrounCoroutineContextFactory;
import com.calvomex.blinq.di.WalletPassModule_ProvideWalletPassUseCaseFactory;
import com.calvomex.blinq.di.WearModule_ProvideWatchDataSyncerFactory;
import com.calvomex.blinq.di.WorkerModule_ProvideAnalyticsScreenHelperFactory;
import com.calvomex.blinq.di.WorkerModule_ProvideAnalyticsTrackHelperFactory;
import com.calvomex.blinq.di.WorkerModule_ProvideAppsFlyerFactory;
import com.calvomex.blinq.di.WorkerModule_ProvideCardSourceFactory;
import com.calvomex.blinq.di.WorkerModule_ProvideContactDataSourceFactory;
import com.calvomex.blinq.di.WorkerModule_ProvideImageBitmapRetrieverFactory;
import com.calvomex.blinq.di.WorkerModule_ProvideImageUploaderFactory;
import com.calvomex.blinq.di.WorkerModule_ProvideImageUploadingWorkerSchedulerFactory;
import com.calvomex.blinq.di.WorkerModule_ProvideReferredAnalyticsWorkerFactory;
import com.calvomex.blinq.di.WorkerModule_ProvideReferrerHelperFactory;
import com.calvomex.blinq.di.WorkerModule_ProvideUserSourceFactory;
import com.calvomex.blinq.domain.AppReviewUseCase;
import com.calvomex.blinq.domain.CheckDeviceHaveNfcCapabilityUseCase;
import com.calvomex.blinq.domain.FeatureFlagRepo;
import com.calvomex.blinq.domain.FetchDefaultMessageUseCase;
import com.calvomex.blinq.domain.NeedToForceUpdateUseCase;
import com.calvomex.blinq.domain.ReadNfcDataFromAccessoryStateUseCase;
import com.calvomex.blinq.domain.ReauthenticationUseCase;
import com.calvomex.blinq.domain.UpdateCardUseCase;
import com.calvomex.blinq.domain.WalletPassUseCase;
import com.calvomex.blinq.domain.WriteNfcMessageUseCase;
import com.calvomex.blinq.domain.viewmodel.AssetCreationPermissionViewModel;
import com.calvomex.blinq.domain.viewmodel.AssetCreationPermissionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.domain.viewmodel.OnboardingImageUploadingViewModel;
import com.calvomex.blinq.domain.viewmodel.OnboardingImageUploadingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.domain.viewmodel.OnboardingUploadingResultViewModel;
import com.calvomex.blinq.domain.viewmodel.OnboardingUploadingResultViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.screen.activationflow.ConfirmDetailsFragment;
import com.calvomex.blinq.screen.activationflow.ConfirmDetailsFragment_MembersInjector;
import com.calvomex.blinq.screen.activationflow.ConfirmDetailsViewModel;
import com.calvomex.blinq.screen.activationflow.ConfirmDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.screen.activationflow.DefaultWelcomeFragment;
import com.calvomex.blinq.screen.activationflow.NFCOnboardingIntroCreateYourCardFragment;
import com.calvomex.blinq.screen.activationflow.NFCOnboardingIntroLinkWithDeviceFragment;
import com.calvomex.blinq.screen.activationflow.OnBoardingActivity;
import com.calvomex.blinq.screen.activationflow.OnBoardingViewModel;
import com.calvomex.blinq.screen.activationflow.OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.screen.activationflow.PreviewCardFragment;
import com.calvomex.blinq.screen.activationflow.PreviewCardFragment_MembersInjector;
import com.calvomex.blinq.screen.activationflow.PreviewCardViewModel;
import com.calvomex.blinq.screen.activationflow.PreviewCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.screen.activationflow.UserCompanyPhotoFragment;
import com.calvomex.blinq.screen.activationflow.UserCompanyPhotoFragment_MembersInjector;
import com.calvomex.blinq.screen.activationflow.UserInfoNameFragment;
import com.calvomex.blinq.screen.activationflow.UserInfoNameFragment_MembersInjector;
import com.calvomex.blinq.screen.activationflow.UserInfoNameViewModel;
import com.calvomex.blinq.screen.activationflow.UserInfoNameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.screen.activationflow.UserLocationFragment;
import com.calvomex.blinq.screen.activationflow.UserLocationFragment_MembersInjector;
import com.calvomex.blinq.screen.activationflow.UserProfilePictureFragment;
import com.calvomex.blinq.screen.activationflow.WelcomeActivity;
import com.calvomex.blinq.screen.activationflow.WelcomeActivityVM;
import com.calvomex.blinq.screen.activationflow.WelcomeActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.screen.activationflow.WidgetIntroFragment;
import com.calvomex.blinq.screen.activationflow.postSignupShare.SendMessageDialogFragment;
import com.calvomex.blinq.screen.activationflow.postSignupShare.ShareOptionsDialogFragment;
import com.calvomex.blinq.screen.activationflow.postSignupShare.ShareOptionsDialogFragment_MembersInjector;
import com.calvomex.blinq.screen.activationflow.postSignupShare.ShareOptionsViewModel;
import com.calvomex.blinq.screen.activationflow.postSignupShare.ShareOptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.screen.authenticationFlow.AccountNotFoundFragment;
import com.calvomex.blinq.screen.authenticationFlow.ActoVerificationActivity;
import com.calvomex.blinq.screen.authenticationFlow.AuthFlowActivity;
import com.calvomex.blinq.screen.authenticationFlow.EmailPasswordSignInFragment;
import com.calvomex.blinq.screen.authenticationFlow.EmailPasswordSignUpFragment;
import com.calvomex.blinq.screen.authenticationFlow.LoginOptionViewModel;
import com.calvomex.blinq.screen.authenticationFlow.LoginOptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.screen.authenticationFlow.LoginOptionsFragment;
import com.calvomex.blinq.screen.authenticationFlow.LoginOptionsFragment_MembersInjector;
import com.calvomex.blinq.screen.authenticationFlow.SignInWithLinkFragment;
import com.calvomex.blinq.screen.authenticationFlow.SignInWithLinkFragment_MembersInjector;
import com.calvomex.blinq.screen.authenticationFlow.SigningInFragment;
import com.calvomex.blinq.screen.authenticationFlow.SigningInFragmentViewModel;
import com.calvomex.blinq.screen.authenticationFlow.SigningInFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.screen.authenticationFlow.SigningInFragment_MembersInjector;
import com.calvomex.blinq.screen.blinqContacts.AutoSyncBannerFragment;
import com.calvomex.blinq.screen.blinqContacts.AutoSyncBannerViewModel;
import com.calvomex.blinq.screen.blinqContacts.AutoSyncBannerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.screen.blinqContacts.ContactCardActivity;
import com.calvomex.blinq.screen.blinqContacts.ContactCardActivity_MembersInjector;
import com.calvomex.blinq.screen.blinqContacts.ContactCardViewModel;
import com.calvomex.blinq.screen.blinqContacts.ContactCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.screen.blinqContacts.ContactExportSettingBottomSheetDialogFragment;
import com.calvomex.blinq.screen.blinqContacts.ContactExportSettingViewModel;
import com.calvomex.blinq.screen.blinqContacts.ContactExportSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.screen.blinqContacts.ContactsActivity;
import com.calvomex.blinq.screen.blinqContacts.ContactsActivityViewModel;
import com.calvomex.blinq.screen.blinqContacts.ContactsActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.screen.blinqContacts.ExportContactService;
import com.calvomex.blinq.screen.blinqpremium.BlinqPremiumActivity;
import com.calvomex.blinq.screen.blinqpremium.BlinqPremiumActivity_MembersInjector;
import com.calvomex.blinq.screen.blinqpremium.BlinqPremiumBottomSheet;
import com.calvomex.blinq.screen.blinqpremium.BlinqPremiumBottomSheet_MembersInjector;
import com.calvomex.blinq.screen.card.CardPagerActivity;
import com.calvomex.blinq.screen.card.CardPagerActivity_MembersInjector;
import com.calvomex.blinq.screen.card.CardPagerViewModel;
import com.calvomex.blinq.screen.card.CardPagerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.screen.deprecated.accessory.AccessoryActivity;
import com.calvomex.blinq.screen.deprecated.accessory.AccessoryActivity_MembersInjector;
import com.calvomex.blinq.screen.deprecated.accessory.WriteToNFCAccessory;
import com.calvomex.blinq.screen.deprecated.accessory.WriteToNFCAccessory_MembersInjector;
import com.calvomex.blinq.screen.editCard.EditCardActivity;
import com.calvomex.blinq.screen.editCard.EditCardActivity_MembersInjector;
import com.calvomex.blinq.screen.editCard.EditCardViewModel;
import com.calvomex.blinq.screen.editCard.EditCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.screen.editCard.headerModal.CardHeaderViewModel;
import com.calvomex.blinq.screen.editCard.headerModal.CardHeaderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.screen.forceUpdate.ForceUpdateActivity;
import com.calvomex.blinq.screen.forceUpdate.ForceUpdateActivity_MembersInjector;
import com.calvomex.blinq.screen.forceUpdate.ForceUpdateViewModel;
import com.calvomex.blinq.screen.forceUpdate.ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.screen.home.CardHomeActivity;
import com.calvomex.blinq.screen.home.ContactListFragment;
import com.calvomex.blinq.screen.home.ContactListFragment_MembersInjector;
import com.calvomex.blinq.screen.home.ScreenSlideActivity;
import com.calvomex.blinq.screen.home.ScreenSlideActivity0;
import com.calvomex.blinq.screen.home.ScreenSlideActivity0_MembersInjector;
import com.calvomex.blinq.screen.home.ScreenSlideActivity_MembersInjector;
import com.calvomex.blinq.screen.home.ScreenSlideViewModel;
import com.calvomex.blinq.screen.home.ScreenSlideViewModel0;
import com.calvomex.blinq.screen.home.ScreenSlideViewModel0_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.screen.home.ScreenSlideViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.screen.home.WalletPassViewModel;
import com.calvomex.blinq.screen.home.WalletPassViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.screen.marketingConsent.BottomSheetDialogMarketing;
import com.calvomex.blinq.screen.marketingConsent.BottomSheetDialogMarketing_MembersInjector;
import com.calvomex.blinq.screen.marketingConsent.MarketingConsentFragment;
import com.calvomex.blinq.screen.marketingConsent.MarketingConsentFragment_MembersInjector;
import com.calvomex.blinq.screen.nativeContacts.NativeContactsActivity;
import com.calvomex.blinq.screen.nativeContacts.NativeContactsActivity_MembersInjector;
import com.calvomex.blinq.screen.nativeContacts.NativeContactsViewModel;
import com.calvomex.blinq.screen.nativeContacts.NativeContactsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.screen.nativeContacts.PhoneNumberBottomSheetFragment;
import com.calvomex.blinq.screen.nfcPairing.NfcSelectCardForPairingActivity;
import com.calvomex.blinq.screen.nfcPairing.NfcSelectCardForPairingVM;
import com.calvomex.blinq.screen.nfcPairing.NfcSelectCardForPairingVM_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.screen.paywall.PayWallV2VM;
import com.calvomex.blinq.screen.paywall.PayWallV2VM_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.screen.paywall.PaywallV2Activity;
import com.calvomex.blinq.screen.shareCardBack.ShareCardBackCarouselActivity;
import com.calvomex.blinq.screen.shareCardBack.ShareCardBackCarouselViewModel;
import com.calvomex.blinq.screen.shareCardBack.ShareCardBackCarouselViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.screen.sharecard.BottomSheetShareFragment;
import com.calvomex.blinq.screen.sharecard.ShareCardActivity;
import com.calvomex.blinq.screen.sharecard.ShareCardViaMessage;
import com.calvomex.blinq.screen.sharecard.ShareCardViaMessageViewModel;
import com.calvomex.blinq.screen.sharecard.ShareCardViaMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.screen.sideMenu.DebugActivity;
import com.calvomex.blinq.screen.sideMenu.FeatureFlagViewModel;
import com.calvomex.blinq.screen.sideMenu.FeatureFlagViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.screen.sideMenu.account.AccountActivity;
import com.calvomex.blinq.screen.sideMenu.account.AccountActivity_MembersInjector;
import com.calvomex.blinq.screen.sideMenu.feedback.FeedbackActivity;
import com.calvomex.blinq.screen.sideMenu.feedback.FeedbackViewModel;
import com.calvomex.blinq.screen.sideMenu.feedback.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.screen.wear.AndroidWatchActivity;
import com.calvomex.blinq.screen.wear.AndroidWatchActivity_MembersInjector;
import com.calvomex.blinq.screen.wear.PairedWatchesViewModel;
import com.calvomex.blinq.screen.wear.PairedWatchesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.screen.wear.WearAppDataSyncViewModel;
import com.calvomex.blinq.screen.wear.WearAppDataSyncViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvomex.blinq.ui.common.NfcLearnHowItWorkBottomSheet;
import com.calvomex.blinq.ui.common.NfcLearnHowItWorkBottomSheet_MembersInjector;
import com.calvomex.blinq.utilities.AmplitudeExperimentUserProvider;
import com.calvomex.blinq.utilities.referral.ReferralHelper;
import com.calvomex.blinq.utilities.watchApp.WatchDataSyncer;
import com.calvomex.blinq.workers.AmplitudeExperimentFetchWorker;
import com.calvomex.blinq.workers.AmplitudeExperimentFetchWorker_AssistedFactory;
import com.calvomex.blinq.workers.SwipeCardWidgetWorker;
import com.calvomex.blinq.workers.SwipeCardWidgetWorker_AssistedFactory;
import com.calvomex.blinq.workers.UpdateCardWidgetWorker;
import com.calvomex.blinq.workers.UpdateCardWidgetWorker_AssistedFactory;
import com.calvomex.blinq.workers.WatchAppWorker;
import com.calvomex.blinq.workers.WatchAppWorker_AssistedFactory;
import com.calvomex.blinq.workers.imageUploadingTask.ImageBitmapRetriever;
import com.calvomex.blinq.workers.imageUploadingTask.ImageUploader;
import com.calvomex.blinq.workers.imageUploadingTask.ImageUploadingWorker;
import com.calvomex.blinq.workers.imageUploadingTask.ImageUploadingWorkerScheduler;
import com.calvomex.blinq.workers.imageUploadingTask.ImageUploadingWorker_AssistedFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root of the injection graph. The constructor is private, so the only way in is builder(), which
 * yields the app-wide SingletonC; every other component in this class hangs beneath the object
 * that build() returns.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Never instantiated; all instance state lives in SingletonCImpl and its children.
   */
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call. Builders share nothing, so two builds give two
   * independent graphs with separate singleton caches.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two modules that SingletonCImpl needs at construction. Setters may be called in
   * any order and more than once; the last value wins, and build() reads whatever is set at that
   * moment.
   */
  public static final class Builder {
    /**
     * Required: build() refuses to proceed without it, because many bindings below read the
     * Application or the Context from it.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional module instance. It is passed to every UseCaseModule provide method (force update,
     * update card, default SMS message, NFC write, NFC accessory read, NFC capability), so any
     * state it holds is seen by all of them.
     */
    private UseCaseModule useCaseModule;

    private Builder() {
    }

    /**
     * Null is rejected right here by Preconditions.checkNotNull rather than later in build(), so a
     * failed call never leaves the field set to null.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Supplying this is optional; if it is never called, build() creates a default UseCaseModule.
     * A null argument is rejected immediately.
     */
    public Builder useCaseModule(UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    /**
     * Validates inputs and constructs the singleton implementation. Example: a caller that sets
     * only applicationContextModule gets a SingletonCImpl with a new UseCaseModule(); a caller
     * that sets neither fails at checkBuilderRequirement with an exception naming
     * ApplicationContextModule, and no component is built.
     */
    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The default is stored back into the builder, so a second build() on the same builder
      // reuses that same UseCaseModule instance instead of creating another.
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      return new SingletonCImpl(applicationContextModule, useCaseModule);
    }
  }

  /**
   * Makes the component for a View that sits inside a Fragment.
   * FragmentCImpl.viewWithFragmentComponentBuilder() creates it and passes all four ancestor
   * components down, so the child can reach singleton, retained, activity and fragment levels.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The only per-instance input; it stays null until view() is called, and build() checks it.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Fails if view() was never called; otherwise hands the parents plus the view to
     * ViewWithFragmentCImpl. Each build() yields a new component object.
     */
    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for a View component attached directly to an activity.
   * ActivityCImpl.viewComponentBuilder() creates it, so it carries no fragment parent.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for the per-ViewModel component. Both the SavedStateHandle and the ViewModelLifecycle
   * must be supplied before build(); ActivityCImpl hands out a new instance of this builder on
   * each request.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Checks savedStateHandle first, then viewModelLifecycle, so when both are missing the failure
     * names SavedStateHandle. The handle is stored by ViewModelCImpl and passed to the ViewModels
     * that take one.
     */
    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for an activity component. ActivityRetainedCImpl.activityComponentBuilder() creates
   * it, so every activity component made from it shares that retained component.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for a fragment component, created by ActivityCImpl.fragmentComponentBuilder(). It
   * carries the activity component along so fragments can delegate ViewModel factory requests to
   * it.
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Leaf component for a fragment-hosted view. It records its ancestors and contributes no
   * bindings of its own.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Leaf component for a view attached to an activity; like the fragment variant it holds only its
   * ancestors.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component. It fills injected fields of activities, exposes the ViewModel key
   * set and factory, and creates builders for fragment and view children. Every dependency it
   * injects comes from SingletonCImpl, either from a provider field or from an uncached helper
   * method; it caches nothing itself.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference passed to child builders in fragmentComponentBuilder() and
     * viewComponentBuilder(), so children keep a link back to this activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectWelcomeActivity(WelcomeActivity welcomeActivity) {
    }

    @Override
    public void injectIntroActivity(IntroActivity introActivity) {
      // Non-empty injectors forward to a private method with a 2 suffix that sets each field
      // through the type's MembersInjector and returns the instance.
      injectIntroActivity2(introActivity);
    }

    @Override
    public void injectActoVerificationActivity(ActoVerificationActivity actoVerificationActivity) {
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
    }

    @Override
    public void injectContactCardActivity(ContactCardActivity contactCardActivity) {
      injectContactCardActivity2(contactCardActivity);
    }

    @Override
    public void injectAuthFlowActivity(AuthFlowActivity authFlowActivity) {
    }

    @Override
    public void injectNfcSelectCardForPairingActivity(
        NfcSelectCardForPairingActivity nfcSelectCardForPairingActivity) {
    }

    @Override
    public void injectContactsActivity(ContactsActivity contactsActivity) {
    }

    @Override
    public void injectBlinqPremiumActivity(BlinqPremiumActivity blinqPremiumActivity) {
      injectBlinqPremiumActivity2(blinqPremiumActivity);
    }

    @Override
    public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
    }

    @Override
    public void injectCardPagerActivity(CardPagerActivity cardPagerActivity) {
      injectCardPagerActivity2(cardPagerActivity);
    }

    @Override
    public void injectCardHomeActivity(CardHomeActivity cardHomeActivity) {
    }

    @Override
    public void injectAccessoryActivity(AccessoryActivity accessoryActivity) {
      injectAccessoryActivity2(accessoryActivity);
    }

    @Override
    public void injectWriteToNFCAccessory(WriteToNFCAccessory writeToNFCAccessory) {
      injectWriteToNFCAccessory2(writeToNFCAccessory);
    }

    @Override
    public void injectEditCardActivity(EditCardActivity editCardActivity) {
      injectEditCardActivity2(editCardActivity);
    }

    @Override
    public void injectShareCardBackCarouselActivity(
        ShareCardBackCarouselActivity shareCardBackCarouselActivity) {
    }

    @Override
    public void injectPaywallV2Activity(PaywallV2Activity paywallV2Activity) {
    }

    @Override
    public void injectShareCardActivity(ShareCardActivity shareCardActivity) {
    }

    @Override
    public void injectForceUpdateActivity(ForceUpdateActivity forceUpdateActivity) {
      injectForceUpdateActivity2(forceUpdateActivity);
    }

    @Override
    public void injectScreenSlideActivity0(ScreenSlideActivity0 screenSlideActivity0) {
      injectScreenSlideActivity02(screenSlideActivity0);
    }

    @Override
    public void injectScreenSlideActivity(ScreenSlideActivity screenSlideActivity) {
      injectScreenSlideActivity2(screenSlideActivity);
    }

    @Override
    public void injectNativeContactsActivity(NativeContactsActivity nativeContactsActivity) {
      injectNativeContactsActivity2(nativeContactsActivity);
    }

    @Override
    public void injectDebugActivity(DebugActivity debugActivity) {
    }

    @Override
    public void injectAccountActivity(AccountActivity accountActivity) {
      injectAccountActivity2(accountActivity);
    }

    @Override
    public void injectAndroidWatchActivity(AndroidWatchActivity androidWatchActivity) {
      injectAndroidWatchActivity2(androidWatchActivity);
    }

    /**
     * Hands Hilt the ViewModel key set together with a fresh ViewModelCBuilder, which the returned
     * factory uses to make a ViewModel component when a listed ViewModel is requested. A new
     * builder is created on every call, so no state carries between calls.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Thirty-two entries, one for each ViewModel provider in ViewModelCImpl, each key taken from
      // that ViewModel's KeyModule factory. ImmutableSet.of drops duplicates without failing, so
      // two identical keys would shrink the set rather than raise an error.
      return ImmutableSet.<String>of(AssetCreationPermissionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AutoSyncBannerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CardHeaderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CardPagerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConfirmDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactExportSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactsActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeatureFlagViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IntroActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginOptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NativeContactsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NfcSelectCardForPairingVM_HiltModules_KeyModule_ProvideFactory.provide(), OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingImageUploadingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingUploadingResultViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PairedWatchesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PayWallV2VM_HiltModules_KeyModule_ProvideFactory.provide(), PreviewCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScreenSlideViewModel0_HiltModules_KeyModule_ProvideFactory.provide(), ScreenSlideViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShareCardBackCarouselViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShareCardViaMessageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShareOptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SigningInFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserInfoNameViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WalletPassViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WearAppDataSyncViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WelcomeActivityVM_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Same builder type that getHiltInternalFactoryFactory uses, created anew; it is tied to this
     * activity's retained component, not to the activity itself.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each call gives a new builder carrying this component as the parent, so every fragment gets
     * its own FragmentCImpl.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Components built here have no fragment parent; views inside fragments go through
     * FragmentCImpl's own builder instead.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets four fields. Each value comes from a DoubleCheck-wrapped provider, so every
     * IntroActivity instance receives the same VersionUpdateRepo, Prefs, ReferralHelper and
     * ReferralAnalyticsWorker objects.
     */
    private IntroActivity injectIntroActivity2(IntroActivity instance) {
      IntroActivity_MembersInjector.injectVersionUpdateRepo(instance, singletonCImpl.provideVersionUpdateRepoProvider.get());
      IntroActivity_MembersInjector.injectPrefs(instance, singletonCImpl.bindPrefsProvider.get());
      IntroActivity_MembersInjector.injectReferralHelper(instance, singletonCImpl.provideReferrerHelperProvider.get());
      IntroActivity_MembersInjector.injectReferralAnalyticsWorker(instance, singletonCImpl.provideReferredAnalyticsWorkerProvider.get());
      return instance;
    }

    /**
     * Both analytics helpers and UserRepo are shared singletons; injecting the same activity twice
     * just sets the same objects again.
     */
    private ContactCardActivity injectContactCardActivity2(ContactCardActivity instance) {
      ContactCardActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsTrackHelperProvider.get());
      ContactCardActivity_MembersInjector.injectAnalyticsScreenHelper(instance, singletonCImpl.provideAnalyticsScreenHelperProvider.get());
      ContactCardActivity_MembersInjector.injectUserRepo(instance, singletonCImpl.provideUserRepoProvider.get());
      return instance;
    }

    /**
     * Prefs, both analytics helpers and ReferralHelper are read in order. If ReferralHelper is
     * built for the first time here, that get() also builds the AppsFlyerLib it depends on (case
     * 34).
     */
    private BlinqPremiumActivity injectBlinqPremiumActivity2(BlinqPremiumActivity instance) {
      BlinqPremiumActivity_MembersInjector.injectPrefs(instance, singletonCImpl.bindPrefsProvider.get());
      BlinqPremiumActivity_MembersInjector.injectAnalyticsScreenHelper(instance, singletonCImpl.provideAnalyticsScreenHelperProvider.get());
      BlinqPremiumActivity_MembersInjector.injectAnalyticsTrackHelper(instance, singletonCImpl.provideAnalyticsTrackHelperProvider.get());
      BlinqPremiumActivity_MembersInjector.injectReferralHelper(instance, singletonCImpl.provideReferrerHelperProvider.get());
      return instance;
    }

    /**
     * The first UserRepo get() anywhere builds its whole chain: UserDataSource, UserTagsHandler,
     * OrgHandler and both asset-creation sources, and the remote one needs ApolloClient and
     * therefore the authenticated OkHttpClient and AuthUser.
     */
    private CardPagerActivity injectCardPagerActivity2(CardPagerActivity instance) {
      CardPagerActivity_MembersInjector.injectUserRepo(instance, singletonCImpl.provideUserRepoProvider.get());
      CardPagerActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsTrackHelperProvider.get());
      return instance;
    }

    private AccessoryActivity injectAccessoryActivity2(AccessoryActivity instance) {
      AccessoryActivity_MembersInjector.injectAnalyticsTrackHelper(instance, singletonCImpl.provideAnalyticsTrackHelperProvider.get());
      return instance;
    }

    private WriteToNFCAccessory injectWriteToNFCAccessory2(WriteToNFCAccessory instance) {
      WriteToNFCAccessory_MembersInjector.injectAnalyticsTrackHelper(instance, singletonCImpl.provideAnalyticsTrackHelperProvider.get());
      return instance;
    }

    /**
     * The first CardRepo get() anywhere builds five data-source singletons (cases 10, 12, 13, 16
     * and 17); later injections here or in fragments reuse the cached repo.
     */
    private EditCardActivity injectEditCardActivity2(EditCardActivity instance) {
      EditCardActivity_MembersInjector.injectPrefs(instance, singletonCImpl.bindPrefsProvider.get());
      EditCardActivity_MembersInjector.injectCardRepo(instance, singletonCImpl.provideCardRepoProvider.get());
      EditCardActivity_MembersInjector.injectAnalyticsTrackHelper(instance, singletonCImpl.provideAnalyticsTrackHelperProvider.get());
      return instance;
    }

    private ForceUpdateActivity injectForceUpdateActivity2(ForceUpdateActivity instance) {
      ForceUpdateActivity_MembersInjector.injectAnalyticsTrackHelper(instance, singletonCImpl.provideAnalyticsTrackHelperProvider.get());
      ForceUpdateActivity_MembersInjector.injectAnalyticsScreenHelper(instance, singletonCImpl.provideAnalyticsScreenHelperProvider.get());
      return instance;
    }

    /**
     * ScreenSlideActivity0 and ScreenSlideActivity receive the same three singletons, but through
     * separate MembersInjector classes, so the two field lists are maintained independently.
     */
    private ScreenSlideActivity0 injectScreenSlideActivity02(ScreenSlideActivity0 instance) {
      ScreenSlideActivity0_MembersInjector.injectWatchDataSyncer(instance, singletonCImpl.provideWatchDataSyncerProvider.get());
      ScreenSlideActivity0_MembersInjector.injectAnalyticsScreenHelper(instance, singletonCImpl.provideAnalyticsScreenHelperProvider.get());
      ScreenSlideActivity0_MembersInjector.injectAnalyticsTrackHelper(instance, singletonCImpl.provideAnalyticsTrackHelperProvider.get());
      return instance;
    }

    private ScreenSlideActivity injectScreenSlideActivity2(ScreenSlideActivity instance) {
      ScreenSlideActivity_MembersInjector.injectWatchDataSyncer(instance, singletonCImpl.provideWatchDataSyncerProvider.get());
      ScreenSlideActivity_MembersInjector.injectAnalyticsScreenHelper(instance, singletonCImpl.provideAnalyticsScreenHelperProvider.get());
      ScreenSlideActivity_MembersInjector.injectAnalyticsTrackHelper(instance, singletonCImpl.provideAnalyticsTrackHelperProvider.get());
      return instance;
    }

    private NativeContactsActivity injectNativeContactsActivity2(NativeContactsActivity instance) {
      NativeContactsActivity_MembersInjector.injectAnalyticsScreenHelper(instance, singletonCImpl.provideAnalyticsScreenHelperProvider.get());
      return instance;
    }

    /**
     * marketingConsentRepo() is not cached: each AccountActivity injection builds a new
     * MarketingConsentRepo, though the ApolloClient and Prefs inside it are the shared singletons.
     */
    private AccountActivity injectAccountActivity2(AccountActivity instance) {
      AccountActivity_MembersInjector.injectMarketingConsentRepo(instance, singletonCImpl.marketingConsentRepo());
      return instance;
    }

    /**
     * The WatchDataSyncer is the same instance the App receives in injectApp2, since both read
     * provideWatchDataSyncerProvider.
     */
    private AndroidWatchActivity injectAndroidWatchActivity2(AndroidWatchActivity instance) {
      AndroidWatchActivity_MembersInjector.injectWatchDataSyncer(instance, singletonCImpl.provideWatchDataSyncerProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-level component, one per FragmentCBuilder.build(). Like ActivityCImpl it only sets
   * fields from SingletonCImpl, and it routes ViewModel factory requests up to the host activity
   * component.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectUserProfilePictureFragment(UserProfilePictureFragment userProfilePictureFragment) {
    }

    @Override
    public void injectPreviewCardFragment(PreviewCardFragment previewCardFragment) {
      injectPreviewCardFragment2(previewCardFragment);
    }

    @Override
    public void injectUserInfoNameFragment(UserInfoNameFragment userInfoNameFragment) {
      injectUserInfoNameFragment2(userInfoNameFragment);
    }

    @Override
    public void injectNFCOnboardingIntroLinkWithDeviceFragment(
        NFCOnboardingIntroLinkWithDeviceFragment nFCOnboardingIntroLinkWithDeviceFragment) {
    }

    @Override
    public void injectShareOptionsDialogFragment(ShareOptionsDialogFragment shareOptionsDialogFragment) {
      injectShareOptionsDialogFragment2(shareOptionsDialogFragment);
    }

    @Override
    public void injectSigningInFragment(SigningInFragment signingInFragment) {
      injectSigningInFragment2(signingInFragment);
    }

    @Override
    public void injectContactExportSettingBottomSheetDialogFragment(
        ContactExportSettingBottomSheetDialogFragment contactExportSettingBottomSheetDialogFragment) {
    }

    @Override
    public void injectNFCOnboardingIntroCreateYourCardFragment(
        NFCOnboardingIntroCreateYourCardFragment nFCOnboardingIntroCreateYourCardFragment) {
    }

    @Override
    public void injectSendMessageDialogFragment(SendMessageDialogFragment sendMessageDialogFragment) {
    }

    @Override
    public void injectContactListFragment(ContactListFragment contactListFragment) {
      injectContactListFragment2(contactListFragment);
    }

    @Override
    public void injectLoginOptionsFragment(LoginOptionsFragment loginOptionsFragment) {
      injectLoginOptionsFragment2(loginOptionsFragment);
    }

    @Override
    public void injectDefaultWelcomeFragment(DefaultWelcomeFragment defaultWelcomeFragment) {
    }

    @Override
    public void injectPhoneNumberBottomSheetFragment(
        PhoneNumberBottomSheetFragment phoneNumberBottomSheetFragment) {
    }

    @Override
    public void injectShareCardViaMessage(ShareCardViaMessage shareCardViaMessage) {
    }

    @Override
    public void injectWidgetIntroFragment(WidgetIntroFragment widgetIntroFragment) {
    }

    @Override
    public void injectBottomSheetDialogMarketing(
        BottomSheetDialogMarketing bottomSheetDialogMarketing) {
      injectBottomSheetDialogMarketing2(bottomSheetDialogMarketing);
    }

    @Override
    public void injectEmailPasswordSignUpFragment(
        EmailPasswordSignUpFragment emailPasswordSignUpFragment) {
    }

    @Override
    public void injectAutoSyncBannerFragment(AutoSyncBannerFragment autoSyncBannerFragment) {
    }

    @Override
    public void injectAccountNotFoundFragment(AccountNotFoundFragment accountNotFoundFragment) {
    }

    @Override
    public void injectBottomSheetShareFragment(BottomSheetShareFragment bottomSheetShareFragment) {
    }

    @Override
    public void injectUserLocationFragment(UserLocationFragment userLocationFragment) {
      injectUserLocationFragment2(userLocationFragment);
    }

    @Override
    public void injectUserCompanyPhotoFragment(UserCompanyPhotoFragment userCompanyPhotoFragment) {
      injectUserCompanyPhotoFragment2(userCompanyPhotoFragment);
    }

    @Override
    public void injectConfirmDetailsFragment(ConfirmDetailsFragment confirmDetailsFragment) {
      injectConfirmDetailsFragment2(confirmDetailsFragment);
    }

    @Override
    public void injectEmailPasswordSignInFragment(
        EmailPasswordSignInFragment emailPasswordSignInFragment) {
    }

    @Override
    public void injectBlinqPremiumBottomSheet(BlinqPremiumBottomSheet blinqPremiumBottomSheet) {
      injectBlinqPremiumBottomSheet2(blinqPremiumBottomSheet);
    }

    @Override
    public void injectMarketingConsentFragment(MarketingConsentFragment marketingConsentFragment) {
      injectMarketingConsentFragment2(marketingConsentFragment);
    }

    @Override
    public void injectSignInWithLinkFragment(SignInWithLinkFragment signInWithLinkFragment) {
      injectSignInWithLinkFragment2(signInWithLinkFragment);
    }

    @Override
    public void injectNfcLearnHowItWorkBottomSheet(
        NfcLearnHowItWorkBottomSheet nfcLearnHowItWorkBottomSheet) {
      injectNfcLearnHowItWorkBottomSheet2(nfcLearnHowItWorkBottomSheet);
    }

    /**
     * Delegates to the host activity, so a fragment sees the same ViewModel key set; each call
     * still produces a new factory with a new ViewModelCBuilder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component so views inside the fragment keep a link to all four
     * ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Prefs here is the same instance the activities and the ViewModels built in ViewModelCImpl
     * receive.
     */
    private UserInfoNameFragment injectUserInfoNameFragment2(UserInfoNameFragment instance) {
      UserInfoNameFragment_MembersInjector.injectAnalyticsScreenHelper(instance, singletonCImpl.provideAnalyticsScreenHelperProvider.get());
      UserInfoNameFragment_MembersInjector.injectPrefs(instance, singletonCImpl.bindPrefsProvider.get());
      return instance;
    }

    private SignInWithLinkFragment injectSignInWithLinkFragment2(SignInWithLinkFragment instance) {
      SignInWithLinkFragment_MembersInjector.injectAnalyticsScreenHelper(instance, singletonCImpl.provideAnalyticsScreenHelperProvider.get());
      return instance;
    }

    /**
     * reauthenticationUseCase() builds a new ReauthenticationUseCase per call, so this fragment
     * and LoginOptionViewModel (case 13) each hold their own, sharing only the ApolloClient
     * inside.
     */
    private LoginOptionsFragment injectLoginOptionsFragment2(LoginOptionsFragment instance) {
      LoginOptionsFragment_MembersInjector.injectReauthenticator(instance, singletonCImpl.reauthenticationUseCase());
      return instance;
    }

    /**
     * Of the three fields, only the MarketingConsentRepo is freshly built; Prefs and CardRepo are
     * the shared instances.
     */
    private SigningInFragment injectSigningInFragment2(SigningInFragment instance) {
      SigningInFragment_MembersInjector.injectPrefs(instance, singletonCImpl.bindPrefsProvider.get());
      SigningInFragment_MembersInjector.injectCardRepo(instance, singletonCImpl.provideCardRepoProvider.get());
      SigningInFragment_MembersInjector.injectMarketingConsentRepo(instance, singletonCImpl.marketingConsentRepo());
      return instance;
    }

    private BottomSheetDialogMarketing injectBottomSheetDialogMarketing2(
        BottomSheetDialogMarketing instance) {
      BottomSheetDialogMarketing_MembersInjector.injectMarketingConsentRepo(instance, singletonCImpl.marketingConsentRepo());
      return instance;
    }

    private PreviewCardFragment injectPreviewCardFragment2(PreviewCardFragment instance) {
      PreviewCardFragment_MembersInjector.injectPrefs(instance, singletonCImpl.bindPrefsProvider.get());
      return instance;
    }

    private ShareOptionsDialogFragment injectShareOptionsDialogFragment2(
        ShareOptionsDialogFragment instance) {
      ShareOptionsDialogFragment_MembersInjector.injectTrackHelper(instance, singletonCImpl.provideAnalyticsTrackHelperProvider.get());
      return instance;
    }

    /**
     * UserRepo and Prefs are both shared, so this fragment sees the same objects as
     * CardPagerActivity and ContactCardActivity.
     */
    private ContactListFragment injectContactListFragment2(ContactListFragment instance) {
      ContactListFragment_MembersInjector.injectUserRepo(instance, singletonCImpl.provideUserRepoProvider.get());
      ContactListFragment_MembersInjector.injectPrefs(instance, singletonCImpl.bindPrefsProvider.get());
      return instance;
    }

    private UserLocationFragment injectUserLocationFragment2(UserLocationFragment instance) {
      UserLocationFragment_MembersInjector.injectCardRepo(instance, singletonCImpl.provideCardRepoProvider.get());
      return instance;
    }

    private UserCompanyPhotoFragment injectUserCompanyPhotoFragment2(
        UserCompanyPhotoFragment instance) {
      UserCompanyPhotoFragment_MembersInjector.injectAnalyticsScreenHelper(instance, singletonCImpl.provideAnalyticsScreenHelperProvider.get());
      UserCompanyPhotoFragment_MembersInjector.injectAnalyticsTrackHelper(instance, singletonCImpl.provideAnalyticsTrackHelperProvider.get());
      return instance;
    }

    private ConfirmDetailsFragment injectConfirmDetailsFragment2(ConfirmDetailsFragment instance) {
      ConfirmDetailsFragment_MembersInjector.injectAnalyticsScreenHelper(instance, singletonCImpl.provideAnalyticsScreenHelperProvider.get());
      return instance;
    }

    /**
     * PostOnBoardingRepo is a singleton; its first get() builds the post-onboarding local source,
     * NfcRepo, UserTagsHandler and ReferralHelper (cases 30, 31, 8 and 33).
     */
    private BlinqPremiumBottomSheet injectBlinqPremiumBottomSheet2(
        BlinqPremiumBottomSheet instance) {
      BlinqPremiumBottomSheet_MembersInjector.injectPostOnBoardingRepo(instance, singletonCImpl.providePostOnboardingRepoProvider.get());
      return instance;
    }

    private MarketingConsentFragment injectMarketingConsentFragment2(
        MarketingConsentFragment instance) {
      MarketingConsentFragment_MembersInjector.injectMarketingConsentRepo(instance, singletonCImpl.marketingConsentRepo());
      return instance;
    }

    private NfcLearnHowItWorkBottomSheet injectNfcLearnHowItWorkBottomSheet2(
        NfcLearnHowItWorkBottomSheet instance) {
      NfcLearnHowItWorkBottomSheet_MembersInjector.injectAnalyticsScreenHelper(instance, singletonCImpl.provideAnalyticsScreenHelperProvider.get());
      return instance;
    }
  }

  /**
   * Per-ViewModel component. It is built with one SavedStateHandle, holds 32 providers and hands
   * Hilt a map from ViewModel class name to provider. None of these providers is wrapped in
   * DoubleCheck, so every get() constructs a new ViewModel instance.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Shared by every ViewModel this component builds; only cases 4, 14 and 26 read it.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Assigned in initialize(); each field is a SwitchingProvider whose id selects the matching
     * case in get().
     */
    private Provider<AssetCreationPermissionViewModel> assetCreationPermissionViewModelProvider;

    private Provider<AutoSyncBannerViewModel> autoSyncBannerViewModelProvider;

    private Provider<CardHeaderViewModel> cardHeaderViewModelProvider;

    private Provider<CardPagerViewModel> cardPagerViewModelProvider;

    private Provider<ConfirmDetailsViewModel> confirmDetailsViewModelProvider;

    private Provider<ContactCardViewModel> contactCardViewModelProvider;

    private Provider<ContactExportSettingViewModel> contactExportSettingViewModelProvider;

    private Provider<ContactsActivityViewModel> contactsActivityViewModelProvider;

    private Provider<EditCardViewModel> editCardViewModelProvider;

    private Provider<FeatureFlagViewModel> featureFlagViewModelProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<ForceUpdateViewModel> forceUpdateViewModelProvider;

    private Provider<IntroActivityViewModel> introActivityViewModelProvider;

    private Provider<LoginOptionViewModel> loginOptionViewModelProvider;

    private Provider<NativeContactsViewModel> nativeContactsViewModelProvider;

    private Provider<NfcSelectCardForPairingVM> nfcSelectCardForPairingVMProvider;

    private Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    private Provider<OnboardingImageUploadingViewModel> onboardingImageUploadingViewModelProvider;

    private Provider<OnboardingUploadingResultViewModel> onboardingUploadingResultViewModelProvider;

    private Provider<PairedWatchesViewModel> pairedWatchesViewModelProvider;

    private Provider<PayWallV2VM> payWallV2VMProvider;

    private Provider<PreviewCardViewModel> previewCardViewModelProvider;

    private Provider<ScreenSlideViewModel0> screenSlideViewModel0Provider;

    private Provider<ScreenSlideViewModel> screenSlideViewModelProvider;

    private Provider<ShareCardBackCarouselViewModel> shareCardBackCarouselViewModelProvider;

    private Provider<ShareCardViaMessageViewModel> shareCardViaMessageViewModelProvider;

    private Provider<ShareOptionsViewModel> shareOptionsViewModelProvider;

    private Provider<SigningInFragmentViewModel> signingInFragmentViewModelProvider;

    private Provider<UserInfoNameViewModel> userInfoNameViewModelProvider;

    private Provider<WalletPassViewModel> walletPassViewModelProvider;

    private Provider<WearAppDataSyncViewModel> wearAppDataSyncViewModelProvider;

    private Provider<WelcomeActivityVM> welcomeActivityVMProvider;

    /**
     * Stores the parents and the handle, then fills all provider fields; the maps below are usable
     * only after initialize() returns.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Ids 0 to 31 must match the case labels in SwitchingProvider.get() and the field's declared
     * type, since get() casts to T unchecked. An id without a case throws AssertionError on first
     * get(), not here, because providers are lazy.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.assetCreationPermissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.autoSyncBannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.cardHeaderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.cardPagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.confirmDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.contactCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.contactExportSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.contactsActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.editCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.featureFlagViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.forceUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.introActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.loginOptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.nativeContactsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.nfcSelectCardForPairingVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.onBoardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.onboardingImageUploadingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.onboardingUploadingResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.pairedWatchesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.payWallV2VMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.previewCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.screenSlideViewModel0Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.screenSlideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.shareCardBackCarouselViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.shareCardViaMessageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.shareOptionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.signingInFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.userInfoNameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.walletPassViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.wearAppDataSyncViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.welcomeActivityVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names and values are the providers above, cast to raw
      // Provider to fit Provider<ViewModel>. builderWithExpectedSize(32) presizes for the 32
      // entries; Guava's ImmutableMap builder throws on a duplicate key at build(), so registering
      // one class twice fails when this map is requested.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(32).put("com.calvomex.blinq.domain.viewmodel.AssetCreationPermissionViewModel", ((Provider) assetCreationPermissionViewModelProvider)).put("com.calvomex.blinq.screen.blinqContacts.AutoSyncBannerViewModel", ((Provider) autoSyncBannerViewModelProvider)).put("com.calvomex.blinq.screen.editCard.headerModal.CardHeaderViewModel", ((Provider) cardHeaderViewModelProvider)).put("com.calvomex.blinq.screen.card.CardPagerViewModel", ((Provider) cardPagerViewModelProvider)).put("com.calvomex.blinq.screen.activationflow.ConfirmDetailsViewModel", ((Provider) confirmDetailsViewModelProvider)).put("com.calvomex.blinq.screen.blinqContacts.ContactCardViewModel", ((Provider) contactCardViewModelProvider)).put("com.calvomex.blinq.screen.blinqContacts.ContactExportSettingViewModel", ((Provider) contactExportSettingViewModelProvider)).put("com.calvomex.blinq.screen.blinqContacts.ContactsActivityViewModel", ((Provider) contactsActivityViewModelProvider)).put("com.calvomex.blinq.screen.editCard.EditCardViewModel", ((Provider) editCardViewModelProvider)).put("com.calvomex.blinq.screen.sideMenu.FeatureFlagViewModel", ((Provider) featureFlagViewModelProvider)).put("com.calvomex.blinq.screen.sideMenu.feedback.FeedbackViewModel", ((Provider) feedbackViewModelProvider)).put("com.calvomex.blinq.screen.forceUpdate.ForceUpdateViewModel", ((Provider) forceUpdateViewModelProvider)).put("com.calvomex.blinq.IntroActivityViewModel", ((Provider) introActivityViewModelProvider)).put("com.calvomex.blinq.screen.authenticationFlow.LoginOptionViewModel", ((Provider) loginOptionViewModelProvider)).put("com.calvomex.blinq.screen.nativeContacts.NativeContactsViewModel", ((Provider) nativeContactsViewModelProvider)).put("com.calvomex.blinq.screen.nfcPairing.NfcSelectCardForPairingVM", ((Provider) nfcSelectCardForPairingVMProvider)).put("com.calvomex.blinq.screen.activationflow.OnBoardingViewModel", ((Provider) onBoardingViewModelProvider)).put("com.calvomex.blinq.domain.viewmodel.OnboardingImageUploadingViewModel", ((Provider) onboardingImageUploadingViewModelProvider)).put("com.calvomex.blinq.domain.viewmodel.OnboardingUploadingResultViewModel", ((Provider) onboardingUploadingResultViewModelProvider)).put("com.calvomex.blinq.screen.wear.PairedWatchesViewModel", ((Provider) pairedWatchesViewModelProvider)).put("com.calvomex.blinq.screen.paywall.PayWallV2VM", ((Provider) payWallV2VMProvider)).put("com.calvomex.blinq.screen.activationflow.PreviewCardViewModel", ((Provider) previewCardViewModelProvider)).put("com.calvomex.blinq.screen.home.ScreenSlideViewModel0", ((Provider) screenSlideViewModel0Provider)).put("com.calvomex.blinq.screen.home.ScreenSlideViewModel", ((Provider) screenSlideViewModelProvider)).put("com.calvomex.blinq.screen.shareCardBack.ShareCardBackCarouselViewModel", ((Provider) shareCardBackCarouselViewModelProvider)).put("com.calvomex.blinq.screen.sharecard.ShareCardViaMessageViewModel", ((Provider) shareCardViaMessageViewModelProvider)).put("com.calvomex.blinq.screen.activationflow.postSignupShare.ShareOptionsViewModel", ((Provider) shareOptionsViewModelProvider)).put("com.calvomex.blinq.screen.authenticationFlow.SigningInFragmentViewModel", ((Provider) signingInFragmentViewModelProvider)).put("com.calvomex.blinq.screen.activationflow.UserInfoNameViewModel", ((Provider) userInfoNameViewModelProvider)).put("com.calvomex.blinq.screen.home.WalletPassViewModel", ((Provider) walletPassViewModelProvider)).put("com.calvomex.blinq.screen.wear.WearAppDataSyncViewModel", ((Provider) wearAppDataSyncViewModelProvider)).put("com.calvomex.blinq.screen.activationflow.WelcomeActivityVM", ((Provider) welcomeActivityVMProvider)).build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // Empty: none of these ViewModels is created through an assisted factory.
      return ImmutableMap.<String, Object>of();
    }

    /**
     * One class serves all 32 ViewModels: rather than a provider class per type, the int id picks
     * a constructor call in get(). The unchecked cast to T holds only while each id is paired with
     * the field of the matching type in initialize().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.calvomex.blinq.domain.viewmodel.AssetCreationPermissionViewModel 
          // ApolloClient is a singleton; its first get() also creates the authenticated
          // OkHttpClient and AuthUser (cases 22 and 11).
          return (T) new AssetCreationPermissionViewModel(singletonCImpl.provideApolloClientProvider.get());

          case 1: // com.calvomex.blinq.screen.blinqContacts.AutoSyncBannerViewModel 
          // No dependencies, so this case never touches SingletonCImpl.
          return (T) new AutoSyncBannerViewModel();

          case 2: // com.calvomex.blinq.screen.editCard.headerModal.CardHeaderViewModel 
          return (T) new CardHeaderViewModel(singletonCImpl.provideImageRepoProvider.get());

          case 3: // com.calvomex.blinq.screen.card.CardPagerViewModel 
          return (T) new CardPagerViewModel(singletonCImpl.provideContactsRepoProvider.get());

          case 4: // com.calvomex.blinq.screen.activationflow.ConfirmDetailsViewModel 
          // Takes the handle from this ViewModel component and calls the BackGroun
          // coroutine-context factory directly; that call repeats for each ViewModel that needs
          // it, and any sharing is up to that factory.
          return (T) new ConfirmDetailsViewModel(singletonCImpl.provideCardRepoProvider.get(), singletonCImpl.provideAnalyticsTrackHelperProvider.get(), viewModelCImpl.savedStateHandle, UtilityModule_ProvideProvideBackGrounCoroutineContextFactory.provideProvideBackGrounCoroutineContext());

          case 5: // com.calvomex.blinq.screen.blinqContacts.ContactCardViewModel 
          // Five singletons; the first ContactNoteRepo get() also builds its
          // ContactNotesDataSource (case 47).
          return (T) new ContactCardViewModel(singletonCImpl.provideContactsRepoProvider.get(), singletonCImpl.provideContactNoteRepoProvider.get(), singletonCImpl.provideUserRepoProvider.get(), singletonCImpl.provideAnalyticsTrackHelperProvider.get(), singletonCImpl.provideAnalyticsScreenHelperProvider.get());

          case 6: // com.calvomex.blinq.screen.blinqContacts.ContactExportSettingViewModel 
          return (T) new ContactExportSettingViewModel(singletonCImpl.provideUserTagHandlerProvider.get(), singletonCImpl.provideExportContactServiceProvider.get());

          case 7: // com.calvomex.blinq.screen.blinqContacts.ContactsActivityViewModel 
          return (T) new ContactsActivityViewModel(singletonCImpl.provideExportContactServiceProvider.get(), singletonCImpl.provideAnalyticsScreenHelperProvider.get(), singletonCImpl.provideContactsRepoProvider.get());

          case 8: // com.calvomex.blinq.screen.editCard.EditCardViewModel 
          return (T) new EditCardViewModel(singletonCImpl.provideUserTagHandlerProvider.get(), singletonCImpl.provideImageRepoProvider.get(), singletonCImpl.provideUpdateCardUseCaseProvider.get(), singletonCImpl.provideCardRepoProvider.get(), singletonCImpl.provideAnalyticsTrackHelperProvider.get());

          case 9: // com.calvomex.blinq.screen.sideMenu.FeatureFlagViewModel 
          // featureFlagRepo() is uncached, so each FeatureFlagViewModel gets its own repo and its
          // own scope from UtilityModule, while the FeatureFlagLocalDataSource and its DataStore
          // are shared.
          return (T) new FeatureFlagViewModel(singletonCImpl.featureFlagRepo());

          case 10: // com.calvomex.blinq.screen.sideMenu.feedback.FeedbackViewModel 
          return (T) new FeedbackViewModel(singletonCImpl.provideUserDataStoreProvider.get(), singletonCImpl.provideFirebaseHelperProvider.get(), singletonCImpl.provideAuthUserProvider.get());

          case 11: // com.calvomex.blinq.screen.forceUpdate.ForceUpdateViewModel 
          return (T) new ForceUpdateViewModel(singletonCImpl.provideVersionUpdateRepoProvider.get());

          case 12: // com.calvomex.blinq.IntroActivityViewModel 
          return (T) new IntroActivityViewModel(singletonCImpl.provideApolloClientProvider.get(), singletonCImpl.provideNfcRepoProvider.get(), singletonCImpl.bindPrefsProvider.get(), singletonCImpl.provideAnalyticsTrackHelperProvider.get(), singletonCImpl.provideAmplitudeExperimentClientProvider.get(), UtilityModule_ProvideProvideBackGrounCoroutineContextFactory.provideProvideBackGrounCoroutineContext());

          case 13: // com.calvomex.blinq.screen.authenticationFlow.LoginOptionViewModel 
          // Receives the Application object rather than a plain Context, plus a new
          // ReauthenticationUseCase and the shared ApolloClient.
          return (T) new LoginOptionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.reauthenticationUseCase(), singletonCImpl.provideApolloClientProvider.get());

          case 14: // com.calvomex.blinq.screen.nativeContacts.NativeContactsViewModel 
          // Uses the shared NativeContactsRepository and FetchDefaultMessageUseCase; the latter is
          // built with the unauthenticated OkHttpClient (case 28), not the one made with the auth
          // interceptor.
          return (T) new NativeContactsViewModel(singletonCImpl.bindNativeContactsRepositoryProvider.get(), singletonCImpl.provideAnalyticsTrackHelperProvider.get(), singletonCImpl.provideFetchDefaultSmsMessageUseCaseProvider.get(), viewModelCImpl.savedStateHandle, UtilityModule_ProvideProvideBackGrounCoroutineContextFactory.provideProvideBackGrounCoroutineContext());

          case 15: // com.calvomex.blinq.screen.nfcPairing.NfcSelectCardForPairingVM 
          return (T) new NfcSelectCardForPairingVM(singletonCImpl.provideNfcRepoProvider.get(), singletonCImpl.getShareableCardsUseCase(), singletonCImpl.provideAnalyticsScreenHelperProvider.get());

          case 16: // com.calvomex.blinq.screen.activationflow.OnBoardingViewModel 
          return (T) new OnBoardingViewModel(singletonCImpl.provideNfcRepoProvider.get(), singletonCImpl.marketingConsentRepo());

          case 17: // com.calvomex.blinq.domain.viewmodel.OnboardingImageUploadingViewModel 
          // Gets the room database directly as well as the task repo built on it, and a scope from
          // a fresh CoroutineScopeModule factory call.
          return (T) new OnboardingImageUploadingViewModel(singletonCImpl.provideImageUploadingTaskRepoProvider.get(), singletonCImpl.provideRoomDatabaseProvider.get(), CoroutineScopeModule_ProvideExternalScopeFactory.provideExternalScope());

          case 18: // com.calvomex.blinq.domain.viewmodel.OnboardingUploadingResultViewModel 
          return (T) new OnboardingUploadingResultViewModel(singletonCImpl.provideImageUploadingTaskRepoProvider.get());

          case 19: // com.calvomex.blinq.screen.wear.PairedWatchesViewModel 
          // Only input is the Application.
          return (T) new PairedWatchesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 20: // com.calvomex.blinq.screen.paywall.PayWallV2VM 
          // paywallRepo() is rebuilt for each ViewModel; it wraps the shared CardLocalDataSource.
          return (T) new PayWallV2VM(singletonCImpl.paywallRepo(), singletonCImpl.providePostOnboardingRepoProvider.get(), singletonCImpl.provideAnalyticsTrackHelperProvider.get(), singletonCImpl.provideAnalyticsScreenHelperProvider.get());

          case 21: // com.calvomex.blinq.screen.activationflow.PreviewCardViewModel 
          return (T) new PreviewCardViewModel(singletonCImpl.provideNfcRepoProvider.get(), singletonCImpl.provideCardRepoProvider.get());

          case 22: // com.calvomex.blinq.screen.home.ScreenSlideViewModel0 
          return (T) new ScreenSlideViewModel0(singletonCImpl.provideUserRepoProvider.get(), singletonCImpl.provideNfcRepoProvider.get(), singletonCImpl.provideCardRepoProvider.get(), singletonCImpl.providePostOnboardingRepoProvider.get(), singletonCImpl.marketingConsentRepo());

          case 23: // com.calvomex.blinq.screen.home.ScreenSlideViewModel 
          // The widest constructor here, with eleven positional arguments. The NFC write,
          // accessory read, app review and NFC capability use cases are singletons; only
          // marketingConsentRepo() and the coroutine context are obtained fresh each time.
          return (T) new ScreenSlideViewModel(singletonCImpl.provideUserRepoProvider.get(), singletonCImpl.provideNfcRepoProvider.get(), singletonCImpl.provideCardRepoProvider.get(), singletonCImpl.providePostOnboardingRepoProvider.get(), singletonCImpl.provideWriteNfcMessageUseCaseProvider.get(), singletonCImpl.provideReadNfcFromAccessoryUseCaseProvider.get(), singletonCImpl.bindAppReviewUseCaseProvider.get(), UtilityModule_ProvideProvideBackGrounCoroutineContextFactory.provideProvideBackGrounCoroutineContext(), singletonCImpl.provideCheckNfcAvailableProvider.get(), singletonCImpl.marketingConsentRepo(), singletonCImpl.provideAnalyticsTrackHelperProvider.get());

          case 24: // com.calvomex.blinq.screen.shareCardBack.ShareCardBackCarouselViewModel 
          // Gets its own GetShareableCardsUseCase; the UserTagsHandler and CardRepo inside are
          // shared.
          return (T) new ShareCardBackCarouselViewModel(singletonCImpl.getShareableCardsUseCase());

          case 25: // com.calvomex.blinq.screen.sharecard.ShareCardViaMessageViewModel 
          // Uses the unauthenticated OkHttpClient from case 28.
          return (T) new ShareCardViaMessageViewModel(singletonCImpl.provideUnauthenticatedHttpClientProvider.get());

          case 26: // com.calvomex.blinq.screen.activationflow.postSignupShare.ShareOptionsViewModel 
          // Reads the same SavedStateHandle given to this ViewModel component, along with the
          // shared Prefs and native contacts repository.
          return (T) new ShareOptionsViewModel(singletonCImpl.bindPrefsProvider.get(), singletonCImpl.bindNativeContactsRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 27: // com.calvomex.blinq.screen.authenticationFlow.SigningInFragmentViewModel 
          return (T) new SigningInFragmentViewModel(singletonCImpl.provideCardRepoProvider.get(), singletonCImpl.bindPrefsProvider.get());

          case 28: // com.calvomex.blinq.screen.activationflow.UserInfoNameViewModel 
          return (T) new UserInfoNameViewModel(singletonCImpl.provideCardRepoProvider.get());

          case 29: // com.calvomex.blinq.screen.home.WalletPassViewModel 
          return (T) new WalletPassViewModel(singletonCImpl.provideWalletPassUseCaseProvider.get());

          case 30: // com.calvomex.blinq.screen.wear.WearAppDataSyncViewModel 
          return (T) new WearAppDataSyncViewModel(singletonCImpl.getShareableCardsUseCase());

          case 31: // com.calvomex.blinq.screen.activationflow.WelcomeActivityVM 
          return (T) new WelcomeActivityVM(singletonCImpl.provideNfcRepoProvider.get(), singletonCImpl.provideAnalyticsScreenHelperProvider.get());

          // Reached only by an id with no case; initialize() assigns 0 to 31, each of which has
          // one.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component between the singleton and activity levels. It holds one cached
   * ActivityRetainedLifecycle and creates activity components; ViewModel components also hang from
   * it through the ViewModelCBuilder that ActivityCImpl creates with this object.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so every call to getActivityRetainedLifecycle() on this component
     * returns the same object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // New builder per call; all activity components made from it share this retained component
      // and so its lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-dispatch pattern as the other SwitchingProviders, here with a single case.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Asks Hilt's lifecycle module for the object; the DoubleCheck in initialize() makes
          // this run once per retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for a Service component, obtained from SingletonCImpl.serviceComponentBuilder(); the
   * service must be set before build().
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Builder for the retained component; the SavedStateHandleHolder must be supplied, and
   * SingletonCImpl.retainedComponentBuilder() returns a new builder per call.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Service-level component holding only its singleton parent; it contributes no bindings.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * App-wide component. It owns every shared singleton as a lazily filled provider field, exposes
   * injectApp for the App, and creates builders for retained and service components. Unscoped
   * objects are built by the private helper methods below on every call.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Receiver for each UseCaseModule provide call in SwitchingProvider, cases 26, 49, 56, 57, 58
     * and 63.
     */
    private final UseCaseModule useCaseModule;

    /**
     * Source of both the Application (provideApplication) and the Context (provideContext) handed
     * to providers; some bindings ask for one, some for the other.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field is set once in initialize() and never reassigned. Reading one before
     * initialize() finishes would give null; nothing in the constructor does so.
     */
    private Provider<ExperimentClient> provideAmplitudeExperimentClientProvider;

    private Provider<AmplitudeExperimentFetchWorker_AssistedFactory> amplitudeExperimentFetchWorker_AssistedFactoryProvider;

    private Provider<AppRoomDatabase> provideRoomDatabaseProvider;

    private Provider<ImageUploadingTaskRepo> provideImageUploadingTaskRepoProvider;

    private Provider<ImageBitmapRetriever> provideImageBitmapRetrieverProvider;

    private Provider<ImageUploader> provideImageUploaderProvider;

    private Provider<ImageUploadingWorker_AssistedFactory> imageUploadingWorker_AssistedFactoryProvider;

    private Provider<UserTagsHandler> provideUserTagHandlerProvider;

    private Provider<AuthUser> provideAuthUserProvider;

    private Provider<CardRemoteDataSource> provideCardSourceProvider;

    private Provider<UserDataSource> provideUserSourceProvider;

    private Provider<Prefs> bindPrefsProvider;

    private Provider<DataStore<Preferences>> provideDataStoreProvider;

    private Provider<CardLocalDataSource> provideCardLocalDataSourceProvider;

    private Provider<LocalImageStore> provideLocalImageStoreProvider;

    private Provider<ImageDownloadHandler> provideImageDownloadHandlerProvider;

    private Provider<CardRepo> provideCardRepoProvider;

    private Provider<SwipeCardWidgetWorker_AssistedFactory> swipeCardWidgetWorker_AssistedFactoryProvider;

    private Provider<UpdateCardWidgetWorker_AssistedFactory> updateCardWidgetWorker_AssistedFactoryProvider;

    private Provider<WatchDataSyncer> provideWatchDataSyncerProvider;

    private Provider<WatchAppWorker_AssistedFactory> watchAppWorker_AssistedFactoryProvider;

    /**
     * Two OkHttpClient providers exist. This one is built with the auth interceptor (case 22) and
     * backs ApolloClient and WalletPassUseCase; provideUnauthenticatedHttpClientProvider (case 28)
     * backs VersionUpdateRepo, FetchDefaultMessageUseCase and ShareCardViaMessageViewModel. Using
     * the wrong field changes which client, and which interceptors, a consumer gets.
     */
    private Provider<OkHttpClient> provideAuthenticatedHttpClientProvider;

    private Provider<ApolloClient> provideApolloClientProvider;

    private Provider<ImageLoader> provideCoilImageLoaderProvider;

    private Provider<ImageUploadingWorkerScheduler> provideImageUploadingWorkerSchedulerProvider;

    private Provider<OkHttpClient> provideUnauthenticatedHttpClientProvider;

    private Provider<VersionUpdateRepo> provideVersionUpdateRepoProvider;

    private Provider<NeedToForceUpdateUseCase> provideNeedToForceUpdateUseCaseProvider;

    private Provider<DefaultLifecycleObserver> provideAppLifecycleObserverProvider;

    private Provider<PostOnboardingLocalDataSource> providePostOnboardingLocalDataSourceProvider;

    private Provider<RemoteNfcDataSource> provideNfcRepositoryProvider;

    private Provider<NfcRepo> provideNfcRepoProvider;

    private Provider<AppsFlyerLib> provideAppsFlyerProvider;

    private Provider<ReferralHelper> provideReferrerHelperProvider;

    private Provider<PostOnBoardingRepo> providePostOnboardingRepoProvider;

    private Provider<ReferralAnalyticsWorker> provideReferredAnalyticsWorkerProvider;

    private Provider<AmplitudeExperimentUserProvider> provideAmplitudeUserProvider;

    private Provider<AnalyticsTrackHelper> provideAnalyticsTrackHelperProvider;

    private Provider<AnalyticsScreenHelper> provideAnalyticsScreenHelperProvider;

    private Provider<OrgHandler> provideOrgHandlerProvider;

    private Provider<AssetCreationRemoteDataSource> provideAssetCreationDataSourceProvider;

    private Provider<AssetCreationLocalSource> provideAssetCreationLocalDataSourceProvider;

    private Provider<UserRepo> provideUserRepoProvider;

    private Provider<ImageRepo> provideImageRepoProvider;

    private Provider<ContactDataSource> provideContactDataSourceProvider;

    private Provider<ContactsRepo> provideContactsRepoProvider;

    private Provider<ContactNotesDataSource> provideContactNoteDataSourceProvider;

    private Provider<ContactNoteRepo> provideContactNoteRepoProvider;

    private Provider<ExportContactService> provideExportContactServiceProvider;

    private Provider<UpdateCardUseCase> provideUpdateCardUseCaseProvider;

    private Provider<FeatureFlagLocalDataSource> provideFeatureFlagLocalDataSourceProvider;

    private Provider<UserDataStore> provideUserDataStoreProvider;

    private Provider<FirebaseFirestore> provideFirebaseFirestoreProvider;

    private Provider<FirebaseHelper> provideFirebaseHelperProvider;

    private Provider<NativeContactDataSource> bindNativeContactDataSourceProvider;

    private Provider<NativeContactsRepository> bindNativeContactsRepositoryProvider;

    private Provider<FetchDefaultMessageUseCase> provideFetchDefaultSmsMessageUseCaseProvider;

    private Provider<WriteNfcMessageUseCase> provideWriteNfcMessageUseCaseProvider;

    private Provider<ReadNfcDataFromAccessoryStateUseCase> provideReadNfcFromAccessoryUseCaseProvider;

    private Provider<AppReviewDataSource> bindAppReviewDataSourceProvider;

    private Provider<AppReviewRequestLog> bindAppReviewRequestLogProvider;

    private Provider<AppReviewRepo> provideAppReviewRepoProvider;

    private Provider<AppReviewUseCase> bindAppReviewUseCaseProvider;

    private Provider<CheckDeviceHaveNfcCapabilityUseCase> provideCheckNfcAvailableProvider;

    private Provider<WalletPassUseCase> provideWalletPassUseCaseProvider;

    /**
     * Stores both modules before initialize(), because SwitchingProvider cases read useCaseModule
     * and applicationContextModule through this object when they first run.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        UseCaseModule useCaseModuleParam) {
      this.useCaseModule = useCaseModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam, useCaseModuleParam);

    }

    /**
     * Not cached here: each call asks DatabaseModule for a DAO from the shared database. Only case
     * 3 calls it, and that result is cached, so in practice it runs once.
     */
    private ImageUploadingTaskDao imageUploadingTaskDao() {
      return DatabaseModule_ProvideImageUploadingTaskDaoFactory.provideImageUploadingTaskDao(provideRoomDatabaseProvider.get());
    }

    /**
     * Used only by case 27; VersionUpdateRepo is DoubleCheck-wrapped, so this DAO lookup happens
     * once.
     */
    private VersionUpdateDao versionUpdateDao() {
      return DatabaseModule_ProvideVersionUpdateDaoFactory.provideVersionUpdateDao(provideRoomDatabaseProvider.get());
    }

    /**
     * Returns a new GetShareableCardsUseCase on every call, built from the shared UserTagsHandler
     * and CardRepo. The widget and watch workers and the ViewModels that use it never share an
     * instance, only its dependencies.
     */
    private GetShareableCardsUseCase getShareableCardsUseCase() {
      return new GetShareableCardsUseCase(provideUserTagHandlerProvider.get(), provideCardRepoProvider.get());
    }

    /**
     * Unscoped: AccountActivity, three fragments, OnBoardingViewModel and both ScreenSlide
     * ViewModels each get their own MarketingConsentRepo, built over the shared ApolloClient and
     * Prefs.
     */
    private MarketingConsentRepo marketingConsentRepo() {
      return RepositoryModule_ProvideMakertingConsentRepoFactory.provideMakertingConsentRepo(provideApolloClientProvider.get(), bindPrefsProvider.get());
    }

    /**
     * Unscoped; called when injecting LoginOptionsFragment and when building LoginOptionViewModel.
     */
    private ReauthenticationUseCase reauthenticationUseCase() {
      return AuthenticationModule_ProvideAuthenticationFactory.provideAuthentication(provideApolloClientProvider.get());
    }

    /**
     * Unscoped; the coroutine scope comes from a direct UtilityModule call each time, so each repo
     * gets whatever that call returns.
     */
    private FeatureFlagRepo featureFlagRepo() {
      return RepositoryModule_ProvideFeatureFlagRepoFactory.provideFeatureFlagRepo(provideFeatureFlagLocalDataSourceProvider.get(), UtilityModule_ProvideCoroutineScopeFactory.provideCoroutineScope());
    }

    /**
     * Unscoped; used only by PayWallV2VM.
     */
    private PaywallRepo paywallRepo() {
      return RepositoryModule_ProvidePaywallRepoFactory.providePaywallRepo(provideCardLocalDataSourceProvider.get());
    }

    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // Five entries, keyed by fully qualified worker class name and pointing at the SingleCheck
      // providers of their assisted factories. The raw Provider cast lets each specific factory
      // type fit the wildcard value type. A worker class missing from this map has no assisted
      // factory here.
      return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.calvomex.blinq.workers.AmplitudeExperimentFetchWorker", ((Provider) amplitudeExperimentFetchWorker_AssistedFactoryProvider), "com.calvomex.blinq.workers.imageUploadingTask.ImageUploadingWorker", ((Provider) imageUploadingWorker_AssistedFactoryProvider), "com.calvomex.blinq.workers.SwipeCardWidgetWorker", ((Provider) swipeCardWidgetWorker_AssistedFactoryProvider), "com.calvomex.blinq.workers.UpdateCardWidgetWorker", ((Provider) updateCardWidgetWorker_AssistedFactoryProvider), "com.calvomex.blinq.workers.WatchAppWorker", ((Provider) watchAppWorker_AssistedFactoryProvider));
    }

    /**
     * Builds a new HiltWorkerFactory around the map each time it is called; injectApp2 is its only
     * caller.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Assigns all 65 singleton providers, ids 0 to 64. Each field is assigned after the fields its
     * case reads, for example the ExperimentClient before the worker factory that uses it, while
     * the ids number the types in a different order. No get() runs here, so what makes lookups
     * work is each id matching its case in SwitchingProvider.get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final UseCaseModule useCaseModuleParam) {
      // DoubleCheck: the first get() builds under a lock and the result is reused for the lifetime
      // of this component.
      this.provideAmplitudeExperimentClientProvider = DoubleCheck.provider(new SwitchingProvider<ExperimentClient>(singletonCImpl, 1));
      // Assisted factories use SingleCheck instead: the factory object is cached without locking,
      // so racing first calls could each build one; each factory only reaches back into
      // singletonCImpl, so either copy behaves alike.
      this.amplitudeExperimentFetchWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<AmplitudeExperimentFetchWorker_AssistedFactory>(singletonCImpl, 0));
      this.provideRoomDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppRoomDatabase>(singletonCImpl, 4));
      this.provideImageUploadingTaskRepoProvider = DoubleCheck.provider(new SwitchingProvider<ImageUploadingTaskRepo>(singletonCImpl, 3));
      this.provideImageBitmapRetrieverProvider = DoubleCheck.provider(new SwitchingProvider<ImageBitmapRetriever>(singletonCImpl, 5));
      this.provideImageUploaderProvider = DoubleCheck.provider(new SwitchingProvider<ImageUploader>(singletonCImpl, 6));
      this.imageUploadingWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ImageUploadingWorker_AssistedFactory>(singletonCImpl, 2));
      this.provideUserTagHandlerProvider = DoubleCheck.provider(new SwitchingProvider<UserTagsHandler>(singletonCImpl, 8));
      this.provideAuthUserProvider = DoubleCheck.provider(new SwitchingProvider<AuthUser>(singletonCImpl, 11));
      this.provideCardSourceProvider = DoubleCheck.provider(new SwitchingProvider<CardRemoteDataSource>(singletonCImpl, 10));
      this.provideUserSourceProvider = DoubleCheck.provider(new SwitchingProvider<UserDataSource>(singletonCImpl, 12));
      this.bindPrefsProvider = DoubleCheck.provider(new SwitchingProvider<Prefs>(singletonCImpl, 14));
      this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 15));
      this.provideCardLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CardLocalDataSource>(singletonCImpl, 13));
      this.provideLocalImageStoreProvider = DoubleCheck.provider(new SwitchingProvider<LocalImageStore>(singletonCImpl, 16));
      this.provideImageDownloadHandlerProvider = DoubleCheck.provider(new SwitchingProvider<ImageDownloadHandler>(singletonCImpl, 17));
      this.provideCardRepoProvider = DoubleCheck.provider(new SwitchingProvider<CardRepo>(singletonCImpl, 9));
      this.swipeCardWidgetWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SwipeCardWidgetWorker_AssistedFactory>(singletonCImpl, 7));
      this.updateCardWidgetWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<UpdateCardWidgetWorker_AssistedFactory>(singletonCImpl, 18));
      this.provideWatchDataSyncerProvider = DoubleCheck.provider(new SwitchingProvider<WatchDataSyncer>(singletonCImpl, 20));
      this.watchAppWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<WatchAppWorker_AssistedFactory>(singletonCImpl, 19));
      this.provideAuthenticatedHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 22));
      this.provideApolloClientProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 21));
      this.provideCoilImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<ImageLoader>(singletonCImpl, 23));
      this.provideImageUploadingWorkerSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<ImageUploadingWorkerScheduler>(singletonCImpl, 24));
      this.provideUnauthenticatedHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 28));
      this.provideVersionUpdateRepoProvider = DoubleCheck.provider(new SwitchingProvider<VersionUpdateRepo>(singletonCImpl, 27));
      this.provideNeedToForceUpdateUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<NeedToForceUpdateUseCase>(singletonCImpl, 26));
      this.provideAppLifecycleObserverProvider = DoubleCheck.provider(new SwitchingProvider<DefaultLifecycleObserver>(singletonCImpl, 25));
      this.providePostOnboardingLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PostOnboardingLocalDataSource>(singletonCImpl, 30));
      this.provideNfcRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RemoteNfcDataSource>(singletonCImpl, 32));
      this.provideNfcRepoProvider = DoubleCheck.provider(new SwitchingProvider<NfcRepo>(singletonCImpl, 31));
      this.provideAppsFlyerProvider = DoubleCheck.provider(new SwitchingProvider<AppsFlyerLib>(singletonCImpl, 34));
      this.provideReferrerHelperProvider = DoubleCheck.provider(new SwitchingProvider<ReferralHelper>(singletonCImpl, 33));
      this.providePostOnboardingRepoProvider = DoubleCheck.provider(new SwitchingProvider<PostOnBoardingRepo>(singletonCImpl, 29));
      this.provideReferredAnalyticsWorkerProvider = DoubleCheck.provider(new SwitchingProvider<ReferralAnalyticsWorker>(singletonCImpl, 36));
      this.provideAmplitudeUserProvider = DoubleCheck.provider(new SwitchingProvider<AmplitudeExperimentUserProvider>(singletonCImpl, 35));
      this.provideAnalyticsTrackHelperProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsTrackHelper>(singletonCImpl, 37));
      this.provideAnalyticsScreenHelperProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsScreenHelper>(singletonCImpl, 38));
      this.provideOrgHandlerProvider = DoubleCheck.provider(new SwitchingProvider<OrgHandler>(singletonCImpl, 40));
      this.provideAssetCreationDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AssetCreationRemoteDataSource>(singletonCImpl, 41));
      this.provideAssetCreationLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AssetCreationLocalSource>(singletonCImpl, 42));
      this.provideUserRepoProvider = DoubleCheck.provider(new SwitchingProvider<UserRepo>(singletonCImpl, 39));
      this.provideImageRepoProvider = DoubleCheck.provider(new SwitchingProvider<ImageRepo>(singletonCImpl, 43));
      this.provideContactDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ContactDataSource>(singletonCImpl, 45));
      this.provideContactsRepoProvider = DoubleCheck.provider(new SwitchingProvider<ContactsRepo>(singletonCImpl, 44));
      this.provideContactNoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ContactNotesDataSource>(singletonCImpl, 47));
      this.provideContactNoteRepoProvider = DoubleCheck.provider(new SwitchingProvider<ContactNoteRepo>(singletonCImpl, 46));
      this.provideExportContactServiceProvider = DoubleCheck.provider(new SwitchingProvider<ExportContactService>(singletonCImpl, 48));
      this.provideUpdateCardUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<UpdateCardUseCase>(singletonCImpl, 49));
      this.provideFeatureFlagLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<FeatureFlagLocalDataSource>(singletonCImpl, 50));
      this.provideUserDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<UserDataStore>(singletonCImpl, 51));
      this.provideFirebaseFirestoreProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseFirestore>(singletonCImpl, 53));
      this.provideFirebaseHelperProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseHelper>(singletonCImpl, 52));
      this.bindNativeContactDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<NativeContactDataSource>(singletonCImpl, 55));
      this.bindNativeContactsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NativeContactsRepository>(singletonCImpl, 54));
      this.provideFetchDefaultSmsMessageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<FetchDefaultMessageUseCase>(singletonCImpl, 56));
      this.provideWriteNfcMessageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<WriteNfcMessageUseCase>(singletonCImpl, 57));
      this.provideReadNfcFromAccessoryUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ReadNfcDataFromAccessoryStateUseCase>(singletonCImpl, 58));
      this.bindAppReviewDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AppReviewDataSource>(singletonCImpl, 61));
      this.bindAppReviewRequestLogProvider = DoubleCheck.provider(new SwitchingProvider<AppReviewRequestLog>(singletonCImpl, 62));
      this.provideAppReviewRepoProvider = DoubleCheck.provider(new SwitchingProvider<AppReviewRepo>(singletonCImpl, 60));
      this.bindAppReviewUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<AppReviewUseCase>(singletonCImpl, 59));
      this.provideCheckNfcAvailableProvider = DoubleCheck.provider(new SwitchingProvider<CheckDeviceHaveNfcCapabilityUseCase>(singletonCImpl, 63));
      this.provideWalletPassUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<WalletPassUseCase>(singletonCImpl, 64));
    }

    @Override
    public void injectApp(App app) {
      // Entry point for the App object; forwards to injectApp2, which sets its fields.
      injectApp2(app);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so this component contributes no value for that Hilt setting.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call; each retained component built from it gets its own
      // ActivityRetainedLifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // New builder per call, parented directly on the singleton component.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets ten App fields, and the order decides which singletons exist first at app start: the
     * worker factory, then ApolloClient (pulling AuthUser and the authenticated client), the Coil
     * loader, the upload scheduler (pulling the database and task repo), the lifecycle observer
     * (pulling the force-update chain), and the rest. Later get() calls anywhere reuse these
     * instances.
     */
    private App injectApp2(App instance) {
      App_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      App_MembersInjector.injectApoloclient(instance, provideApolloClientProvider.get());
      App_MembersInjector.injectImageLoader(instance, provideCoilImageLoaderProvider.get());
      App_MembersInjector.injectImageUploadingWorkerScheduler(instance, provideImageUploadingWorkerSchedulerProvider.get());
      App_MembersInjector.injectAppLifecycleObserver(instance, provideAppLifecycleObserverProvider.get());
      App_MembersInjector.injectWatchDataSyncer(instance, provideWatchDataSyncerProvider.get());
      App_MembersInjector.injectVersionUpdateRepo(instance, provideVersionUpdateRepoProvider.get());
      App_MembersInjector.injectPostOnBoardingRepo(instance, providePostOnboardingRepoProvider.get());
      App_MembersInjector.injectCardRepo(instance, provideCardRepoProvider.get());
      App_MembersInjector.injectUserProvider(instance, provideAmplitudeUserProvider.get());
      return instance;
    }

    /**
     * Numbered dispatcher for all 65 singleton bindings. Each instance knows only its id and the
     * component, and get() runs the case for that id. initialize() wraps every instance in
     * DoubleCheck or SingleCheck, so each case normally runs once; an unwrapped instance would
     * build again on each get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case calls a module's provide method or a constructor and reads its inputs through
        // singletonCImpl's provider fields, so resolving one case can trigger others. Example:
        // case 9 (CardRepo) calls get() for cases 10, 12, 13, 16 and 17, and case 10 in turn
        // triggers case 11 for AuthUser.
        switch (id) {
          case 0: // com.calvomex.blinq.workers.AmplitudeExperimentFetchWorker_AssistedFactory 
          // Returns a factory, not a worker. Each create() call makes a new
          // AmplitudeExperimentFetchWorker from the Context and WorkerParameters passed in plus
          // the shared ExperimentClient from case 1.
          return (T) new AmplitudeExperimentFetchWorker_AssistedFactory() {
            @Override
            public AmplitudeExperimentFetchWorker create(Context appContext,
                WorkerParameters workerParams) {
              return new AmplitudeExperimentFetchWorker(singletonCImpl.provideAmplitudeExperimentClientProvider.get(), appContext, workerParams);
            }
          };

          case 1: // com.amplitude.experiment.ExperimentClient 
          // Takes no inputs from this component; the client is whatever UtilityModule returns.
          return (T) UtilityModule_ProvideAmplitudeExperimentClientFactory.provideAmplitudeExperimentClient();

          case 2: // com.calvomex.blinq.workers.imageUploadingTask.ImageUploadingWorker_AssistedFactory 
          // Each worker created gets the shared upload task repo, bitmap retriever and uploader;
          // only the context and params differ per worker.
          return (T) new ImageUploadingWorker_AssistedFactory() {
            @Override
            public ImageUploadingWorker create(Context context, WorkerParameters params) {
              return new ImageUploadingWorker(context, params, singletonCImpl.provideImageUploadingTaskRepoProvider.get(), singletonCImpl.provideImageBitmapRetrieverProvider.get(), singletonCImpl.provideImageUploaderProvider.get());
            }
          };

          case 3: // com.calvomex.blinq.data.repo.imageUploadingTask.ImageUploadingTaskRepo 
          // Depends on imageUploadingTaskDao(), which opens the database through case 4 on first
          // use.
          return (T) RepositoryModule_ProvideImageUploadingTaskRepoFactory.provideImageUploadingTaskRepo(singletonCImpl.imageUploadingTaskDao());

          case 4: // com.calvomex.blinq.data.local.AppRoomDatabase 
          // Given the Application. DoubleCheck keeps one database object, shared by the task repo,
          // the version update DAO, OnboardingImageUploadingViewModel and the upload scheduler.
          return (T) DatabaseModule_ProvideRoomDatabaseFactory.provideRoomDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 5: // com.calvomex.blinq.workers.imageUploadingTask.ImageBitmapRetriever 
          return (T) WorkerModule_ProvideImageBitmapRetrieverFactory.provideImageBitmapRetriever(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 6: // com.calvomex.blinq.workers.imageUploadingTask.ImageUploader 
          return (T) WorkerModule_ProvideImageUploaderFactory.provideImageUploader();

          case 7: // com.calvomex.blinq.workers.SwipeCardWidgetWorker_AssistedFactory 
          return (T) new SwipeCardWidgetWorker_AssistedFactory() {
            @Override
            public SwipeCardWidgetWorker create(Context context, WorkerParameters params) {
              // Every SwipeCardWidgetWorker gets a new GetShareableCardsUseCase but the shared
              // CardRepo.
              return new SwipeCardWidgetWorker(singletonCImpl.getShareableCardsUseCase(), singletonCImpl.provideCardRepoProvider.get(), context, params);
            }
          };

          case 8: // com.calvomex.blinq.data.remote.cloudfunctionhandlers.UserTagsHandler 
          return (T) RepositoryModule_ProvideUserTagHandlerFactory.provideUserTagHandler();

          case 9: // com.calvomex.blinq.data.repo.cards.CardRepo 
          // Five inputs, all singletons. Both remote sources share one AuthUser, and the local
          // source shares Prefs and the DataStore with other consumers.
          return (T) RepositoryModule_ProvideCardRepoFactory.provideCardRepo(singletonCImpl.provideCardSourceProvider.get(), singletonCImpl.provideUserSourceProvider.get(), singletonCImpl.provideCardLocalDataSourceProvider.get(), singletonCImpl.provideLocalImageStoreProvider.get(), singletonCImpl.provideImageDownloadHandlerProvider.get());

          case 10: // com.calvomex.blinq.data.remote.dataSource.CardRemoteDataSource 
          // Cases 10 and 12 both read provideAuthUserProvider, so the card and user data sources
          // see the same AuthUser object.
          return (T) WorkerModule_ProvideCardSourceFactory.provideCardSource(singletonCImpl.provideAuthUserProvider.get());

          case 11: // com.calvomex.blinq.data.models.AuthUser 
          return (T) AuthenticationModule_ProvideAuthUserFactory.provideAuthUser();

          case 12: // com.calvomex.blinq.data.remote.dataSource.UserDataSource 
          return (T) WorkerModule_ProvideUserSourceFactory.provideUserSource(singletonCImpl.provideAuthUserProvider.get());

          case 13: // com.calvomex.blinq.data.local.CardLocalDataSource 
          // Reads Prefs (case 14) and the Preferences DataStore (case 15);
          // FeatureFlagLocalDataSource (case 50) uses that same DataStore.
          return (T) DataSourceModule_ProvideCardLocalDataSourceFactory.provideCardLocalDataSource(singletonCImpl.bindPrefsProvider.get(), singletonCImpl.provideDataStoreProvider.get());

          case 14: // com.calvomex.blinq.data.local.Prefs 
          // Built from the Context form of the application rather than the Application; one Prefs
          // instance serves every consumer in this file.
          return (T) RepositoryModule_BindPrefsFactory.bindPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 15: // androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> 
          return (T) DataSourceModule_ProvideDataStoreFactory.provideDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16: // com.calvomex.blinq.data.repo.imageRepo.LocalImageStore 
          return (T) RepositoryModule_ProvideLocalImageStoreFactory.provideLocalImageStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: // com.calvomex.blinq.data.remote.cloudfunctionhandlers.ImageDownloadHandler 
          return (T) DataSourceModule_ProvideImageDownloadHandlerFactory.provideImageDownloadHandler();

          case 18: // com.calvomex.blinq.workers.UpdateCardWidgetWorker_AssistedFactory 
          // Like the swipe widget factory but without CardRepo; each worker gets a fresh
          // shareable-cards use case.
          return (T) new UpdateCardWidgetWorker_AssistedFactory() {
            @Override
            public UpdateCardWidgetWorker create(Context context, WorkerParameters params) {
              return new UpdateCardWidgetWorker(singletonCImpl.getShareableCardsUseCase(), context, params);
            }
          };

          case 19: // com.calvomex.blinq.workers.WatchAppWorker_AssistedFactory 
          // Each WatchAppWorker shares the one WatchDataSyncer that the App and the watch screens
          // also receive.
          return (T) new WatchAppWorker_AssistedFactory() {
            @Override
            public WatchAppWorker create(Context context, WorkerParameters params) {
              return new WatchAppWorker(singletonCImpl.provideWatchDataSyncerProvider.get(), singletonCImpl.getShareableCardsUseCase(), context, params);
            }
          };

          case 20: // com.calvomex.blinq.utilities.watchApp.WatchDataSyncer 
          return (T) WearModule_ProvideWatchDataSyncerFactory.provideWatchDataSyncer(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 21: // com.apollographql.apollo3.ApolloClient 
          // Combines the shared AuthUser, the authenticated OkHttpClient from case 22 and the
          // Context; every ApolloClient consumer in this file uses this one instance.
          return (T) NetworkingModule_ProvideApolloClientFactory.provideApolloClient(singletonCImpl.provideAuthUserProvider.get(), singletonCImpl.provideAuthenticatedHttpClientProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 22: // okhttp3.OkHttpClient 
          // The auth interceptor is obtained by a direct factory call inside this case, so it is
          // created only when this client is first built.
          return (T) NetworkingModule_ProvideAuthenticatedHttpClientFactory.provideAuthenticatedHttpClient(NetworkingModule_ProvideAuthInterceptorFactory.provideAuthInterceptor());

          case 23: // coil.ImageLoader 
          return (T) UtilityModule_ProvideCoilImageLoaderFactory.provideCoilImageLoader(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 24: // com.calvomex.blinq.workers.imageUploadingTask.ImageUploadingWorkerScheduler 
          // Needs the database both directly and through the task repo; the external scope comes
          // from a direct CoroutineScopeModule call.
          return (T) WorkerModule_ProvideImageUploadingWorkerSchedulerFactory.provideImageUploadingWorkerScheduler(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideImageUploadingTaskRepoProvider.get(), singletonCImpl.provideRoomDatabaseProvider.get(), CoroutineScopeModule_ProvideExternalScopeFactory.provideExternalScope());

          case 25: // androidx.lifecycle.DefaultLifecycleObserver 
          // Getting this observer in injectApp2 resolves case 26, which resolves case 27, which
          // resolves case 28 and the version update DAO, so the force-update chain exists from app
          // start. The controlled task manager comes from a direct UtilityModule call.
          return (T) UtilityModule_ProvideAppLifecycleObserverFactory.provideAppLifecycleObserver(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), UtilityModule_ProvideControlledTaskManagerFactory.provideControlledTaskManager(), singletonCImpl.provideNeedToForceUpdateUseCaseProvider.get());

          case 26: // com.calvomex.blinq.domain.NeedToForceUpdateUseCase 
          // Built with useCaseModule and the shared VersionUpdateRepo; the App and
          // ForceUpdateViewModel read that same repo.
          return (T) UseCaseModule_ProvideNeedToForceUpdateUseCaseFactory.provideNeedToForceUpdateUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideVersionUpdateRepoProvider.get());

          case 27: // com.calvomex.blinq.data.repo.versionUpdate.VersionUpdateRepo 
          // Built with the unauthenticated client from case 28, not the client that case 22 builds
          // with the auth interceptor.
          return (T) RepositoryModule_ProvideVersionUpdateRepoFactory.provideVersionUpdateRepo(singletonCImpl.provideUnauthenticatedHttpClientProvider.get(), singletonCImpl.versionUpdateDao());

          case 28: // okhttp3.OkHttpClient 
          return (T) NetworkingModule_ProvideUnauthenticatedHttpClientFactory.provideUnauthenticatedHttpClient();

          case 29: // com.calvomex.blinq.data.repo.postOnBoarding.PostOnBoardingRepo 
          // Pulls four singletons plus a coroutine context from a direct UtilityModule call;
          // resolving it can build NfcRepo, its remote source, ReferralHelper and AppsFlyerLib.
          return (T) RepositoryModule_ProvidePostOnboardingRepoFactory.providePostOnboardingRepo(singletonCImpl.providePostOnboardingLocalDataSourceProvider.get(), singletonCImpl.provideNfcRepoProvider.get(), singletonCImpl.provideUserTagHandlerProvider.get(), singletonCImpl.provideReferrerHelperProvider.get(), UtilityModule_ProvideProvideBackGrounCoroutineContextFactory.provideProvideBackGrounCoroutineContext());

          case 30: // com.calvomex.blinq.data.repo.postOnBoarding.PostOnboardingLocalDataSource 
          return (T) DataSourceModule_ProvidePostOnboardingLocalDataSourceFactory.providePostOnboardingLocalDataSource(singletonCImpl.bindPrefsProvider.get());

          case 31: // com.calvomex.blinq.data.repo.nfc.NfcRepo 
          // NfcRepo shares LocalImageStore with CardRepo and ImageRepo, and Prefs with every other
          // Prefs consumer.
          return (T) RepositoryModule_ProvideNfcRepoFactory.provideNfcRepo(singletonCImpl.provideLocalImageStoreProvider.get(), singletonCImpl.provideNfcRepositoryProvider.get(), singletonCImpl.bindPrefsProvider.get());

          case 32: // com.calvomex.blinq.data.repo.nfc.RemoteNfcDataSource 
          return (T) RepositoryModule_ProvideNfcRepositoryFactory.provideNfcRepository();

          case 33: // com.calvomex.blinq.utilities.referral.ReferralHelper 
          // Gets AppsFlyerLib from case 34 and the Application; IntroActivity,
          // BlinqPremiumActivity and PostOnBoardingRepo all share the result.
          return (T) WorkerModule_ProvideReferrerHelperFactory.provideReferrerHelper(singletonCImpl.provideAppsFlyerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 34: // com.appsflyer.AppsFlyerLib 
          return (T) WorkerModule_ProvideAppsFlyerFactory.provideAppsFlyer(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 35: // com.calvomex.blinq.utilities.AmplitudeExperimentUserProvider 
          // Reads AuthUser and the ReferralAnalyticsWorker from case 36; IntroActivity receives
          // that same ReferralAnalyticsWorker instance.
          return (T) UtilityModule_ProvideAmplitudeUserProviderFactory.provideAmplitudeUserProvider(singletonCImpl.provideAuthUserProvider.get(), singletonCImpl.provideReferredAnalyticsWorkerProvider.get());

          case 36: // com.calvomex.blinq.analytics.ReferralAnalyticsWorker 
          return (T) WorkerModule_ProvideReferredAnalyticsWorkerFactory.provideReferredAnalyticsWorker();

          case 37: // com.calvomex.blinq.analytics.AnalyticsTrackHelper 
          // Track and screen helpers are separate singletons, each built from the Application;
          // most screens receive one or both.
          return (T) WorkerModule_ProvideAnalyticsTrackHelperFactory.provideAnalyticsTrackHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 38: // com.calvomex.blinq.analytics.AnalyticsScreenHelper 
          return (T) WorkerModule_ProvideAnalyticsScreenHelperFactory.provideAnalyticsScreenHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 39: // com.calvomex.blinq.data.repo.user.UserRepo 
          // Resolves five inputs; the asset-creation remote source needs ApolloClient, so the
          // first UserRepo can trigger the whole networking chain.
          return (T) RepositoryModule_ProvideUserRepoFactory.provideUserRepo(singletonCImpl.provideUserSourceProvider.get(), singletonCImpl.provideUserTagHandlerProvider.get(), singletonCImpl.provideOrgHandlerProvider.get(), singletonCImpl.provideAssetCreationDataSourceProvider.get(), singletonCImpl.provideAssetCreationLocalDataSourceProvider.get());

          case 40: // com.calvomex.blinq.data.remote.cloudfunctionhandlers.OrgHandler 
          return (T) RepositoryModule_ProvideOrgHandlerFactory.provideOrgHandler();

          case 41: // com.calvomex.blinq.data.remote.dataSource.AssetCreationRemoteDataSource 
          return (T) RepositoryModule_ProvideAssetCreationDataSourceFactory.provideAssetCreationDataSource(singletonCImpl.provideApolloClientProvider.get());

          case 42: // com.calvomex.blinq.data.remote.dataSource.AssetCreationLocalSource 
          return (T) RepositoryModule_ProvideAssetCreationLocalDataSourceFactory.provideAssetCreationLocalDataSource(singletonCImpl.bindPrefsProvider.get());

          case 43: // com.calvomex.blinq.data.repo.imageRepo.ImageRepo 
          // Shares the ImageUploader with ImageUploadingWorker and the LocalImageStore with
          // CardRepo and NfcRepo.
          return (T) RepositoryModule_ProvideImageRepoFactory.provideImageRepo(singletonCImpl.provideImageUploaderProvider.get(), singletonCImpl.provideLocalImageStoreProvider.get());

          case 44: // com.calvomex.blinq.data.repo.contacts.ContactsRepo 
          return (T) RepositoryModule_ProvideContactsRepoFactory.provideContactsRepo(singletonCImpl.provideContactDataSourceProvider.get());

          case 45: // com.calvomex.blinq.data.remote.dataSource.ContactDataSource 
          return (T) WorkerModule_ProvideContactDataSourceFactory.provideContactDataSource();

          case 46: // com.calvomex.blinq.data.repo.contacts.ContactNoteRepo 
          return (T) RepositoryModule_ProvideContactNoteRepoFactory.provideContactNoteRepo(singletonCImpl.provideContactNoteDataSourceProvider.get());

          case 47: // com.calvomex.blinq.data.remote.dataSource.ContactNotesDataSource 
          return (T) DataSourceModule_ProvideContactNoteDataSourceFactory.provideContactNoteDataSource();

          case 48: // com.calvomex.blinq.screen.blinqContacts.ExportContactService 
          return (T) RepositoryModule_ProvideExportContactServiceFactory.provideExportContactService();

          case 49: // com.calvomex.blinq.domain.UpdateCardUseCase 
          // Receives useCaseModule plus AuthUser, ApolloClient and CardRepo; EditCardViewModel is
          // its only consumer here.
          return (T) UseCaseModule_ProvideUpdateCardUseCaseFactory.provideUpdateCardUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideAuthUserProvider.get(), singletonCImpl.provideApolloClientProvider.get(), singletonCImpl.provideCardRepoProvider.get());

          case 50: // com.calvomex.blinq.data.local.FeatureFlagLocalDataSource 
          // Uses the same DataStore instance as CardLocalDataSource (case 13).
          return (T) DataSourceModule_ProvideFeatureFlagLocalDataSourceFactory.provideFeatureFlagLocalDataSource(singletonCImpl.provideDataStoreProvider.get());

          case 51: // com.calvomex.blinq.data.local.UserDataStore 
          return (T) DataSourceModule_ProvideUserDataStoreFactory.provideUserDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 52: // com.calvomex.blinq.data.remote.cloudfunctionhandlers.FirebaseHelper 
          // Firestore is cached in its own field (case 53), so it is created once and reused by
          // FirebaseHelper.
          return (T) DataSourceModule_ProvideFirebaseHelperFactory.provideFirebaseHelper(singletonCImpl.provideFirebaseFirestoreProvider.get());

          case 53: // com.google.firebase.firestore.FirebaseFirestore 
          return (T) DataSourceModule_ProvideFirebaseFirestoreFactory.provideFirebaseFirestore();

          case 54: // com.calvomex.blinq.data.repo.nativeContacts.NativeContactsRepository 
          // Combines the native data source from case 55 with the analytics track helper;
          // NativeContactsViewModel and ShareOptionsViewModel both use this instance.
          return (T) RepositoryModule_BindNativeContactsRepositoryFactory.bindNativeContactsRepository(singletonCImpl.bindNativeContactDataSourceProvider.get(), singletonCImpl.provideAnalyticsTrackHelperProvider.get());

          case 55: // com.calvomex.blinq.data.remote.dataSource.NativeContactDataSource 
          return (T) RepositoryModule_BindNativeContactDataSourceFactory.bindNativeContactDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 56: // com.calvomex.blinq.domain.FetchDefaultMessageUseCase 
          // Built with the unauthenticated client and Prefs.
          return (T) UseCaseModule_ProvideFetchDefaultSmsMessageUseCaseFactory.provideFetchDefaultSmsMessageUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideUnauthenticatedHttpClientProvider.get(), singletonCImpl.bindPrefsProvider.get());

          case 57: // com.calvomex.blinq.domain.WriteNfcMessageUseCase 
          // Takes only the module; no other dependency.
          return (T) UseCaseModule_ProvideWriteNfcMessageUseCaseFactory.provideWriteNfcMessageUseCase(singletonCImpl.useCaseModule);

          case 58: // com.calvomex.blinq.domain.ReadNfcDataFromAccessoryStateUseCase 
          return (T) UseCaseModule_ProvideReadNfcFromAccessoryUseCaseFactory.provideReadNfcFromAccessoryUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideNfcRepoProvider.get());

          case 59: // com.calvomex.blinq.domain.AppReviewUseCase 
          // Chain: case 59 needs case 60, which needs cases 61 and 62; ScreenSlideViewModel is the
          // only consumer.
          return (T) RepositoryModule_BindAppReviewUseCaseFactory.bindAppReviewUseCase(singletonCImpl.provideAppReviewRepoProvider.get(), singletonCImpl.provideAnalyticsTrackHelperProvider.get());

          case 60: // com.calvomex.blinq.data.repo.appReview.AppReviewRepo 
          return (T) RepositoryModule_ProvideAppReviewRepoFactory.provideAppReviewRepo(singletonCImpl.bindAppReviewDataSourceProvider.get(), singletonCImpl.bindAppReviewRequestLogProvider.get());

          case 61: // com.calvomex.blinq.data.remote.dataSource.AppReviewDataSource 
          return (T) RepositoryModule_BindAppReviewDataSourceFactory.bindAppReviewDataSource(singletonCImpl.bindPrefsProvider.get());

          case 62: // com.calvomex.blinq.data.remote.dataSource.AppReviewRequestLog 
          return (T) RepositoryModule_BindAppReviewRequestLogFactory.bindAppReviewRequestLog();

          case 63: // com.calvomex.blinq.domain.CheckDeviceHaveNfcCapabilityUseCase 
          // Given the Context; ScreenSlideViewModel is its only consumer here.
          return (T) UseCaseModule_ProvideCheckNfcAvailableFactory.provideCheckNfcAvailable(singletonCImpl.useCaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 64: // com.calvomex.blinq.domain.WalletPassUseCase 
          // Uses the authenticated client, the same one behind ApolloClient, together with the
          // Application.
          return (T) WalletPassModule_ProvideWalletPassUseCaseFactory.provideWalletPassUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthenticatedHttpClientProvider.get());

          // Any id outside 0 to 64 ends here; initialize() creates none, so reaching it means an
          // id and its case no longer match.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
