/*
 * Exposes the FirebaseFirestore instance supplied by DataSourceModule. Since it has no inputs,
 * create returns one shared factory that is built lazily.
 */
package com.calvomex.blinq.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceModule_ProvideFirebaseFirestoreFactory implements Factory<FirebaseFirestore> {
  @Override
  public FirebaseFirestore get() {
    return provideFirebaseFirestore();
  }

  public static DataSourceModule_ProvideFirebaseFirestoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseFirestore provideFirebaseFirestore() {
    // Whatever instance the module returns is passed on unchanged, except that null raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideFirebaseFirestore());
  }

  private static final class InstanceHolder {
    private static final DataSourceModule_ProvideFirebaseFirestoreFactory INSTANCE = new DataSourceModule_ProvideFirebaseFirestoreFactory();
  }
}
