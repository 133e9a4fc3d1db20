/*
 * Defines the Dagger component tree that Hilt uses to inject the app's activities, fragments,
 * ViewModels and workers. SingletonC is the root, and each builder module at the bottom of the
 * class makes one subcomponent a child of whichever component lists that module. That gives the
 * chain SingletonC to ActivityRetainedC to ActivityC to FragmentC to ViewWithFragmentC, with
 * ServiceC under SingletonC, ViewModelC under ActivityRetainedC and ViewC under ActivityC. The
 * same modules bind Hilt's generic builder types to these concrete builders, and the entry-point
 * interfaces each component implements let Hilt's component managers fetch a child builder from a
 * parent instance at runtime. Bindings flow downward, so a child sees every binding of its
 * ancestors.
 */
package com.calvomex.blinq;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.calvomex.blinq.di.AuthenticationModule;
import com.calvomex.blinq.di.CoroutineScopeModule;
import com.calvomex.blinq.di.DataSourceModule;
import com.calvomex.blinq.di.DatabaseModule;
import com.calvomex.blinq.di.NetworkingModule;
import com.calvomex.blinq.di.RepositoryModule;
import com.calvomex.blinq.di.UseCaseModule;
import com.calvomex.blinq.di.UtilityModule;
import com.calvomex.blinq.di.WalletPassModule;
import com.calvomex.blinq.di.WearModule;
import com.calvomex.blinq.di.WorkerModule;
import com.calvomex.blinq.domain.viewmodel.AssetCreationPermissionViewModel_HiltModules;
import com.calvomex.blinq.domain.viewmodel.OnboardingImageUploadingViewModel_HiltModules;
import com.calvomex.blinq.domain.viewmodel.OnboardingUploadingResultViewModel_HiltModules;
import com.calvomex.blinq.screen.activationflow.ConfirmDetailsFragment_GeneratedInjector;
import com.calvomex.blinq.screen.activationflow.ConfirmDetailsViewModel_HiltModules;
import com.calvomex.blinq.screen.activationflow.DefaultWelcomeFragment_GeneratedInjector;
import com.calvomex.blinq.screen.activationflow.NFCOnboardingIntroCreateYourCardFragment_GeneratedInjector;
import com.calvomex.blinq.screen.activationflow.NFCOnboardingIntroLinkWithDeviceFragment_GeneratedInjector;
import com.calvomex.blinq.screen.activationflow.OnBoardingActivity_GeneratedInjector;
import com.calvomex.blinq.screen.activationflow.OnBoardingViewModel_HiltModules;
import com.calvomex.blinq.screen.activationflow.PreviewCardFragment_GeneratedInjector;
import com.calvomex.blinq.screen.activationflow.PreviewCardViewModel_HiltModules;
import com.calvomex.blinq.screen.activationflow.UserCompanyPhotoFragment_GeneratedInjector;
import com.calvomex.blinq.screen.activationflow.UserInfoNameFragment_GeneratedInjector;
import com.calvomex.blinq.screen.activationflow.UserInfoNameViewModel_HiltModules;
import com.calvomex.blinq.screen.activationflow.UserLocationFragment_GeneratedInjector;
import com.calvomex.blinq.screen.activationflow.UserProfilePictureFragment_GeneratedInjector;
import com.calvomex.blinq.screen.activationflow.WelcomeActivityVM_HiltModules;
import com.calvomex.blinq.screen.activationflow.WelcomeActivity_GeneratedInjector;
import com.calvomex.blinq.screen.activationflow.WidgetIntroFragment_GeneratedInjector;
import com.calvomex.blinq.screen.activationflow.postSignupShare.SendMessageDialogFragment_GeneratedInjector;
import com.calvomex.blinq.screen.activationflow.postSignupShare.ShareOptionsDialogFragment_GeneratedInjector;
import com.calvomex.blinq.screen.activationflow.postSignupShare.ShareOptionsViewModel_HiltModules;
import com.calvomex.blinq.screen.authenticationFlow.AccountNotFoundFragment_GeneratedInjector;
import com.calvomex.blinq.screen.authenticationFlow.ActoVerificationActivity_GeneratedInjector;
import com.calvomex.blinq.screen.authenticationFlow.AuthFlowActivity_GeneratedInjector;
import com.calvomex.blinq.screen.authenticationFlow.EmailPasswordSignInFragment_GeneratedInjector;
import com.calvomex.blinq.screen.authenticationFlow.EmailPasswordSignUpFragment_GeneratedInjector;
import com.calvomex.blinq.screen.authenticationFlow.LoginOptionViewModel_HiltModules;
import com.calvomex.blinq.screen.authenticationFlow.LoginOptionsFragment_GeneratedInjector;
import com.calvomex.blinq.screen.authenticationFlow.SignInWithLinkFragment_GeneratedInjector;
import com.calvomex.blinq.screen.authenticationFlow.SigningInFragmentViewModel_HiltModules;
import com.calvomex.blinq.screen.authenticationFlow.SigningInFragment_GeneratedInjector;
import com.calvomex.blinq.screen.blinqContacts.AutoSyncBannerFragment_GeneratedInjector;
import com.calvomex.blinq.screen.blinqContacts.AutoSyncBannerViewModel_HiltModules;
import com.calvomex.blinq.screen.blinqContacts.ContactCardActivity_GeneratedInjector;
import com.calvomex.blinq.screen.blinqContacts.ContactCardViewModel_HiltModules;
import com.calvomex.blinq.screen.blinqContacts.ContactExportSettingBottomSheetDialogFragment_GeneratedInjector;
import com.calvomex.blinq.screen.blinqContacts.ContactExportSettingViewModel_HiltModules;
import com.calvomex.blinq.screen.blinqContacts.ContactsActivityViewModel_HiltModules;
import com.calvomex.blinq.screen.blinqContacts.ContactsActivity_GeneratedInjector;
import com.calvomex.blinq.screen.blinqpremium.BlinqPremiumActivity_GeneratedInjector;
import com.calvomex.blinq.screen.blinqpremium.BlinqPremiumBottomSheet_GeneratedInjector;
import com.calvomex.blinq.screen.card.CardPagerActivity_GeneratedInjector;
import com.calvomex.blinq.screen.card.CardPagerViewModel_HiltModules;
import com.calvomex.blinq.screen.deprecated.accessory.AccessoryActivity_GeneratedInjector;
import com.calvomex.blinq.screen.deprecated.accessory.WriteToNFCAccessory_GeneratedInjector;
import com.calvomex.blinq.screen.editCard.EditCardActivity_GeneratedInjector;
import com.calvomex.blinq.screen.editCard.EditCardViewModel_HiltModules;
import com.calvomex.blinq.screen.editCard.headerModal.CardHeaderViewModel_HiltModules;
import com.calvomex.blinq.screen.forceUpdate.ForceUpdateActivity_GeneratedInjector;
import com.calvomex.blinq.screen.forceUpdate.ForceUpdateViewModel_HiltModules;
import com.calvomex.blinq.screen.home.CardHomeActivity_GeneratedInjector;
import com.calvomex.blinq.screen.home.ContactListFragment_GeneratedInjector;
import com.calvomex.blinq.screen.home.ScreenSlideActivity0_GeneratedInjector;
import com.calvomex.blinq.screen.home.ScreenSlideActivity_GeneratedInjector;
import com.calvomex.blinq.screen.home.ScreenSlideViewModel0_HiltModules;
import com.calvomex.blinq.screen.home.ScreenSlideViewModel_HiltModules;
import com.calvomex.blinq.screen.home.WalletPassViewModel_HiltModules;
import com.calvomex.blinq.screen.marketingConsent.BottomSheetDialogMarketing_GeneratedInjector;
import com.calvomex.blinq.screen.marketingConsent.MarketingConsentFragment_GeneratedInjector;
import com.calvomex.blinq.screen.nativeContacts.NativeContactsActivity_GeneratedInjector;
import com.calvomex.blinq.screen.nativeContacts.NativeContactsViewModel_HiltModules;
import com.calvomex.blinq.screen.nativeContacts.PhoneNumberBottomSheetFragment_GeneratedInjector;
import com.calvomex.blinq.screen.nfcPairing.NfcSelectCardForPairingActivity_GeneratedInjector;
import com.calvomex.blinq.screen.nfcPairing.NfcSelectCardForPairingVM_HiltModules;
import com.calvomex.blinq.screen.paywall.PayWallV2VM_HiltModules;
import com.calvomex.blinq.screen.paywall.PaywallV2Activity_GeneratedInjector;
import com.calvomex.blinq.screen.shareCardBack.ShareCardBackCarouselActivity_GeneratedInjector;
import com.calvomex.blinq.screen.shareCardBack.ShareCardBackCarouselViewModel_HiltModules;
import com.calvomex.blinq.screen.sharecard.BottomSheetShareFragment_GeneratedInjector;
import com.calvomex.blinq.screen.sharecard.ShareCardActivity_GeneratedInjector;
import com.calvomex.blinq.screen.sharecard.ShareCardViaMessageViewModel_HiltModules;
import com.calvomex.blinq.screen.sharecard.ShareCardViaMessage_GeneratedInjector;
import com.calvomex.blinq.screen.sideMenu.DebugActivity_GeneratedInjector;
import com.calvomex.blinq.screen.sideMenu.FeatureFlagViewModel_HiltModules;
import com.calvomex.blinq.screen.sideMenu.account.AccountActivity_GeneratedInjector;
import com.calvomex.blinq.screen.sideMenu.feedback.FeedbackActivity_GeneratedInjector;
import com.calvomex.blinq.screen.sideMenu.feedback.FeedbackViewModel_HiltModules;
import com.calvomex.blinq.screen.wear.AndroidWatchActivity_GeneratedInjector;
import com.calvomex.blinq.screen.wear.PairedWatchesViewModel_HiltModules;
import com.calvomex.blinq.screen.wear.WearAppDataSyncViewModel_HiltModules;
import com.calvomex.blinq.ui.common.NfcLearnHowItWorkBottomSheet_GeneratedInjector;
import com.calvomex.blinq.workers.AmplitudeExperimentFetchWorker_HiltModule;
import com.calvomex.blinq.workers.SwipeCardWidgetWorker_HiltModule;
import com.calvomex.blinq.workers.UpdateCardWidgetWorker_HiltModule;
import com.calvomex.blinq.workers.WatchAppWorker_HiltModule;
import com.calvomex.blinq.workers.imageUploadingTask.ImageUploadingWorker_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder type only: it keeps no state, and every member is a static nested component or module, so
 * Dagger and Hilt refer to them by nested names such as App_HiltComponents.SingletonC.
 */
