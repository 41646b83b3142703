/*
 * Drives one card reader from disconnected, through LCR initialization, to a connected smart or
 * magstripe reader, and renders a Cardreader for each stage. The state moves from
 * WaitingForConnection to InitializingReader, then to SmartReaderInitialized or
 * MagstripeReaderInitialized. A disconnect in any state returns it to WaitingForConnection through
 * waitingForConnection, and so does a retryable LCR failure or an LCR failure after
 * initialization. Every state renders the same connector child under the state's workflowKey, so
 * the connector survives transitions and restarts only when that key is regenerated. Connection
 * errors, the key and the attempt count are copied across each transition.
 */
package com.squareup.cardreaders

import androidx.annotation.VisibleForTesting
import com.squareup.CountryCode
import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.Readiness.NotReady
import com.squareup.cardreaders.Readiness.NotReady.NotConnected
import com.squareup.cardreaders.Readiness.NotReady.SecureSessionNotReady
import com.squareup.cardreaders.Readiness.Ready
import com.squareup.cardreaders.Readiness.Ready.EmvStoreAndForwardReady
import com.squareup.cardreaders.Reason.BluetoothDisabled
import com.squareup.cardreaders.Reason.LcrError
import com.squareup.cardreaders.Reason.ServiceVersionIncompatible
import com.squareup.cardreaders.Reason.Timeout
import com.squareup.cardreaders.Reason.UnableToCreateBond
import com.squareup.cardreaders.Reason.Unknown
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.pcicompliance.PciComplianceChecker
import com.squareup.pcicompliance.TmsLethalityEvent
import com.squareup.pcicompliance.TmsLethalityEventLogger
import com.squareup.protos.common.countries.Country
import com.squareup.settings.server.Features
import com.squareup.thread.Main
import com.squareup.util.Strings
import com.squareup.util.Unique
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.remember
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import logcat.LogPriority
import logcat.logcat

/**
 * Passes the readiness through when the condition holds and otherwise gives NotConnected; for
 * example, Ready.Online with false gives NotConnected.
 */
internal fun Readiness.readinessFor(condition: Boolean) = when {
  condition -> this
  else -> NotConnected
}

@VisibleForTesting
fun Readiness.readinessForOnlinePayments(condition: Boolean) = when {
  // Even when the condition holds, EmvStoreAndForwardReady becomes NotConnected; any other value
  // passes through unchanged.
  condition -> when (this) {
    is EmvStoreAndForwardReady -> NotConnected // Reader only supports store and forward
    else -> this
  }
  else -> NotConnected
}

internal fun Readiness.readinessWithoutSecureSession(
  condition: Boolean
) = when {
  // When the condition holds, any Ready value and a pending secure session both become
  // Ready.Online, while other NotReady values pass through; a false condition gives NotConnected.
  condition -> when (this) {
    is Ready -> Ready.Online
    is SecureSessionNotReady -> Ready.Online
    else -> this
  }
  else -> NotConnected
}

/**
 * Supplies the connector's shouldConnect while waiting. Non-BLE readers always reconnect. For BLE
 * readers, only a disconnect caused by an LcrError stops auto-connect; a Timeout cause, for
 * example, still returns true. The inner when has no else, so each new cause type needs its own
 * branch here.
 */
internal fun CardreaderConnectionStatus.Disconnected.shouldAutoConnect(
  cardreaderIdentifier: CardreaderIdentifier
): Boolean = when (cardreaderIdentifier) {
  // Only BLE readers are restricted in auto-reconnecting
  !is BleCardreaderIdentifier -> true
  else -> when (disconnectReason.reason?.cause) {
    // A missing reason or a missing cause both count as null here and allow connecting.
    null -> true
    BluetoothDisabled -> true
    ServiceVersionIncompatible -> true
    Timeout -> true
    Unknown -> true
    is LcrError -> false
    is UnableToCreateBond -> true
  }
}

