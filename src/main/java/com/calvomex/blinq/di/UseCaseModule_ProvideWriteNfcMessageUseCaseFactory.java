/*
 * Yields a WriteNfcMessageUseCase by calling provideWriteNfcMessageUseCase on a stored
 * UseCaseModule. It needs no other inputs, but unlike the input-free factories that share a static
 * instance, it keeps a module reference, so create() makes a new factory each time.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.domain.WriteNfcMessageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UseCaseModule.provideWriteNfcMessageUseCase.
 */
public final class UseCaseModule_ProvideWriteNfcMessageUseCaseFactory implements Factory<WriteNfcMessageUseCase> {
  /**
   * The module instance that get() calls into on every request.
   */
  private final UseCaseModule module;

  public UseCaseModule_ProvideWriteNfcMessageUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public WriteNfcMessageUseCase get() {
    return provideWriteNfcMessageUseCase(module);
  }

  public static UseCaseModule_ProvideWriteNfcMessageUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideWriteNfcMessageUseCaseFactory(module);
  }

  public static WriteNfcMessageUseCase provideWriteNfcMessageUseCase(UseCaseModule instance) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWriteNfcMessageUseCase());
  }
}
