// Stand-in for androidx.hilt:hilt-work (not served): the Dagger module that provides the HiltWorkerFactory.
package androidx.hilt.work;

import androidx.work.ListenableWorker;
import dagger.Module;
import dagger.Provides;
import java.util.Map;
import javax.inject.Provider;

@Module
public abstract class WorkerFactoryModule {
    private WorkerFactoryModule() {
    }

    @Provides
    static HiltWorkerFactory provideFactory(Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
        return new HiltWorkerFactory(workerFactories);
    }
}
