/*
 * Sets two fields of a CardPagerActivity, the user repository and the event analytics helper, from
 * Dagger providers. injectMembers first takes a UserRepo and then an AnalyticsTrackHelper from the
 * stored providers. Each one goes through its own static setter, which writes the field directly.
 */
package com.calvomex.blinq.screen.card;

import com.calvomex.blinq.analytics.AnalyticsTrackHelper;
import com.calvomex.blinq.data.repo.user.UserRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardPagerActivity_MembersInjector implements MembersInjector<CardPagerActivity> {
  private final Provider<UserRepo> userRepoProvider;

  /**
   * The provider and the field are named analyticsHelper but hold an AnalyticsTrackHelper, so the
   * activity refers to that object by this name.
   */
  private final Provider<AnalyticsTrackHelper> analyticsHelperProvider;

  public CardPagerActivity_MembersInjector(Provider<UserRepo> userRepoProvider,
      Provider<AnalyticsTrackHelper> analyticsHelperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<CardPagerActivity> create(Provider<UserRepo> userRepoProvider,
      Provider<AnalyticsTrackHelper> analyticsHelperProvider) {
    return new CardPagerActivity_MembersInjector(userRepoProvider, analyticsHelperProvider);
  }

  /**
   * The user repository is set before the analytics helper; if the first provider throws, the
   * analytics field stays unassigned.
   */
  @Override
  public void injectMembers(CardPagerActivity instance) {
    injectUserRepo(instance, userRepoProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectUserRepo(CardPagerActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectAnalyticsHelper(CardPagerActivity instance,
      AnalyticsTrackHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
