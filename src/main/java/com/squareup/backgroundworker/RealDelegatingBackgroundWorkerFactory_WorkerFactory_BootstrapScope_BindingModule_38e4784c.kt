/*
 * Binds RealDelegatingBackgroundWorkerFactory as the WorkerFactory in BootstrapScope. This is the
 * same singleton that receives child factories through DelegatingBackgroundWorkerFactory.
 */
package com.squareup.backgroundworker

import androidx.work.WorkerFactory
import com.squareup.dagger.BootstrapScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

// This @Module class is contributed to BootstrapScope.
@Module
@ContributesTo(BootstrapScope::class)
@InternalBindingMarker(originClass = RealDelegatingBackgroundWorkerFactory::class, isMultibinding = false, rank = -2147483648)
public interface RealDelegatingBackgroundWorkerFactory_WorkerFactory_BootstrapScope_BindingModule_38e4784c {
  @Binds
  public fun bindWorkerFactory(real: RealDelegatingBackgroundWorkerFactory): WorkerFactory
}
