/*
 * Assembles a CardRepo from five collaborators: a remote card source, a user source, a local card
 * source, a LocalImageStore and an ImageDownloadHandler. The constructor only stores their
 * providers. get() resolves all five and passes them in the same order to
 * RepositoryModule.INSTANCE.provideCardRepo, whose result must be non-null.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.local.CardLocalDataSource;
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.ImageDownloadHandler;
import com.calvomex.blinq.data.remote.dataSource.CardRemoteDataSource;
import com.calvomex.blinq.data.remote.dataSource.UserDataSource;
import com.calvomex.blinq.data.repo.cards.CardRepo;
import com.calvomex.blinq.data.repo.imageRepo.LocalImageStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RepositoryModule.provideCardRepo.
 */
public final class RepositoryModule_ProvideCardRepoFactory implements Factory<CardRepo> {
  private final Provider<CardRemoteDataSource> cardDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<CardLocalDataSource> cardLocalDataSourceProvider;

  private final Provider<LocalImageStore> localImageStoreProvider;

  private final Provider<ImageDownloadHandler> imageDownloadHandlerProvider;

  /**
   * The constructor, create() and provideCardRepo take the five dependencies in the same order.
   * Every type differs, so swapping two of them fails to compile and cannot miswire silently.
   */
  public RepositoryModule_ProvideCardRepoFactory(Provider<CardRemoteDataSource> cardDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<CardLocalDataSource> cardLocalDataSourceProvider, Provider<LocalImageStore> localImageStoreProvider, Provider<ImageDownloadHandler> imageDownloadHandlerProvider) {
    this.cardDataSourceProvider = cardDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.cardLocalDataSourceProvider = cardLocalDataSourceProvider;
    this.localImageStoreProvider = localImageStoreProvider;
    this.imageDownloadHandlerProvider = imageDownloadHandlerProvider;
  }

  @Override
  public CardRepo get() {
    // Arguments are evaluated left to right, so the remote card source is resolved first and the
    // image download handler last. An exception from any provider means the later ones are never
    // asked and no CardRepo is built.
    return provideCardRepo(cardDataSourceProvider.get(), userDataSourceProvider.get(), cardLocalDataSourceProvider.get(), localImageStoreProvider.get(), imageDownloadHandlerProvider.get());
  }

  public static RepositoryModule_ProvideCardRepoFactory create(Provider<CardRemoteDataSource> cardDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<CardLocalDataSource> cardLocalDataSourceProvider, Provider<LocalImageStore> localImageStoreProvider, Provider<ImageDownloadHandler> imageDownloadHandlerProvider) {
    return new RepositoryModule_ProvideCardRepoFactory(cardDataSourceProvider, userDataSourceProvider, cardLocalDataSourceProvider, localImageStoreProvider, imageDownloadHandlerProvider);
  }

  public static CardRepo provideCardRepo(CardRemoteDataSource cardDataSource, UserDataSource userDataSource, CardLocalDataSource cardLocalDataSource, LocalImageStore localImageStore, ImageDownloadHandler imageDownloadHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCardRepo(cardDataSource, userDataSource, cardLocalDataSource, localImageStore, imageDownloadHandler));
  }
}
