package com.squareup.cardreaders

import com.squareup.cardreader.Lifecycle.CreateFeatures
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.ble.BleConnectionStateMachine
import com.squareup.cardreader.ble.ConnectionState
import com.squareup.wavpool.swipe.ReaderTypeProvider
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.reactive.asFlow

/**
 * Makes the backend factory of a connected BLE reader, from its connection state machine and the
 * comms version the reader spoke when it connected.
 */
class BleBackendWorkflowFactoryFactory(
  private val loggerFactory: StateLoggerFactory
) {
  fun create(stateMachine: BleConnectionStateMachine, commsVersion: List<Byte>): BackendFactory =
    object : BackendFactory {
      override fun create(
        readerMessenger: SingleCardreaderMessenger,
        cardreaderConnectionId: CardreaderConnectionId,
        readerTypeProvider: ReaderTypeProvider,
        initParameters: CardreaderInitParameters
      ): BackendWorkflow = BleBackendWorkflow(
        stateMachine,
        commsVersion,
        loggerFactory.create(
          "BleBackendWorkflow",
          cardreaderConnectionId.cardreaderIdentifier,
          cardreaderConnectionId.id
        )
      )
    }
}

/**
 * The backend of a BLE reader whose link is up: the LCR's features can be made at once, and the
 * backend fails when the link goes down.
 */
private class BleBackendWorkflow(
  private val stateMachine: BleConnectionStateMachine,
  private val commsVersion: List<Byte>,
  private val logger: StateLogger
) : StatelessWorkflow<Unit, BackendOutput, Unit>(), BackendWorkflow {
  override fun render(renderProps: Unit, context: RenderContext) {
    logger.onRendered("commsVersion=$commsVersion")
    context.runningWorker(
      stateMachine.events.connectionState
        .toFlowable(BackpressureStrategy.LATEST)
        .asFlow()
        .filterIsInstance<ConnectionState.Disconnected>()
        .asWorker(),
      "ble_disconnection"
    ) { disconnected ->
      logger.onRendered(disconnected)
      action("BleBackendWorkflow.disconnected") {
        setOutput(BackendOutput.Failed)
      }
    }
  }

  override fun requiresAsyncSetup(): Boolean = false

  override fun featureCreationMessage(): CreateFeatures = CreateFeatures.CreateBleFeatures
}