public final class App_HiltComponents {
  /**
   * Private so the holder cannot be instantiated; nothing in the class needs an instance.
   */
  private App_HiltComponents() {
  }

  /**
   * Innermost component, created under FragmentC for views that sit inside a fragment. It lists no
   * modules and implements no injector interfaces, so it declares no inject methods of its own and
   * offers only the bindings it inherits from FragmentC and that component's ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Builder that ViewWithFragmentCBuilderModule binds to ViewWithFragmentComponentBuilder; it
     * must extend that Hilt type for the binding to type-check.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component, a child of ActivityC through FragmentCBuilderModule. Each
   * _GeneratedInjector interface it implements adds an inject method for one fragment or bottom
   * sheet, so only fragments in this list can be member-injected here, and a newly injected
   * fragment needs its injector interface added. DefaultViewModelFactories.FragmentEntryPoint
   * hands out the fragment's default ViewModel factory, and the ViewWithFragment builder entry
   * point lets views inside the fragment get a ViewWithFragmentC builder from this component.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements ConfirmDetailsFragment_GeneratedInjector,
      DefaultWelcomeFragment_GeneratedInjector, NFCOnboardingIntroCreateYourCardFragment_GeneratedInjector, NFCOnboardingIntroLinkWithDeviceFragment_GeneratedInjector, PreviewCardFragment_GeneratedInjector, UserCompanyPhotoFragment_GeneratedInjector, UserInfoNameFragment_GeneratedInjector, UserLocationFragment_GeneratedInjector, UserProfilePictureFragment_GeneratedInjector, WidgetIntroFragment_GeneratedInjector, SendMessageDialogFragment_GeneratedInjector, ShareOptionsDialogFragment_GeneratedInjector, AccountNotFoundFragment_GeneratedInjector, EmailPasswordSignInFragment_GeneratedInjector, EmailPasswordSignUpFragment_GeneratedInjector, LoginOptionsFragment_GeneratedInjector, SignInWithLinkFragment_GeneratedInjector, SigningInFragment_GeneratedInjector, AutoSyncBannerFragment_GeneratedInjector, ContactExportSettingBottomSheetDialogFragment_GeneratedInjector, BlinqPremiumBottomSheet_GeneratedInjector, ContactListFragment_GeneratedInjector, BottomSheetDialogMarketing_GeneratedInjector, MarketingConsentFragment_GeneratedInjector, PhoneNumberBottomSheetFragment_GeneratedInjector, BottomSheetShareFragment_GeneratedInjector, ShareCardViaMessage_GeneratedInjector, NfcLearnHowItWorkBottomSheet_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder bound as FragmentComponentBuilder; Hilt's fragment component manager gets it from
    // ActivityC through the fragment builder entry point and uses it to create the component for a
    // fragment.
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views hosted directly by an activity, a child of ActivityC via
   * ViewCBuilderModule. Like ViewWithFragmentC it has no modules or inject methods of its own, so
   * it exposes only the bindings of ActivityC and that component's ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Concrete builder that ViewCBuilderModule binds to ViewComponentBuilder for Hilt's view
     * component manager.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component that builds ViewModels, a child of ActivityRetainedC through
   * ViewModelCBuilderModule, so ViewModels can use retained and singleton bindings but not those
   * declared on ActivityC or FragmentC. Each BindsModule contributes one ViewModel's provider to
   * the map exposed through HiltViewModelFactory.ViewModelFactoriesEntryPoint. Every ViewModel
   * with a BindsModule here has its KeyModule on ActivityRetainedC; keep the two lists in step
   * when adding or removing a ViewModel.
   */
  @Subcomponent(
      modules = {
          AssetCreationPermissionViewModel_HiltModules.BindsModule.class,
          AutoSyncBannerViewModel_HiltModules.BindsModule.class,
          CardHeaderViewModel_HiltModules.BindsModule.class,
          CardPagerViewModel_HiltModules.BindsModule.class,
          ConfirmDetailsViewModel_HiltModules.BindsModule.class,
          ContactCardViewModel_HiltModules.BindsModule.class,
          ContactExportSettingViewModel_HiltModules.BindsModule.class,
          ContactsActivityViewModel_HiltModules.BindsModule.class,
          EditCardViewModel_HiltModules.BindsModule.class,
          FeatureFlagViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          ForceUpdateViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          IntroActivityViewModel_HiltModules.BindsModule.class,
          LoginOptionViewModel_HiltModules.BindsModule.class,
          NativeContactsViewModel_HiltModules.BindsModule.class,
          NfcSelectCardForPairingVM_HiltModules.BindsModule.class,
          OnBoardingViewModel_HiltModules.BindsModule.class,
          OnboardingImageUploadingViewModel_HiltModules.BindsModule.class,
          OnboardingUploadingResultViewModel_HiltModules.BindsModule.class,
          PairedWatchesViewModel_HiltModules.BindsModule.class,
          PayWallV2VM_HiltModules.BindsModule.class,
          PreviewCardViewModel_HiltModules.BindsModule.class,
          ScreenSlideViewModel0_HiltModules.BindsModule.class,
          ScreenSlideViewModel_HiltModules.BindsModule.class,
          ShareCardBackCarouselViewModel_HiltModules.BindsModule.class,
          ShareCardViaMessageViewModel_HiltModules.BindsModule.class,
          ShareOptionsViewModel_HiltModules.BindsModule.class,
          SigningInFragmentViewModel_HiltModules.BindsModule.class,
          UserInfoNameViewModel_HiltModules.BindsModule.class,
          WalletPassViewModel_HiltModules.BindsModule.class,
          WearAppDataSyncViewModel_HiltModules.BindsModule.class,
          WelcomeActivityVM_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Builder bound as ViewModelComponentBuilder; Hilt's ViewModel factory uses it to create a
    // fresh ViewModelC for each ViewModel it constructs, passing in that ViewModel's
    // SavedStateHandle.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component, a child of ActivityRetainedC through ActivityCBuilderModule and the
   * parent of FragmentC and ViewC through the two builder modules it lists. Its injector
   * interfaces give an inject method for each listed activity, so an activity must appear here to
   * be member-injected. HiltWrapper_ActivityModule supplies bindings for the activity itself, the
   * default-factory module and entry points hand an activity Hilt's ViewModel factory, and the
   * fragment and view builder entry points let Hilt's managers create child components from this
   * one.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements IntroActivity_GeneratedInjector,
      OnBoardingActivity_GeneratedInjector, WelcomeActivity_GeneratedInjector, ActoVerificationActivity_GeneratedInjector, AuthFlowActivity_GeneratedInjector, ContactCardActivity_GeneratedInjector, ContactsActivity_GeneratedInjector, BlinqPremiumActivity_GeneratedInjector, CardPagerActivity_GeneratedInjector, AccessoryActivity_GeneratedInjector, WriteToNFCAccessory_GeneratedInjector, EditCardActivity_GeneratedInjector, ForceUpdateActivity_GeneratedInjector, CardHomeActivity_GeneratedInjector, ScreenSlideActivity0_GeneratedInjector, ScreenSlideActivity_GeneratedInjector, NativeContactsActivity_GeneratedInjector, NfcSelectCardForPairingActivity_GeneratedInjector, PaywallV2Activity_GeneratedInjector, ShareCardBackCarouselActivity_GeneratedInjector, ShareCardActivity_GeneratedInjector, DebugActivity_GeneratedInjector, AccountActivity_GeneratedInjector, FeedbackActivity_GeneratedInjector, AndroidWatchActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder bound as ActivityComponentBuilder; Hilt's activity component manager obtains it from
    // ActivityRetainedC and gives it the activity before building.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AssetCreationPermissionViewModel_HiltModules.KeyModule.class,
          AutoSyncBannerViewModel_HiltModules.KeyModule.class,
          CardHeaderViewModel_HiltModules.KeyModule.class,
          CardPagerViewModel_HiltModules.KeyModule.class,
          ConfirmDetailsViewModel_HiltModules.KeyModule.class,
          ContactCardViewModel_HiltModules.KeyModule.class,
          ContactExportSettingViewModel_HiltModules.KeyModule.class,
          ContactsActivityViewModel_HiltModules.KeyModule.class,
          EditCardViewModel_HiltModules.KeyModule.class,
          FeatureFlagViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          ForceUpdateViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          IntroActivityViewModel_HiltModules.KeyModule.class,
          LoginOptionViewModel_HiltModules.KeyModule.class,
          NativeContactsViewModel_HiltModules.KeyModule.class,
          NfcSelectCardForPairingVM_HiltModules.KeyModule.class,
          OnBoardingViewModel_HiltModules.KeyModule.class,
          OnboardingImageUploadingViewModel_HiltModules.KeyModule.class,
          OnboardingUploadingResultViewModel_HiltModules.KeyModule.class,
          PairedWatchesViewModel_HiltModules.KeyModule.class,
          PayWallV2VM_HiltModules.KeyModule.class,
          PreviewCardViewModel_HiltModules.KeyModule.class,
          ScreenSlideViewModel0_HiltModules.KeyModule.class,
          ScreenSlideViewModel_HiltModules.KeyModule.class,
          ShareCardBackCarouselViewModel_HiltModules.KeyModule.class,
          ShareCardViaMessageViewModel_HiltModules.KeyModule.class,
          ShareOptionsViewModel_HiltModules.KeyModule.class,
          SigningInFragmentViewModel_HiltModules.KeyModule.class,
          UserInfoNameViewModel_HiltModules.KeyModule.class,
          WalletPassViewModel_HiltModules.KeyModule.class,
          WearAppDataSyncViewModel_HiltModules.KeyModule.class,
          WelcomeActivityVM_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Builder bound as ActivityRetainedComponentBuilder and reached from SingletonC through the
    // retained component builder entry point.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service component, a child of SingletonC via ServiceCBuilderModule. It implements no injector
   * interfaces, so it declares no inject methods and offers only singleton bindings to Hilt's
   * service component manager.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Concrete builder that ServiceCBuilderModule binds to ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AmplitudeExperimentFetchWorker_HiltModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          AuthenticationModule.class,
          CoroutineScopeModule.class,
          DataSourceModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ImageUploadingWorker_HiltModule.class,
          NetworkingModule.class,
          RepositoryModule.class,
          SwipeCardWidgetWorker_HiltModule.class,
          UpdateCardWidgetWorker_HiltModule.class,
          UseCaseModule.class,
          UtilityModule.class,
          WalletPassModule.class,
          WatchAppWorker_HiltModule.class,
          WearModule.class,
          WorkerModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Declares ViewWithFragmentC a child of whichever component lists this module, here FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Lets Hilt ask for the generic ViewWithFragmentComponentBuilder and receive
     * ViewWithFragmentC's builder; without it the builder entry point on FragmentC would have no
     * binding to return.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Makes FragmentC a child of ActivityC, the only component that lists this module.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Binding behind FragmentComponentBuilderEntryPoint on ActivityC, mapping Hilt's generic
     * builder type to FragmentC's builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Makes ViewC a child of ActivityC, which lists this module next to FragmentCBuilderModule.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Backs ViewComponentBuilderEntryPoint on ActivityC with ViewC's builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, so ViewModelC inherits retained and singleton bindings but none
   * declared on ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Resolves the generic ViewModelComponentBuilder to ViewModelC's builder; ActivityC inherits
     * this binding from its parent, so its ViewModel factory entry points can pass the builder to
     * Hilt's ViewModel factory.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Makes ActivityC a child of ActivityRetainedC.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Backs ActivityComponentBuilderEntryPoint on ActivityRetainedC with ActivityC's builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed by SingletonC, placing ActivityRetainedC directly under the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Backs the retained component builder entry point on SingletonC, so Hilt can start a retained
     * component from the application's root component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed by SingletonC, placing ServiceC directly under the root beside ActivityRetainedC.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
