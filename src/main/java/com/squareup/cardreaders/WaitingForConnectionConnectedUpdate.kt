/*
 * Completes a connection by moving the workflow from WaitingForConnection to Connected, keeping
 * its state machine and state worker. It then outputs a Connected status with the comms version
 * and a backend factory built for that state machine.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.ConnectionState
import com.squareup.workflow1.WorkflowAction

import kotlin.collections.asList

internal class WaitingForConnectionConnectedUpdate(
  private val connectionState: ConnectionState,
  private val bleConnector: BleConnector,
) : (WorkflowAction<*, State, CardreaderConnectionStatus>.Updater, State.HasConnection.WaitingForConnection) -> Unit {
  override fun invoke(
    safeAction: WorkflowAction<*, State, CardreaderConnectionStatus>.Updater,
    currentState: State.HasConnection.WaitingForConnection
  ) {
    safeAction.state = State.HasConnection.Connected(
      stateMachine = currentState.stateMachine,
      stateWorker = currentState.stateWorker,
    )

    // connectionState must be a ConnectionState.Connected, or this cast throws. After the cast, a
    // smart cast lets commsVersion be read again below and passed to the factory as a List.
    safeAction.setOutput(
      CardreaderConnectionStatus.Connected(
        commsVersion = (connectionState as ConnectionState.Connected).commsVersion,
        backendFactory =
          bleConnector.bleBackendWorkflowFactoryFactory.create(
            currentState.stateMachine,
            connectionState.commsVersion.asList(),
          ),
      )
    )
  }
}
