// Stand-in for androidx.hilt:hilt-work (not served): the Dagger factory of WorkerFactoryModule.provideFactory.
package androidx.hilt.work;

import androidx.work.ListenableWorker;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

public final class WorkerFactoryModule_ProvideFactoryFactory {
  public static HiltWorkerFactory provideFactory(
      Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
    return Preconditions.checkNotNullFromProvides(WorkerFactoryModule.provideFactory(workerFactories));
  }
}
