package com.squareup.cardreaders

import com.squareup.workflow1.Workflow

/**
 * Brings up and follows the link to one reader, whatever its transport. [CardreaderWorkflow]
 * renders it in every state and reads the reader's connection from its outputs.
 */
interface CardreaderConnector :
  Workflow<CardreaderConnectorProps, CardreaderConnectionStatus, Unit> {
  /**
   * Drops the link; the connector then reports [CardreaderConnectionStatus.Disconnected]. A
   * connector whose link can't be dropped from here (a plugged in reader) ignores it.
   */
  fun disconnect() = Unit
}

/**
 * @param cardreaderConnectionId the connection the link is made for.
 * @param shouldConnect false holds a connector that would connect on its own (a BLE reader whose
 * last connection failed in a way that asks the user to act) until it is asked again.
 */
data class CardreaderConnectorProps(
  val cardreaderConnectionId: CardreaderConnectionId,
  val shouldConnect: Boolean = true
)

/** Makes the connector of a reader, by the kind of reader its identifier names. */
interface CardreaderConnectionFactory {
  fun create(cardreaderIdentifier: CardreaderIdentifier): CardreaderConnector
}

/** A connector of a reader inside this device or reached through it; it has nothing to drop. */
interface InternalConnector : CardreaderConnector

/** Makes the connector of the reader built into the device. */
fun interface InternalConnectorFactory {
  fun create(): InternalConnector
}

/** Makes the connector of a reader reached over TCP. */
interface TcpConnectorFactory {
  fun create(tcpCardreaderIdentifier: CardreaderIdentifier.TcpCardreaderIdentifier): InternalConnector
}
