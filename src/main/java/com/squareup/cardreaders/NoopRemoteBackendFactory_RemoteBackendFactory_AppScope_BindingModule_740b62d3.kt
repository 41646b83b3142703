package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Binds
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * A single binding, not a multibinding, at the lowest rank.
 */
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = NoopRemoteBackendFactory::class,
  rank = Int.MIN_VALUE,
)
@ContributesTo(AppScope::class)
public interface NoopRemoteBackendFactory_RemoteBackendFactory_AppScope_BindingModule_740b62d3 {
  /**
   * Requests for RemoteBackendFactory resolve to NoopRemoteBackendFactory.
   */
  @Binds
  public fun bindRemoteBackendFactory(real: NoopRemoteBackendFactory): RemoteBackendFactory
}
