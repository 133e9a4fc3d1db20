/*
 * Sets the PostOnBoardingRepo field of a BlinqPremiumBottomSheet. The constructor or create keeps
 * a provider, and injectMembers asks it for a repository and assigns it through the static setter.
 * The setter can also be called directly with a repository obtained elsewhere.
 */
package com.calvomex.blinq.screen.blinqpremium;

import com.calvomex.blinq.data.repo.postOnBoarding.PostOnBoardingRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlinqPremiumBottomSheet_MembersInjector implements MembersInjector<BlinqPremiumBottomSheet> {
  private final Provider<PostOnBoardingRepo> postOnBoardingRepoProvider;

  public BlinqPremiumBottomSheet_MembersInjector(
      Provider<PostOnBoardingRepo> postOnBoardingRepoProvider) {
    this.postOnBoardingRepoProvider = postOnBoardingRepoProvider;
  }

  public static MembersInjector<BlinqPremiumBottomSheet> create(
      Provider<PostOnBoardingRepo> postOnBoardingRepoProvider) {
    return new BlinqPremiumBottomSheet_MembersInjector(postOnBoardingRepoProvider);
  }

  /**
   * The bottom sheet must not read postOnBoardingRepo before this runs, because nothing else here
   * assigns it.
   */
  @Override
  public void injectMembers(BlinqPremiumBottomSheet instance) {
    injectPostOnBoardingRepo(instance, postOnBoardingRepoProvider.get());
  }

  public static void injectPostOnBoardingRepo(BlinqPremiumBottomSheet instance,
      PostOnBoardingRepo postOnBoardingRepo) {
    instance.postOnBoardingRepo = postOnBoardingRepo;
  }
}
