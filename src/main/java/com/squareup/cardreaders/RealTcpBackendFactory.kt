/*
 * Turns each reader connection over TCP into a RealTcpBackendWorkflow. The workflow gets the
 * connection's messenger, a logger tagged with the reader identifier and connection id, and the
 * reader identifier; @ContributesBinding makes this the app scope's TcpBackendFactory.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.dagger.AppScope
import com.squareup.wavpool.swipe.ReaderTypeProvider
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** Makes a [RealTcpBackendWorkflow] for each connection of a reader reached over TCP. */
@ContributesBinding(AppScope::class)
class RealTcpBackendFactory @Inject constructor(
  private val loggerFactory: StateLoggerFactory
) : TcpBackendFactory {
  /**
   * Every call makes a new workflow and logger, and nothing is kept between connections.
   */
  override fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    readerTypeProvider: ReaderTypeProvider,
    initParameters: CardreaderInitParameters
  ): TcpBackendWorkflow = RealTcpBackendWorkflow(
    readerMessenger,
    loggerFactory.create(
      "TcpBackendWorkflow",
      cardreaderConnectionId.cardreaderIdentifier,
      cardreaderConnectionId.id
    ),
    cardreaderConnectionId.cardreaderIdentifier
  )
}
