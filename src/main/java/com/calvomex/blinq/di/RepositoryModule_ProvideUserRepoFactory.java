/*
 * Builds a UserRepo from a UserDataSource, a UserTagsHandler, an OrgHandler and the remote and
 * local asset-creation sources. get() resolves the five providers in declaration order and passes
 * them to RepositoryModule.INSTANCE.provideUserRepo, whose result must be non-null. Other
 * factories here produce several of these input types: OrgHandler with no inputs,
 * AssetCreationRemoteDataSource from an ApolloClient, and AssetCreationLocalSource from Prefs.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.remote.cloudfunctionhandlers.OrgHandler;
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.UserTagsHandler;
import com.calvomex.blinq.data.remote.dataSource.AssetCreationLocalSource;
import com.calvomex.blinq.data.remote.dataSource.AssetCreationRemoteDataSource;
import com.calvomex.blinq.data.remote.dataSource.UserDataSource;
import com.calvomex.blinq.data.repo.user.UserRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RepositoryModule.provideUserRepo.
 */
public final class RepositoryModule_ProvideUserRepoFactory implements Factory<UserRepo> {
  private final Provider<UserDataSource> dataSourceProvider;

  private final Provider<UserTagsHandler> userTagsHandlerProvider;

  private final Provider<OrgHandler> orgHandlerProvider;

  private final Provider<AssetCreationRemoteDataSource> assetCreationRemoteDataSourceProvider;

  private final Provider<AssetCreationLocalSource> assetCreationLocalSourceProvider;

  /**
   * The constructor, create() and provideUserRepo() take the same five dependencies in the same
   * order. Every type differs, so a swapped argument fails to compile and cannot miswire silently.
   */
  public RepositoryModule_ProvideUserRepoFactory(Provider<UserDataSource> dataSourceProvider, Provider<UserTagsHandler> userTagsHandlerProvider, Provider<OrgHandler> orgHandlerProvider, Provider<AssetCreationRemoteDataSource> assetCreationRemoteDataSourceProvider, Provider<AssetCreationLocalSource> assetCreationLocalSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.userTagsHandlerProvider = userTagsHandlerProvider;
    this.orgHandlerProvider = orgHandlerProvider;
    this.assetCreationRemoteDataSourceProvider = assetCreationRemoteDataSourceProvider;
    this.assetCreationLocalSourceProvider = assetCreationLocalSourceProvider;
  }

  @Override
  public UserRepo get() {
    // Arguments are evaluated left to right, so the user data source is resolved first and the
    // local asset-creation source last. A throwing provider stops the rest, and no UserRepo is
    // built.
    return provideUserRepo(dataSourceProvider.get(), userTagsHandlerProvider.get(), orgHandlerProvider.get(), assetCreationRemoteDataSourceProvider.get(), assetCreationLocalSourceProvider.get());
  }

  public static RepositoryModule_ProvideUserRepoFactory create(Provider<UserDataSource> dataSourceProvider, Provider<UserTagsHandler> userTagsHandlerProvider, Provider<OrgHandler> orgHandlerProvider, Provider<AssetCreationRemoteDataSource> assetCreationRemoteDataSourceProvider, Provider<AssetCreationLocalSource> assetCreationLocalSourceProvider) {
    return new RepositoryModule_ProvideUserRepoFactory(dataSourceProvider, userTagsHandlerProvider, orgHandlerProvider, assetCreationRemoteDataSourceProvider, assetCreationLocalSourceProvider);
  }

  public static UserRepo provideUserRepo(UserDataSource dataSource, UserTagsHandler userTagsHandler, OrgHandler orgHandler, AssetCreationRemoteDataSource assetCreationRemoteDataSource, AssetCreationLocalSource assetCreationLocalSource) {
    // If the module returns null, it becomes a NullPointerException here and never reaches the
    // injection site.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserRepo(dataSource, userTagsHandler, orgHandler, assetCreationRemoteDataSource, assetCreationLocalSource));
  }
}
