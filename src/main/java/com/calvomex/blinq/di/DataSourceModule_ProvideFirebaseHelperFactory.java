/*
 * Builds a FirebaseHelper from DataSourceModule around a FirebaseFirestore that is taken from its
 * provider on each get call.
 */
package com.calvomex.blinq.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.FirebaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideFirebaseHelperFactory implements Factory<FirebaseHelper> {
  private final Provider<FirebaseFirestore> dbProvider;

  public DataSourceModule_ProvideFirebaseHelperFactory(Provider<FirebaseFirestore> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FirebaseHelper get() {
    // Each call re-queries dbProvider and calls the module again; whether helpers or Firestore
    // instances repeat depends on those, not on this class.
    return provideFirebaseHelper(dbProvider.get());
  }

  public static DataSourceModule_ProvideFirebaseHelperFactory create(
      Provider<FirebaseFirestore> dbProvider) {
    return new DataSourceModule_ProvideFirebaseHelperFactory(dbProvider);
  }

  public static FirebaseHelper provideFirebaseHelper(FirebaseFirestore db) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideFirebaseHelper(db));
  }
}
