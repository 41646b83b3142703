/*
 * Dagger factory for RealTcpConnectorFactory. Each get call resolves the TcpBackendFactory
 * provider and passes the result to newInstance, so every get builds a new
 * RealTcpConnectorFactory.
 */
package com.squareup.cardreaders

import dagger.internal.Factory
import javax.inject.Provider

public class RealTcpConnectorFactory_Factory(
  private val tcpBackendFactory: Provider<TcpBackendFactory>,
) : Factory<RealTcpConnectorFactory> {
  public override fun `get`(): RealTcpConnectorFactory = newInstance(tcpBackendFactory.get())

  public companion object {
    @JvmStatic
    public fun create(tcpBackendFactory: Provider<TcpBackendFactory>): RealTcpConnectorFactory_Factory =
        RealTcpConnectorFactory_Factory(tcpBackendFactory)

    // Builds the factory straight from an already resolved backend factory, without going through
    // a Provider.
    @JvmStatic
    public fun newInstance(tcpBackendFactory: TcpBackendFactory): RealTcpConnectorFactory =
        RealTcpConnectorFactory(tcpBackendFactory)
  }
}
