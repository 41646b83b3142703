package anvil.register.scoped.com.squareup.backgroundworker

import com.squareup.dagger.AppScope
import com.squareup.dagger.ForScope
import com.squareup.dagger.SingleIn
import com.squareup.backgroundworker.WorkerFactoryPopulator
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module
interface WorkerFactoryPopulatorScopedModule {
  /**
   * Adds WorkerFactoryPopulator to the AppScope Scoped set, with one shared instance for the scope.
   */
  @Binds @IntoSet @ForScope(AppScope::class) @SingleIn(AppScope::class)
  fun bindsWorkerFactoryPopulator(workerFactoryPopulator: WorkerFactoryPopulator): Scoped
}
