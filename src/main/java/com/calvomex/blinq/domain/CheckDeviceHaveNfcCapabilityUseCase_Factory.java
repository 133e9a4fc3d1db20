/*
 * Supplies CheckDeviceHaveNfcCapabilityUseCase objects to Dagger: each get() pulls an Android
 * Context from its provider and hands it to the use case's constructor through newInstance.
 */
package com.calvomex.blinq.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckDeviceHaveNfcCapabilityUseCase_Factory implements Factory<CheckDeviceHaveNfcCapabilityUseCase> {
  private final Provider<Context> contextProvider;

  public CheckDeviceHaveNfcCapabilityUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckDeviceHaveNfcCapabilityUseCase get() {
    // No instance is kept, so every get() returns a new use case built with whatever Context the
    // provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static CheckDeviceHaveNfcCapabilityUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new CheckDeviceHaveNfcCapabilityUseCase_Factory(contextProvider);
  }

  public static CheckDeviceHaveNfcCapabilityUseCase newInstance(Context context) {
    return new CheckDeviceHaveNfcCapabilityUseCase(context);
  }
}
