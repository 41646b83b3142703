package com.squareup.cardreaders

import com.squareup.workflow1.action
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.Lifecycle.CreateFeatures
import com.squareup.cardreader.RemoteCardreaderMessenger
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.usb.UsbConnectionEvent
import com.squareup.cardreader.usb.UsbHidStateMachine
import com.squareup.coroutines.util.asFlow
import com.squareup.headset.HeadsetConnectionListener
import com.squareup.wavpool.swipe.ReaderTypeProvider
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/** Makes the backend of the embedded reader (ECR). */
interface EcrBackendWorkflowFactory : BackendFactory

/** The backend of a reader reached over TCP. */
interface TcpBackendWorkflow : BackendWorkflow

/** Makes the backend of a reader reached over TCP. */
interface TcpBackendFactory : BackendFactory {
  override fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    readerTypeProvider: ReaderTypeProvider,
    initParameters: CardreaderInitParameters
  ): TcpBackendWorkflow
}

/** The states of [RealTcpBackendWorkflow]. */
sealed class TcpBackendState {
  data object Initializing : TcpBackendState()

  data class Initialized(val readerType: CardreaderType) : TcpBackendState()

  data object WaitingForTeardown : TcpBackendState()
}

/**
 * Connector of a virtual reader reached over TCP: there is no link of its own to bring up, so it
 * reports the reader connected at once, with the TCP backend.
 */
class VirtualReaderConnector(
  private val tcpBackendFactory: TcpBackendFactory
) : StatelessWorkflow<CardreaderConnectorProps, CardreaderConnectionStatus, Unit>(),
  InternalConnector {
  override fun render(renderProps: CardreaderConnectorProps, context: RenderContext) {
    context.runningSideEffect("connected") {
      context.actionSink.send(
        action("VirtualReaderConnector.connected") {
          setOutput(
            CardreaderConnectionStatus.Connected(
              CardreaderConnectionStatus.EMPTY_COMMS_VERSION,
              tcpBackendFactory
            )
          )
        }
      )
    }
  }
}

/**
 * Connector of a reader in another process, reached through [remoteCardreaderMessenger]: the
 * messenger is the link, so the reader is reported connected at once, with the remote backend.
 */
class RemoteConnector(
  private val remoteCardreaderMessenger: RemoteCardreaderMessenger,
  private val remoteBackendFactory: RemoteBackendFactory,
  private val logger: StateLogger
) : StatelessWorkflow<CardreaderConnectorProps, CardreaderConnectionStatus, Unit>(),
  CardreaderConnector {
  override fun render(renderProps: CardreaderConnectorProps, context: RenderContext) {
    logger.onRendered(renderProps)
    context.runningSideEffect("connected") {
      context.actionSink.send(
        action("RemoteConnector.connected") {
          setOutput(
            CardreaderConnectionStatus.Connected(
              CardreaderConnectionStatus.EMPTY_COMMS_VERSION,
              remoteBackendFactory
            )
          )
        }
      )
    }
  }
}

/**
 * Connector of an audio jack reader: the reader is connected while a headset with a microphone
 * is plugged in.
 */
class AudioConnector(
  private val connectionListener: HeadsetConnectionListener,
  private val audioBackendWorkflowFactory: AudioBackendWorkflowFactory,
  private val logger: StateLogger
) : StatefulWorkflow<CardreaderConnectorProps, Boolean, CardreaderConnectionStatus, Unit>(),
  CardreaderConnector {
  override fun initialState(props: CardreaderConnectorProps, snapshot: Snapshot?): Boolean = false

  override fun render(
    renderProps: CardreaderConnectorProps,
    renderState: Boolean,
    context: RenderContext
  ) {
    logger.onRendered(renderState)
    context.runningWorker(
      connectionListener.onHeadsetStateChanged().asFlow()
        .map { it.connected && it.hasMicInput }
        .distinctUntilChanged()
        .asWorker(),
      "headset"
    ) { pluggedIn ->
      action("AudioConnector.headset") {
        if (pluggedIn != state) {
          state = pluggedIn
          setOutput(
            if (pluggedIn) {
              CardreaderConnectionStatus.Connected(
                CardreaderConnectionStatus.EMPTY_COMMS_VERSION,
                audioBackendWorkflowFactory
              )
            } else {
              CardreaderConnectionStatus.Disconnected.Idle()
            }
          )
        }
      }
    }
  }

  override fun snapshotState(state: Boolean): Snapshot? = null
}

/**
 * Makes the backend factory of a reader attached over USB, from the HID state machine of its
 * device.
 */
class UsbBackendWorkflowFactoryFactory(
  private val loggerFactory: StateLoggerFactory
) {
  fun create(stateMachine: UsbHidStateMachine): BackendFactory = object : BackendFactory {
    override fun create(
      readerMessenger: SingleCardreaderMessenger,
      cardreaderConnectionId: CardreaderConnectionId,
      readerTypeProvider: ReaderTypeProvider,
      initParameters: CardreaderInitParameters
    ): BackendWorkflow = UsbBackendWorkflow(
      stateMachine,
      loggerFactory.create(
        "UsbBackendWorkflow",
        cardreaderConnectionId.cardreaderIdentifier,
        cardreaderConnectionId.id
      )
    )
  }
}

/**
 * Holds the reader's USB HID device open while it is rendered: ready once the device is open,
 * failed when it goes away. The device's reports are the reader library's to read and write.
 */
private class UsbBackendWorkflow(
  private val stateMachine: UsbHidStateMachine,
  private val logger: StateLogger
) : StatelessWorkflow<Unit, BackendOutput, Unit>(), BackendWorkflow {
  override fun render(renderProps: Unit, context: RenderContext) {
    context.runningWorker(
      stateMachine.connect(null).filterIsInstance<UsbConnectionEvent>().asWorker(),
      "usb_connection"
    ) { event ->
      logger.onRendered(event)
      action("UsbBackendWorkflow.connection") {
        setOutput(
          when (event) {
            UsbConnectionEvent.Connected -> BackendOutput.Ready
            is UsbConnectionEvent.Disconnected -> BackendOutput.Failed
          }
        )
      }
    }
  }

  override fun requiresAsyncSetup(): Boolean = true

  override fun featureCreationMessage(): CreateFeatures = CreateFeatures.CreateUsbFeatures
}
