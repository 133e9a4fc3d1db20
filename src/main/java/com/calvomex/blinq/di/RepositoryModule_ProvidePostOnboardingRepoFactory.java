/*
 * Assembles a PostOnBoardingRepo from a PostOnboardingLocalDataSource, an NfcRepo, a
 * UserTagsHandler, a ReferralHelper and a CoroutineDispatcher. The constructor stores the five
 * providers untouched. get() resolves them in that order and hands them to
 * RepositoryModule.INSTANCE.providePostOnboardingRepo. RepositoryModule_ProvideNfcRepoFactory
 * builds NfcRepo from a LocalImageStore, a RemoteNfcDataSource and Prefs, so if that factory backs
 * the provider, resolving NfcRepo here pulls in those three as well.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.remote.cloudfunctionhandlers.UserTagsHandler;
import com.calvomex.blinq.data.repo.nfc.NfcRepo;
import com.calvomex.blinq.data.repo.postOnBoarding.PostOnBoardingRepo;
import com.calvomex.blinq.data.repo.postOnBoarding.PostOnboardingLocalDataSource;
import com.calvomex.blinq.utilities.referral.ReferralHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for RepositoryModule.providePostOnboardingRepo.
 */
public final class RepositoryModule_ProvidePostOnboardingRepoFactory implements Factory<PostOnBoardingRepo> {
  private final Provider<PostOnboardingLocalDataSource> postOnboardingLocalDataSourceProvider;

  private final Provider<NfcRepo> nfcRepoProvider;

  private final Provider<UserTagsHandler> userTagsHandlerProvider;

  private final Provider<ReferralHelper> referralHelperProvider;

  /**
   * The dispatcher is injected instead of being chosen by the repository, so where background work
   * runs depends on the CoroutineDispatcher binding.
   */
  private final Provider<CoroutineDispatcher> backgroundCoroutineDispatcherProvider;

  public RepositoryModule_ProvidePostOnboardingRepoFactory(Provider<PostOnboardingLocalDataSource> postOnboardingLocalDataSourceProvider, Provider<NfcRepo> nfcRepoProvider, Provider<UserTagsHandler> userTagsHandlerProvider, Provider<ReferralHelper> referralHelperProvider, Provider<CoroutineDispatcher> backgroundCoroutineDispatcherProvider) {
    this.postOnboardingLocalDataSourceProvider = postOnboardingLocalDataSourceProvider;
    this.nfcRepoProvider = nfcRepoProvider;
    this.userTagsHandlerProvider = userTagsHandlerProvider;
    this.referralHelperProvider = referralHelperProvider;
    this.backgroundCoroutineDispatcherProvider = backgroundCoroutineDispatcherProvider;
  }

  @Override
  public PostOnBoardingRepo get() {
    // Left-to-right evaluation means the local data source is resolved first and the dispatcher
    // last. An exception from an earlier provider leaves the later ones unrequested, and no
    // repository is returned.
    return providePostOnboardingRepo(postOnboardingLocalDataSourceProvider.get(), nfcRepoProvider.get(), userTagsHandlerProvider.get(), referralHelperProvider.get(), backgroundCoroutineDispatcherProvider.get());
  }

  /**
   * create() only stores the providers; nothing is resolved until get().
   */
  public static RepositoryModule_ProvidePostOnboardingRepoFactory create(Provider<PostOnboardingLocalDataSource> postOnboardingLocalDataSourceProvider, Provider<NfcRepo> nfcRepoProvider, Provider<UserTagsHandler> userTagsHandlerProvider, Provider<ReferralHelper> referralHelperProvider, Provider<CoroutineDispatcher> backgroundCoroutineDispatcherProvider) {
    return new RepositoryModule_ProvidePostOnboardingRepoFactory(postOnboardingLocalDataSourceProvider, nfcRepoProvider, userTagsHandlerProvider, referralHelperProvider, backgroundCoroutineDispatcherProvider);
  }

  public static PostOnBoardingRepo providePostOnboardingRepo(PostOnboardingLocalDataSource postOnboardingLocalDataSource, NfcRepo nfcRepo, UserTagsHandler userTagsHandler, ReferralHelper referralHelper, CoroutineDispatcher backgroundCoroutineDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePostOnboardingRepo(postOnboardingLocalDataSource, nfcRepo, userTagsHandler, referralHelper, backgroundCoroutineDispatcher));
  }
}
