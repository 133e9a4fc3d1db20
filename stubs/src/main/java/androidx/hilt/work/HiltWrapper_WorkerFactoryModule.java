// Stand-in for androidx.hilt:hilt-work (not served): the Hilt wrapper that installs WorkerFactoryModule.
package androidx.hilt.work;

import dagger.Module;

@Module(includes = WorkerFactoryModule.class)
public interface HiltWrapper_WorkerFactoryModule {
}
