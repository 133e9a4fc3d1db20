/*
 * Creates an ImageRepo from an ImageUploader and a LocalImageStore by resolving both providers in
 * get() and calling RepositoryModule.INSTANCE.provideImageRepo. Code that already holds both
 * dependencies can call the static provideImageRepo() directly.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.repo.imageRepo.ImageRepo;
import com.calvomex.blinq.data.repo.imageRepo.LocalImageStore;
import com.calvomex.blinq.workers.imageUploadingTask.ImageUploader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RepositoryModule.provideImageRepo.
 */
public final class RepositoryModule_ProvideImageRepoFactory implements Factory<ImageRepo> {
  private final Provider<ImageUploader> imageUploaderProvider;

  private final Provider<LocalImageStore> localImageStoreProvider;

  public RepositoryModule_ProvideImageRepoFactory(Provider<ImageUploader> imageUploaderProvider, Provider<LocalImageStore> localImageStoreProvider) {
    this.imageUploaderProvider = imageUploaderProvider;
    this.localImageStoreProvider = localImageStoreProvider;
  }

  @Override
  public ImageRepo get() {
    // The uploader is resolved first and the store second. Both are requested again on every call,
    // so this factory never returns a cached repository itself.
    return provideImageRepo(imageUploaderProvider.get(), localImageStoreProvider.get());
  }

  public static RepositoryModule_ProvideImageRepoFactory create(Provider<ImageUploader> imageUploaderProvider, Provider<LocalImageStore> localImageStoreProvider) {
    return new RepositoryModule_ProvideImageRepoFactory(imageUploaderProvider, localImageStoreProvider);
  }

  public static ImageRepo provideImageRepo(ImageUploader imageUploader, LocalImageStore localImageStore) {
    // A null result from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideImageRepo(imageUploader, localImageStore));
  }
}