/**
 * Holds the state and components necessary for a single card reader.
 *
 * This workflow maintains the state transitions of the card reader, using
 * child workflows for the connection, the LCR and the reader's features.
 *
 * Its rendering is the [Cardreader] that represents the current state of the
 * card reader.
 */
class CardreaderWorkflow @AssistedInject constructor(
  private val deviceIdProvider: DeviceIdProvider,
  @Assisted internal val cardreaderIdentifier: CardreaderIdentifier,
  @Assisted internal val cardreaderInitParameters: CardreaderInitParameters,
  cardreaderConnectionFactory: CardreaderConnectionFactory,
  internal val lcrFactory: LcrFactory,
  internal val readinessWorkflowFactory: ReaderReadinessFactory,
  loggerFactory: StateLoggerFactory,
  private val readerMessenger: CardreaderMessenger,
  internal val eventWorkflowFactory: ReaderEventWorkflowFactory,
  internal val coreDumpWorkflowFactory: CoreDumpWorkflowFactory,
  private val cardreadersEventLogger: CardreadersEventLogger,
  internal val fwupProgressTracker: FirmwareUpdateProgressTracker,
  private val cardreaderStore: CardreaderStore,
  private val pciComplianceChecker: PciComplianceChecker,
  private val tmsLethalityEventLogger: TmsLethalityEventLogger,
  private val features: Features,
  internal val tcpBranFeatureFlag: TcpBranFeatureFlag,
  @Main private val mainContext: CoroutineContext,
  internal val unique: Unique,
) : StatefulWorkflow<CardreaderInput, ReaderState, CardreaderWorkflowOutput, Cardreader>() {
  @AssistedFactory
  interface Factory {
    fun create(
      cardreaderIdentifier: CardreaderIdentifier,
      cardreaderInitParameters: CardreaderInitParameters
    ): CardreaderWorkflow
  }

  /**
   * One connector per workflow instance, bound to this reader's identifier; every state renders
   * it, so the connection outlives state changes.
   */
  internal val connector = cardreaderConnectionFactory.create(cardreaderIdentifier)

  private val logger = loggerFactory.create("CardreaderWorkflow", cardreaderIdentifier)

  override fun initialState(
    props: CardreaderInput,
    snapshot: Snapshot?
  ): ReaderState {
    logcat(LogPriority.INFO) { "initialState"}

    // Starts idle with no errors, zero attempts and a fresh key; the snapshot is ignored, which
    // matches snapshotState returning null.
    return ReaderState.WaitingForConnection(
      connectionStatus = CardreaderConnectionStatus.Disconnected.Idle(),
      connectionErrors = ConnectionErrors(),
      workflowKey = unique.generate(),
      connectionAttemptCount = 0
    )
  }

  override fun render(
    renderProps: CardreaderInput,
    renderState: ReaderState,
    context: RenderContext
  ): Cardreader {
    // Runs on every render pass, not only on transitions.
    logger.onRendered(renderState)
    // Every state starts this effect under the same key, so firmware progress logging keeps
    // running across state changes.
    renderLoggingWorker(context)

    return when (renderState) {
      is ReaderState.WaitingForConnection -> {
        // The id is remembered across renders of this state and is carried into the next state, so
        // the messenger, the LCR and the initialized states all share it.
        val cardreaderConnectionId = context.remember("cardreaderConnectionId") {
          CardreaderConnectionId.getNextId(cardreaderIdentifier)
        }
        // Rendered under workflowKey; a new key, produced by waitingForConnection with
        // restartConnector, tears the connector down and starts it again.
        context.renderChild(
          child = connector,
          props = CardreaderConnectorProps(
            cardreaderConnectionId = cardreaderConnectionId,
            shouldConnect = renderState.connectionStatus.shouldAutoConnect(cardreaderIdentifier)
          ),
          key = renderState.workflowKey
        ) {
          when (it) {
            is CardreaderConnectionStatus.Disconnected.Connecting -> {
              // Only the status changes; errors, key and attempt count stay, and the cast expects
              // the handler to fire while this state is still current.
              action("CardreaderWorkflow.kt:203") {
                state = (state as ReaderState.WaitingForConnection).copy(connectionStatus = it)
              }
            }

            is CardreaderConnectionStatus.Connected -> {
              // Once connected, create the correct LCR
              logcat(LogPriority.INFO) { "init LCR" }
              // A messenger scoped to this connection id, shared by the event workflow, the LCR
              // and later the initialized reader state.
              val cardReaderMessenger = readerMessenger.asSingleCardreaderMessenger(
                cardreaderConnectionId
              )
              // One provider, shared by the LCR and, for magstripe readers, by the
              // SwipeReaderTypeWorkflow built later.
              val readerTypeProvider = LcrReaderTypeProvider()
              // Keeps the same workflowKey, so the connector is not restarted; errors and the
              // attempt count carry over.
              action("CardreaderWorkflow.kt:215") {
                state = ReaderState.InitializingReader(
                  cardreaderConnectionId = cardreaderConnectionId,
                  readerMessenger = cardReaderMessenger,
                  readerTypeProvider = readerTypeProvider,
                  hardwareId = it.hardwareRevisionId,
                  readerEventWorkflow = eventWorkflowFactory.create(cardReaderMessenger),
                  lcrFeatureWorkflow = lcrFactory.create(
                    cardreaderConnectionId, cardreaderInitParameters, it.backendFactory,
                    cardreaderIdentifier, cardReaderMessenger, readerTypeProvider,
                    tcpBranFeatureFlag.shouldRunTcpBran
                  ),
                  connectionErrors = state.connectionErrors,
                  workflowKey = state.workflowKey,
                  connectionAttemptCount = state.connectionAttemptCount
                )
              }
            }

            is CardreaderConnectionStatus.Disconnected -> {
              // Idle and Searching reach this branch because Connecting is matched first; the key
              // is kept, so the connector keeps running.
              waitingForConnection(it, restartConnector = false)
            }
          }
        }
        // Nickname and serial number are read from cardreaderStore on every render rather than
        // held in state.
        val cardreaderStatus = when (renderState.connectionStatus) {
          is CardreaderConnectionStatus.Disconnected.Idle -> {
            Cardreader.Disconnected.Idle(
              cardreaderIdentifier = renderProps.identifier,
              previousReason = renderState.connectionErrors.previousReason,
              nickname = cardreaderStore.getCardreaderNickname(renderProps.identifier),
              serialNumber = cardreaderStore.getCardreaderSerialNumber(renderProps.identifier)
            )
          }

          is CardreaderConnectionStatus.Disconnected.Searching -> {
            Cardreader.Disconnected.Searching(
              cardreaderIdentifier = renderProps.identifier,
              previousReason = renderState.connectionErrors.previousReason,
              nickname = cardreaderStore.getCardreaderNickname(renderProps.identifier),
              serialNumber = cardreaderStore.getCardreaderSerialNumber(renderProps.identifier)
            )
          }

          is CardreaderConnectionStatus.Disconnected.Connecting -> {
            Cardreader.Disconnected.Connecting(
              cardreaderIdentifier = renderProps.identifier,
              previousReason = renderState.connectionErrors.previousReason,
              hardwareRevisionId = renderState.connectionStatus.hardwareRevisionId,
              nickname = cardreaderStore.getCardreaderNickname(renderProps.identifier),
              serialNumber = cardreaderStore.getCardreaderSerialNumber(renderProps.identifier)
            )
          }
        }

        cardreaderStatus
      }

      is ReaderState.InitializingReader -> {
        // No shouldConnect is passed, so the props default applies; the key is unchanged, so this
        // is the same connector that just connected.
        context.renderChild(
          child = connector,
          props = CardreaderConnectorProps(
            cardreaderConnectionId = renderState.cardreaderConnectionId,
          ),
          key = renderState.workflowKey
        ) {
          when (it) {
            is CardreaderConnectionStatus.Disconnected -> {
              waitingForConnection(it, restartConnector = false)
            }

            is CardreaderConnectionStatus.Connected,
            -> {
              // Ignore
              noAction()
            }
          }
        }
        // Rendered only to keep the event workflow running; its outputs are ignored, and its
        // rendering is read once the smart reader state takes over.
        context.renderChild(
          child = renderState.readerEventWorkflow,
          props = Unit,
          handler = { noAction() },
        )

        // Passes the attempt count, which grows only when a retryable LCR failure goes through
        // waitingForConnection with an lcrError.
        context.renderChild(
          child = renderState.lcrFeatureWorkflow,
          props = LcrFeatureProps(
            identifier = renderProps.identifier,
            connectionAttemptCount = renderState.connectionAttemptCount
          ),
        ) {
          when (it) {
            is LcrOutput.SmartReady -> {
              safeAction("smartReady") { initializing: ReaderState.InitializingReader ->
                // Recovered before the readiness workflow is built with the same tracker.
                fwupProgressTracker.recoverFirmwareUpdateProgress(
                  it.readerProperties.serialNumber, cardreaderIdentifier
                )
                // The initialized state keeps this messenger; its responses become the messages
                // stream, and outbound messages are sent through it.
                val messenger = initializing.readerMessenger
                // The outbound flow has no replay and 64 extra slots that drop the oldest, so emit
                // never suspends. Values emitted while nothing collects are lost, and once 64 are
                // pending the oldest is discarded. The readiness workflow starts from the status
                // workflow's initial card presence.
                state = ReaderState.ReaderInitialized.SmartReaderInitialized(
                  cardreaderConnectionId = initializing.cardreaderConnectionId,
                  readerType = it.readerType,
                  features = it.features,
                  readerProperties = it.readerProperties,
                  readerMessenger = messenger,
                  messages = messenger.responses,
                  outboundMessages = MutableSharedFlow(
                    extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST
                  ),
                  lcrFeatureWorkflow = initializing.lcrFeatureWorkflow,
                  readerEventWorkflow = initializing.readerEventWorkflow,
                  readerStatusWorkflow = it.readerStatusWorkflow,
                  readinessWorkflow = readinessWorkflowFactory.create(
                    messenger, it.features, it.commsVersion, initializing.cardreaderConnectionId,
                    cardreaderIdentifier, it.readerStatusWorkflow.initialStatus.cardPresence,
                    fwupProgressTracker, cardreaderInitParameters.storeAndForwardSettingsProvider,
                    cardreaderInitParameters.outageModeMonitor
                  ),
                  coreDumpWorkflow = coreDumpWorkflowFactory.create(
                    messenger, initializing.cardreaderConnectionId, cardreaderIdentifier
                  ),
                  connectionErrors = initializing.connectionErrors,
                  workflowKey = initializing.workflowKey,
                  connectionAttemptCount = initializing.connectionAttemptCount
                )
              }
            }

            is LcrOutput.MagstripeReady -> {
              // Magstripe readers get no readiness, status or core dump children; hardwareId is
              // set to null, so the rendering later falls back to a hashed device id.
              safeAction("magstripeReady") { initializing: ReaderState.InitializingReader ->
                state = ReaderState.ReaderInitialized.MagstripeReaderInitialized(
                  cardreaderConnectionId = initializing.cardreaderConnectionId,
                  readerType = it.readerType,
                  features = it.features,
                  lcrFeatureWorkflow = initializing.lcrFeatureWorkflow,
                  swipeReaderTypeWorkflow = SwipeReaderTypeWorkflow(
                    initializing.readerMessenger, initializing.readerTypeProvider
                  ),
                  hardwareId = null,
                  connectionErrors = initializing.connectionErrors,
                  workflowKey = initializing.workflowKey,
                  connectionAttemptCount = initializing.connectionAttemptCount
                )
              }
            }

            is LcrOutput.LcrFailed -> {
              // On a retryable failure the connector is torn down first. The state then goes to
              // Idle with a new key and the attempt count raised by one; a count of 1, for
              // example, becomes 2.
              if (it.failure.isRetryableError()) {
                connector.disconnect()
                waitingForConnection(
                  connectionState = CardreaderConnectionStatus.Disconnected.Idle(),
                  restartConnector = true,
                  lcrError = it
                )
              } else {
                // A non-retryable failure is logged and reported to the parent, and the state
                // stays InitializingReader.
                safeAction("lcrFailed_init") { _: ReaderState.InitializingReader ->
                  cardreadersEventLogger.logLcrFailure(cardreaderIdentifier, it.failure)
                  setOutput(CardreaderWorkflowOutput.LcrFailed(it.failure))
                }
              }
            }
          }
        }

        // While the LCR initializes, the reader is still shown as Connecting, without a
        // previousReason.
        Cardreader.Disconnected.Connecting(
          cardreaderIdentifier = renderProps.identifier,
          hardwareRevisionId = renderState.hardwareId,
          nickname = cardreaderStore.getCardreaderNickname(renderProps.identifier),
          serialNumber = cardreaderStore.getCardreaderSerialNumber(renderProps.identifier)
        )
      }

      is ReaderState.ReaderInitialized -> {
        // Same connector and same key, so a disconnect is still observed after initialization.
        context.renderChild(
          child = connector,
          props = CardreaderConnectorProps(
            cardreaderConnectionId = renderState.cardreaderConnectionId,
          ),
          key = renderState.workflowKey
        ) {
          when (it) {
            is CardreaderConnectionStatus.Disconnected -> {
              waitingForConnection(it, restartConnector = false)
            }

            is CardreaderConnectionStatus.Connected,
            -> {
              // Ignore
              noAction()
            }
          }
        }

        context.renderChild(
          child = renderState.lcrFeatureWorkflow,
          props = LcrFeatureProps(
            identifier = renderProps.identifier,
            connectionAttemptCount = renderState.connectionAttemptCount
          ),
        ) {
          // Unlike the initializing case, the connector is not disconnected first and no lcrError
          // is passed, so the attempt count stays as it is.
          when (it) {
            is LcrOutput.LcrFailed -> {
              // LCR failed after the reader was initialized, so go back to
              // waiting for connection.
              waitingForConnection(
                connectionState = CardreaderConnectionStatus.Disconnected.Idle(),
                restartConnector = true
              )
            }

            else -> noAction()
          }
        }

        when (renderState) {
          is ReaderState.ReaderInitialized.SmartReaderInitialized -> {
            // Keep reader messages flowing even if the messages are not relevant to
            // this screen.

            context.runningSideEffect("reader messages") {
              // The collector ignores each value; consumers receive the messages through the
              // rendering's messages field.
              renderState.messages.asFlow().collect { }
            }
            // Sends each outbound message through the reader messenger for as long as this effect
            // runs.
            context.runningSideEffect("outbound messages") { collectOutboundMessages(renderState) }

            // Supplies card presence, battery state and nickname for the rendering; its outputs
            // are ignored.
            val readerStatus =
              context.renderChild(
                child = renderState.readerStatusWorkflow,
                props = ReaderStatusProp(
                  readerType = renderState.readerType,
                  features = renderState.features,
                  cardreaderIdentifier = renderState.cardreaderConnectionId.cardreaderIdentifier.analyticsName(),
                  firmwareVersion = renderState.readerProperties.firmwareVersion,
                  serialNumber = renderState.readerProperties.serialNumber,
                ),
                handler = { noAction() },
              )

            // Supplies readiness and fwupState, and its rendering also feeds the PCI compliance
            // check below.
            val readinessRendering = context.renderChild(
              child = renderState.readinessWorkflow,
              props = ReaderReadinessInput(renderState.readerType),
              handler = { noAction() }
            )

            // The same event workflow instance that was created while initializing, now read for
            // reader errors, trace id info and firmware assets.
            val errorsRendering = context.renderChild(
              child = renderState.readerEventWorkflow,
              props = Unit,
              handler = { noAction() },
            )

            // The core dump child is rendered only when the reader's features support it;
            // otherwise it is not run.
            if (renderState.features.supportsCoreDump) {
              context.renderChild(
                child = renderState.coreDumpWorkflow,
                props = CoreDumpProps(
                  cardreaderType = renderState.readerType,
                  merchantToken = cardreaderInitParameters.merchantToken,
                  serialNumber = renderState.readerProperties.serialNumber,
                ),
                handler = { noAction() },
              )
            }

            // Silently listen for TMS lethality compliance events.
            context.runningSideEffect("pci compliance logger") {
              // A side effect starts once per key, so this check uses the fwupState from the
              // render that started it and does not run again when later renders change that
              // state.
              val hasCompliantLethality = pciComplianceChecker.isLethalityCompliantWithTms(
                pciComplianceCountryCode = readinessRendering.fwupState.tmsCountryCode,
                devicePtsVersion = readinessRendering.fwupState.ptsFirmwareVersion
              )
              if (!hasCompliantLethality) {
                tmsLethalityEventLogger.logLethalityEvent(TmsLethalityEvent.OnDetection)
              }
            }

            // Stores the serial number once, when this state first renders, so the Disconnected
            // renderings can read it from the store later.
            context.runningSideEffect("store serial number") {
              cardreaderStore.setCardreaderSerialNumber(
                cardreaderIdentifier = renderProps.identifier,
                serialNumber = renderState.readerProperties.serialNumber
              )
            }

            // The account country code is converted on each render through
            // convertedAccountCountryCode and may be null.
            ConnectedSmartCardreader(
              cardreaderConnectionId = renderState.cardreaderConnectionId,
              cardreaderIdentifier = renderProps.identifier,
              readerType = renderState.readerType,
              messages = renderState.messages,
              outboundMessages = renderState.outboundMessages,
              readiness = readinessRendering.readiness,
              features = renderState.features,
              serialNumber = renderState.readerProperties.serialNumber,
              firmwareVersion = renderState.readerProperties.firmwareVersion,
              fwupState = readinessRendering.fwupState,
              cardPresence = readerStatus.cardPresence,
              batteryState = readerStatus.batteryState,
              tamperState = renderState.readerProperties.tamperState,
              readerErrors = errorsRendering.readerErrors,
              traceIdInfo = errorsRendering.traceIdInfo,
              firmwareAssets = errorsRendering.firmwareAssets,
              readerNickname = readerStatus.readerNickname,
              accountCountryCode = cardreaderInitParameters.convertedAccountCountryCode,
              pciComplianceChecker = pciComplianceChecker,
              serverFeatures = features
            )
          }

          is ReaderState.ReaderInitialized.MagstripeReaderInitialized -> {
            // Each swipe output is forwarded to the parent as SwipeOutput, and the state is left
            // unchanged.
            context.renderChild(
              child = renderState.swipeReaderTypeWorkflow,
              props = Unit,
              handler = { output ->
                safeAction("CardreaderWorkflow.kt:408") {
                    _: ReaderState.ReaderInitialized.MagstripeReaderInitialized ->
                  setOutput(CardreaderWorkflowOutput.SwipeOutput(output))
                }
              },
            )

            // Only swipeReady is derived, from supportsSwipes; every other readiness field keeps
            // its NOT_CONNECTED value.
            val magstripeReadinessRendering = InteractionReadiness.NOT_CONNECTED.copy(
              swipeReady = if (renderState.features.supportsSwipes) { Ready.Online } else {
                NotReady.NotConnected
              }
            )

            // deviceHashedSerialNumber uses hardwareId when it is set and otherwise an MD5 hash of
            // the prefixed device id; the magstripe state is built with a null hardwareId, so the
            // hash is what gets used.
            Cardreader.Connected.ConnectedMagstripe(
              cardreaderConnectionId = renderState.cardreaderConnectionId,
              readerType = renderState.readerType,
              readiness = magstripeReadinessRendering,
              nickname = cardreaderStore.getCardreaderNickname(renderProps.identifier),
              serialNumber = cardreaderStore.getCardreaderSerialNumber(renderProps.identifier),
              sdkVersion = deviceIdProvider.getDeviceId(withPrefix = true).id,
              deviceFeatures = featuresFor(
                type = renderState.readerType,
                eligibleForCardProcessing = cardreaderInitParameters.eligibleForSquareCardProcessing
              ),
              deviceHashedSerialNumber = renderState.hardwareId ?: Strings.createMD5Hash(
                deviceIdProvider.getDeviceId(withPrefix = true).id
              )
            )
          }
        }
      }
    }
  }

  /**
   * Launches the state logging on [mainContext] as a side effect.
   */
  private fun renderLoggingWorker(context: RenderContext) {
    // Collects firmware update progress for this reader's identifier on mainContext and logs each
    // value.
    context.runningSideEffect("logging-effect") {
      launch(mainContext) {
        fwupProgressTracker.progress(cardreaderIdentifier).collect { progress ->
          cardreadersEventLogger.logFirmwareUpdateProgress(cardreaderIdentifier, progress)
        }
      }
    }
  }

  /**
   * Builds the transition back to WaitingForConnection. With an lcrError the attempt count rises
   * by one, so 2 becomes 3; without one it stays the same. restartConnector decides whether the
   * connector keeps its key.
   */
  private fun waitingForConnection(
    connectionState: CardreaderConnectionStatus.Disconnected,
    restartConnector: Boolean,
    lcrError: LcrOutput.LcrFailed? = null
  ): WorkflowAction<CardreaderInput, ReaderState, CardreaderWorkflowOutput> =
    action("waitingForConnection") {
      state = ReaderState.WaitingForConnection(
        connectionStatus = connectionState,
        // The connector's BLE error is recorded; an Idle disconnect makes it the reason shown.
        connectionErrors = if (lcrError == null) {
          // Without an LCR error, the disconnect's BLE error is added, and the errors are reset
          // only for an Idle status.
          state.connectionErrors.bleError(connectionState.disconnectReason.ble)
            .let { if (connectionState is CardreaderConnectionStatus.Disconnected.Idle) it.reset() else it }
        } else {
          // With an LCR error, the error is recorded and then reset whatever the status is, and
          // the BLE error is not applied.
          state.connectionErrors.lcrError(lcrError).reset()
        },
        // A new key restarts the connector child workflow.
        workflowKey = if (restartConnector) unique.generate() else state.workflowKey,
        connectionAttemptCount = if (lcrError == null) {
          state.connectionAttemptCount
        } else {
          state.connectionAttemptCount + 1
        }
      )
    }

  /**
   * The numeric account country code mapped to a [CountryCode], or null when it is
   * missing or unknown.
   */
  private val CardreaderInitParameters.convertedAccountCountryCode: CountryCode?

  get() = accountCountryCode?.let { countryCode ->
    Country.entries.firstOrNull { it.value == countryCode }?.let {
      // Takes the first Country entry whose value equals the numeric code and parses that entry's
      // enum name; if no entry matches, the result is null.
      CountryCode.parseCountryCode(it.name)
    }
  }

  /**
   * Nothing is saved, so a restored workflow always starts from initialState.
   */
  override fun snapshotState(state: ReaderState) = null
}
