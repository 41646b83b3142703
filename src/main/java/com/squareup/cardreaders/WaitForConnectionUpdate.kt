/*
 * Enters the waiting-for-connection state and carries the wasDisconnected flag forward. It builds
 * two workers that both read the same stateMachine.events flow: a ConnectionStateWorker and a
 * LoggingStateWorker.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.BleConnectionStateMachine
import com.squareup.workflow1.WorkflowAction

/**
 * Moves to waiting for a connection and reports that a reader is being searched for.
 */
internal class WaitForConnectionUpdate(
  private val stateMachine: BleConnectionStateMachine,
  private val connector: BleConnector,
  private val wasDisconnected: Boolean
) : (WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater) -> Unit {
  override fun invoke(
    updater: WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater
  ) {
    // The connection worker captures updater.props as they are when this action runs. It also
    // takes the connector's event logger, main context and reader identifier.
    updater.state = State.HasConnection.WaitingForConnection(
      stateMachine = stateMachine,
      connectionWorker = ConnectionStateWorker(
        stateMachine.events,
        connector.cardreadersEventLogger,
        connector.mainContext,
        updater.props,
        connector.cardreaderIdentifier
      ),
      loggingWorker = LoggingStateWorker(stateMachine.events),
      wasDisconnected = wasDisconnected
    )
    updater.setOutput(CardreaderConnectionStatus.Disconnected.Searching())
  }
}
