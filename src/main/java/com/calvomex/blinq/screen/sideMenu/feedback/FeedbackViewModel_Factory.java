/*
 * Builds FeedbackViewModel instances for dependency injection from three providers: a
 * UserDataStore, a FirebaseHelper and an AuthUser. get resolves each provider once per call and
 * hands the three values to newInstance, which passes them to the constructor. create wraps the
 * providers without resolving any of them.
 */
package com.calvomex.blinq.screen.sideMenu.feedback;

import com.calvomex.blinq.data.local.UserDataStore;
import com.calvomex.blinq.data.models.AuthUser;
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.FirebaseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<UserDataStore> dataStoreProvider;

  private final Provider<FirebaseHelper> firebaseProvider;

  private final Provider<AuthUser> authUserProvider;

  public FeedbackViewModel_Factory(Provider<UserDataStore> dataStoreProvider,
      Provider<FirebaseHelper> firebaseProvider, Provider<AuthUser> authUserProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.firebaseProvider = firebaseProvider;
    this.authUserProvider = authUserProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Providers are read in field order: data store, then Firebase helper, then user. The values
    // reach the constructor in that same order.
    return newInstance(dataStoreProvider.get(), firebaseProvider.get(), authUserProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<UserDataStore> dataStoreProvider,
      Provider<FirebaseHelper> firebaseProvider, Provider<AuthUser> authUserProvider) {
    return new FeedbackViewModel_Factory(dataStoreProvider, firebaseProvider, authUserProvider);
  }

  // Static path for callers that already hold all three dependencies. Its parameter order follows
  // FeedbackViewModel's constructor.
  public static FeedbackViewModel newInstance(UserDataStore dataStore, FirebaseHelper firebase,
      AuthUser authUser) {
    return new FeedbackViewModel(dataStore, firebase, authUser);
  }
}
