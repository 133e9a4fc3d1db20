// Stand-in for androidx.hilt:hilt-work (not served): the Dagger factory of WorkerFactoryModule.provideFactory.
package androidx.hilt.work;

import androidx.work.ListenableWorker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

public final class WorkerFactoryModule_ProvideFactoryFactory implements Factory<HiltWorkerFactory> {
  private final Provider<Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>> workerFactoriesProvider;

  public WorkerFactoryModule_ProvideFactoryFactory(
      Provider<Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>> workerFactoriesProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public HiltWorkerFactory get() {
    return provideFactory(workerFactoriesProvider.get());
  }

  public static WorkerFactoryModule_ProvideFactoryFactory create(
      Provider<Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>> workerFactoriesProvider) {
    return new WorkerFactoryModule_ProvideFactoryFactory(workerFactoriesProvider);
  }

  public static HiltWorkerFactory provideFactory(
      Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
    return Preconditions.checkNotNullFromProvides(WorkerFactoryModule.provideFactory(workerFactories));
  }
}
