/*
 * Binds RealDelegatingBackgroundWorkerFactory as the DelegatingBackgroundWorkerFactory in
 * BootstrapScope. Because the class is @SingleIn that scope, this binding and the WorkerFactory
 * binding resolve to the same instance.
 */
package com.squareup.backgroundworker

import com.squareup.dagger.BootstrapScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

// This @Module class is contributed to BootstrapScope.
@Module
@ContributesTo(BootstrapScope::class)
@InternalBindingMarker(originClass = RealDelegatingBackgroundWorkerFactory::class, isMultibinding = false, rank = -2147483648)
public interface RealDelegatingBackgroundWorkerFactory_DelegatingBackgroundWorkerFactory_BootstrapScope_BindingModule_fedc734e {
  @Binds
  public fun bindDelegatingBackgroundWorkerFactory(real: RealDelegatingBackgroundWorkerFactory): DelegatingBackgroundWorkerFactory
}
