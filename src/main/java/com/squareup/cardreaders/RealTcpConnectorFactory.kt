/*
 * Provides the AppScope TcpConnectorFactory binding, which wraps the injected TcpBackendFactory in
 * a VirtualReaderConnector for each requested TCP cardreader.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * A [TcpConnectorFactory] that creates a [VirtualReaderConnector] for the passed in
 * [CardreaderIdentifier.TcpCardreaderIdentifier].
 */
@ContributesBinding(AppScope::class)
class RealTcpConnectorFactory @Inject constructor(
  private val tcpBackendFactory: TcpBackendFactory
) : TcpConnectorFactory {
  override fun create(
    tcpCardreaderIdentifier: CardreaderIdentifier.TcpCardreaderIdentifier
  ): InternalConnector {
    // The identifier is ignored, so every call returns a new VirtualReaderConnector that shares
    // the same backend factory.
    return VirtualReaderConnector(tcpBackendFactory)
  }
}
