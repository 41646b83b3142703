/*
 * Dagger module added to AppScope that makes RealTcpConnectorFactory the implementation injected
 * wherever a TcpConnectorFactory is requested.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = RealTcpConnectorFactory::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface RealTcpConnectorFactory_TcpConnectorFactory_AppScope_BindingModule_81691cea {
  /**
   * Binds only maps the interface to the concrete type, and Dagger builds RealTcpConnectorFactory
   * through its injected constructor.
   */
  @Binds
  public fun bindTcpConnectorFactory(real: RealTcpConnectorFactory): TcpConnectorFactory
}
