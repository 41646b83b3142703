/*
 * Runs a card reader through initialization as a state machine that moves one way through a fixed
 * chain of waiting states. The chain goes from comms version to reader-ready, serial number,
 * firmware version and feature flags, then optionally through tamper status, tamper data and a
 * server report. It ends in Ready or Failed, and each end emits an output. In each waiting state,
 * render runs a worker over readerMessenger.responses, and most of these workers send their
 * request in doAfterSubscribe, so the request goes out only once the reply can be heard. Each new
 * state copies forward everything learned so far, so the final output can carry the comms version,
 * reader type, serial number, firmware version and tamper state together. Every waiting state also
 * runs a stuck-state monitor, and audio readers get a timer that can end early in the
 * magstripe-only result.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.AudioBackendMessage.AudioReaderFeatureInitialized
import com.squareup.cardreader.AudioBackendMessage.PowerOnReader
import com.squareup.cardreader.CardReaderFeatureMessage.InitializeCardReaderFeature
import com.squareup.cardreader.CardReaderFeatureMessage.InitializeType
import com.squareup.cardreader.CardReaderFeatureMessage.SetLcrFeatureFlags
import com.squareup.cardreader.CardReaderFeatureOutput.LcrFeatureFlagsFailed
import com.squareup.cardreader.CardReaderFeatureOutput.LcrFeatureFlagsSuccess
import com.squareup.cardreader.CardReaderFeatureOutput.OnCardReaderFeatureFailed
import com.squareup.cardreader.CardReaderFeatureOutput.OnCardReaderFeatureInitialized
import com.squareup.cardreader.CardReaderFeatureOutput.OnCommsVersionAcquired
import com.squareup.cardreader.CardReaderFeatureOutput.OnReaderReady
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.CoreDumpFeatureMessage
import com.squareup.cardreader.EcrFeatureMessage
import com.squareup.cardreader.EventLogFeatureMessage
import com.squareup.cardreader.LcrEnumUtilities
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PowerFeatureMessage
import com.squareup.cardreader.SecureTouchFeatureMessage
import com.squareup.cardreader.SimpleCardReadFeatureMessage
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.SystemFeatureMessage
import com.squareup.cardreader.SystemFeatureMessage.RequestSystemInfo
import com.squareup.cardreader.SystemFeatureMessage.SetFeatureFlags
import com.squareup.cardreader.SystemFeatureOutput.FeatureFlagsFailed
import com.squareup.cardreader.SystemFeatureOutput.FeatureFlagsSuccess
import com.squareup.cardreader.SystemFeatureOutput.FirmwareVersionReceived
import com.squareup.cardreader.SystemFeatureOutput.HardwareSerialNumberReceived
import com.squareup.cardreader.TamperFeatureMessage
import com.squareup.cardreader.TamperFeatureMessage.RequestTamperData
import com.squareup.cardreader.TamperFeatureMessage.RequestTamperStatus
import com.squareup.cardreader.TamperFeatureOutput.OnTamperData
import com.squareup.cardreader.TamperFeatureOutput.OnTamperStatus
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus
import com.squareup.cardreader.UserInteractionFeatureMessage
import com.squareup.cardreaders.CardreaderIdentifier.AudioCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.EmbeddedCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.InternalCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.RemoteCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.cardreaders.LcrInitOutput.MagstripeReady
import com.squareup.cardreaders.LcrInitState.Failed
import com.squareup.cardreaders.LcrInitState.Ready
import com.squareup.cardreaders.LcrInitState.WaitingForCommsVersion
import com.squareup.cardreaders.LcrInitState.WaitingForFeatureFlags
import com.squareup.cardreaders.LcrInitState.WaitingForFirmwareVersion
import com.squareup.cardreaders.LcrInitState.WaitingForReaderReady
import com.squareup.cardreaders.LcrInitState.WaitingForSerialNumber
import com.squareup.cardreaders.LcrInitState.WaitingForTamperData
import com.squareup.cardreaders.LcrInitState.WaitingForTamperServer
import com.squareup.cardreaders.LcrInitState.WaitingForTamperStatus
import com.squareup.cardreaders.featureflags.ReaderInitializationTimeoutCpmError
import com.squareup.cardreaders.featureflags.ReaderInitializationTimeoutDurationMs
import com.squareup.cardreaders.workflow.LcrInitializationMonitor
import com.squareup.cardreaders.workflow.monitorStuckState
import com.squareup.cardreaders.workflow.monitorStuckStateAndDoWork
import com.squareup.cdx.analytics.WorkflowStuckAnalyticsLogger
import com.squareup.coroutines.util.asFlow
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import com.squareup.protos.client.bills.CardData
import com.squareup.protos.client.tarkin.ReportDamagedReaderRequest
import com.squareup.protos.client.tarkin.ReportDamagedReaderResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.DamagedReaderService
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.flow.asFlow

import logcat.LogPriority.INFO
import logcat.logcat

import okio.ByteString.Companion.toByteString

/**
 * tcpBranEnabled is read only by shouldSkipTamperCheck, and initializeSimpleCardReadFeature only
 * decides whether one extra feature init is sent. readerMessenger is the single channel for every
 * request and reply, and lcrReaderTypeProvider is written as a side effect when the reader is
 * found to be R6 or R4.
 */
class LcrInitializationWorkflow(
  internal val readerMessenger: SingleCardreaderMessenger,
  internal val initParameters: CardreaderInitParameters,
  private val tamperService: DamagedReaderService,
  private val logger: StateLogger,
  private val lcrReaderTypeProvider: LcrReaderTypeProvider,
  @NativeLoggingEnabled private val nativeLoggingEnabled: Boolean,
  private val tcpBranEnabled: Boolean,
  private val initializeSimpleCardReadFeature: Boolean,
  private val workflowStuckAnalyticsLogger: WorkflowStuckAnalyticsLogger,
  private val featureFlagsClient: FeatureFlagsClient,
  private val lcrInitializationMonitor: LcrInitializationMonitor,
): StatefulWorkflow<LcrFeatureProps, LcrInitState, LcrInitOutput, Unit>() {

  /**
   * Initialization always starts at the comms-version step, and any snapshot is ignored.
   */
  override fun initialState(
    props: LcrFeatureProps,
    snapshot: Snapshot?,
  ): LcrInitState = LcrInitState.WaitingForCommsVersion

  override fun render(
    renderProps: LcrFeatureProps,
    renderState: LcrInitState,
    context: RenderContext
  ) {
    // Called on every render, not just on state changes, so the same state can be logged more than
    // once.
    logger.onRendered(renderState)

    when (renderState) {
      is WaitingForCommsVersion -> {
        // Only audio readers race this timer against the comms-version reply. After 3000 ms with
        // no OnCommsVersionAcquired, the reader is taken to be R4. If the reply comes first, the
        // state changes, this worker is no longer rendered, and the timer is dropped.
        if (renderProps.identifier is AudioCardreaderIdentifier) {
          // We need to start a timer that will hear back from R6 within a reasonable enough amount of
          // time to start a "null" R6 connection. Otherwise, we start the R4 connection.
          context.runningWorker(Worker.timer(R6_TIMEOUT_MS)) {
            logcat(INFO) { "Timed out waiting for R6; must be an R4" }
            // Ends in Ready with MagstripeReady and skips every later step.
            completeMagstripe()
          }
        }

        // The CPM variant also flags the reader as stuck in lcrInitializationMonitor. It is used
        // only when the flag is on and the reader is not audio. Audio readers always use the plain
        // monitor.
        if (renderProps.readerInitTimeoutsCpmErrorEnabled()) {
          context.monitorStuckStateCpmErrorOnTimeout(
            renderState,
            renderProps,
            readerInitTimeoutCpmErrorDuration()
          )
        } else {
          // Uses 15 seconds here, longer than the 5-second default used by most later states.
          context.monitorStuckState(renderState, 15.seconds)
        }
        // The init message is sent only after the subscription exists, so a fast reply cannot be
        // missed. In this state only three replies matter, and every other message is ignored.
        context.runningWorker(
          readerMessenger.responses
            // On [re]rendering, send the init message to the CPL.
            .doAfterSubscribe { readerMessenger.send(renderProps.identifier.lcrInitMessage(initParameters)) }
            .asFlow()
            .asWorker(),
          "init_worker"
        ) { lcrMessage ->
          when (lcrMessage) {
            is OnCardReaderFeatureFailed -> completeFailed(LcrFailure.CardReaderFeatureFailed)
            is OnCardReaderFeatureInitialized -> {
              // Only audio readers are told that the card reader feature finished initializing.
              // All other readers take no step here and wait for the comms version.
              if (renderProps.identifier is AudioCardreaderIdentifier) {
                readerMessenger.send(AudioReaderFeatureInitialized)
              }
              noAction()
            }
            is OnCommsVersionAcquired -> {
              // This is the message we're waiting for: the CPL now knows the device's CommsVersion,
              // and it's running.
              if (renderProps.identifier is AudioCardreaderIdentifier) {
                // PowerOnReader is sent, and the type is recorded as R6, before canUseR6 is
                // checked. So a rejected R6 reader is still powered on and still recorded as R6.
                readerMessenger.send(PowerOnReader)
                // An audio reader that reports a comms version is an R6; fail if R6 is not allowed.
                lcrReaderTypeProvider.type = CardData.ReaderType.R6
                // Returning here skips every feature init below, so a rejected R6 reader ends in
                // Failed with none of them started.
                if (!initParameters.canUseR6) {
                  return@runningWorker completeFailed(LcrFailure.R6NotAllowed)
                }
              }
              // Kick off all the other feature initializations.
              readerMessenger.send(SystemFeatureMessage.InitializeSystemFeature)
              readerMessenger.send(EventLogFeatureMessage.InitializeEventLogFeature)
              readerMessenger.send(TamperFeatureMessage.InitializeTamperFeature)
              readerMessenger.send(PowerFeatureMessage.InitializePowerFeature)
              readerMessenger.send(UserInteractionFeatureMessage.InitializeUserInteractionFeature)
              readerMessenger.send(EcrFeatureMessage.InitializeEcrFeature)
              readerMessenger.send(CoreDumpFeatureMessage.InitializeCoreDumpFeature)
              // The payment feature is the only one given arguments, the merchant category code
              // and the currency from the init parameters.
              readerMessenger.send(
                PaymentFeatureMessage.InitializePaymentFeature(
                  initParameters.mcc,
                  initParameters.currencyCode
                )
              )
              readerMessenger.send(SecureTouchFeatureMessage.InitializeSecureTouchFeature)
              if (initializeSimpleCardReadFeature) {
                // Only send this message if the Simple Card Read feature is enabled
                readerMessenger.send(SimpleCardReadFeatureMessage.InitializeSimpleCardReadFeature)
              }
              // State transition.
              action("LcrInitializationWorkflow.kt:327") {
                // The whole OnCommsVersionAcquired message is stored, and each later state passes
                // it on until it appears in SmartReady.
                state = WaitingForReaderReady(lcrMessage)
              }
            }
            else -> noAction()
          }
        }
      }

      is WaitingForReaderReady -> {
        // Uses the same choice of monitor as the comms-version state, but the plain branch falls
        // back to the 5-second default.
        if (renderProps.readerInitTimeoutsCpmErrorEnabled()) {
          context.monitorStuckStateCpmErrorOnTimeout(
            renderState,
            renderProps,
            readerInitTimeoutCpmErrorDuration()
          )
        } else {
          context.monitorStuckState(renderState)
        }
        context.runningWorker(
          readerMessenger.responses
            .asFlow()
            .asWorker(),
          "init_worker"
        ) { lcrMessage ->
          lcrInitializationMonitor.setInitializationIsStuck(renderProps.identifier, false)
          // The stuck flag was already cleared on the line above, so any reply from the reader
          // counts as progress, even one that is not OnReaderReady.
          if (lcrMessage is OnReaderReady) {
            // Converts the reply's reader type into the CardreaderType that every later state
            // carries and that completeSmart reports.
            val readerType = LcrEnumUtilities.asLcrReaderType(lcrMessage.readerType)
            safeAction("LcrInitializationWorkflow.kt:353") { current: WaitingForReaderReady ->
              state = WaitingForSerialNumber(current.commsVersion, readerType)
            }
          } else {
            noAction()
          }
        }
      }

      is WaitingForSerialNumber -> {
        // From here on, every state except the tamper-server step uses only the plain monitor with
        // its 5-second default.
        context.monitorStuckState(renderState)

        // As soon as we render, ask the lcr for the serial number
        context.runningWorker(
          readerMessenger.responses
            .doAfterSubscribe { readerMessenger.send(RequestSystemInfo) }
            .asFlow()
            .asWorker(),
          "systeminfo"
        ) { lcrMessage ->
          when (lcrMessage) {
            is HardwareSerialNumberReceived -> safeAction("LcrInitializationWorkflow.kt:377") { current: WaitingForSerialNumber ->
              state = WaitingForFirmwareVersion(current.commsVersion, current.readerType, lcrMessage.hardwareSerialNumber)
            }
            else -> noAction()
          }
        }
      }

      is WaitingForFirmwareVersion -> {
        // This state sends no request of its own and only listens. The firmware version must
        // arrive as a reply to the RequestSystemInfo sent in the serial-number state.
        context.monitorStuckState(renderState)

        // This worker has the same key, "systeminfo", as the serial-number worker, and it reacts
        // only to FirmwareVersionReceived.
        context.runningWorker(
          readerMessenger.responses
            .asFlow()
            .asWorker(),
          "systeminfo"
        ) { lcrMessage ->
          when (lcrMessage) {
            is FirmwareVersionReceived -> safeAction("LcrInitializationWorkflow.kt:399") { current: WaitingForFirmwareVersion ->
              state = WaitingForFeatureFlags(current.commsVersion, current.readerType, current.serialNumber, lcrMessage.fwVersion)
            }
            else -> noAction()
          }
        }
      }

      is WaitingForFeatureFlags -> {
        // Feature flags are sent in two stages. The LCR flags go first, and the reader flags are
        // sent only once the LCR flags succeed.
        context.monitorStuckState(renderState)

        // Both flag sets are recomputed from initParameters on every render of this state, but
        // they are sent only from the callbacks below.
        val readerFeatureFlags = initParameters.featureFlags()
        val lcrFeatureFlags = initParameters.lcrFeatureFlags()

        // Send the LCR feature flags first; the reader feature flags follow once those succeed.
        context.runningWorker(
          readerMessenger.responses
            .doAfterSubscribe {
              logcat(INFO) { "feature flags please" }
              // Sent once the subscription exists, so the LcrFeatureFlagsSuccess reply is heard.
              readerMessenger.send(SetLcrFeatureFlags(lcrFeatureFlags))
            }
            .asFlow()
            .asWorker(),
          "featureflags"
        ) { message ->
          when (message) {
            is LcrFeatureFlagsSuccess -> {
              // The state does not change yet. The next step waits for FeatureFlagsSuccess, and a
              // failure of either stage moves to Failed.
              readerMessenger.send(SetFeatureFlags(readerFeatureFlags))
              noAction()
            }
            is FeatureFlagsSuccess -> safeAction("waitingForTamperStatus") { current: WaitingForFeatureFlags ->
              if (shouldSkipTamperCheck(current.readerType, renderProps.identifier)) {
                // Skipping the tamper check reports NotTampered straight away, without asking the
                // reader or the server.
                completeSmart(current.readerType, current.commsVersion, TamperState.NotTampered, current.firmwareVersion, current.serialNumber)
              } else {
                // Readers that support tamper checks go on to ask for their tamper status.
                state = WaitingForTamperStatus(current.commsVersion, current.readerType, current.serialNumber, current.firmwareVersion)
              }
            }
            is FeatureFlagsFailed, is LcrFeatureFlagsFailed -> completeFailed(LcrFailure.FeatureFlagsFailed)
            else -> noAction()
          }
        }
      }

      is WaitingForTamperStatus -> {
        // The three tamper states use the default 5-second monitor, except the server wait, which
        // gets 30 seconds.
        context.monitorStuckState(renderState)

        // ofType narrows the stream to OnTamperStatus, so the callback needs no else branch and
        // reads tamperStatus directly.
        context.runningWorker(
          readerMessenger.responses
            .ofType(OnTamperStatus::class.java)
            .doAfterSubscribe { readerMessenger.send(RequestTamperStatus) }
            .asFlow()
            .asWorker(),
          "tamperstatus"
        ) { message ->
          when (message.tamperStatus) {
            // A normal status goes straight to Ready as NotTampered, with no data request and no
            // server call.
            TamperStatus.TamperStatusNormal -> safeAction("waitingForTamperStatus_ready") { current: WaitingForTamperStatus ->
              completeSmart(current.readerType, current.commsVersion, TamperState.NotTampered, current.firmwareVersion, current.serialNumber)
            }
            // The flagged, unknown and tampered statuses are handled the same way. Tamper data is
            // fetched, and the status is kept so it can be combined later with the server's
            // answer.
            TamperStatus.TamperStatusFlagged,
            TamperStatus.TamperStatusUnknown,
            TamperStatus.TamperStatusTampered -> safeAction("LcrInitializationWorkflow.kt:533") { current: WaitingForTamperStatus ->
              state = WaitingForTamperData(current.commsVersion, current.readerType, message.tamperStatus, current.serialNumber, current.firmwareVersion)
            }
          }
        }
      }

      is WaitingForTamperData -> {
        // Any OnTamperData moves on. Its bytes go only into the server worker, which is built once
        // here and stored in the next state.
        context.monitorStuckState(renderState)

        // Like the status step, this worker filters to one message type and sends its request only
        // after subscribing.
        context.runningWorker(
          readerMessenger.responses
            .ofType(OnTamperData::class.java)
            .doAfterSubscribe { readerMessenger.send(RequestTamperData) }
            .asFlow()
            .asWorker(),
          "tamperdata"
        ) { message ->
          safeAction("LcrInitializationWorkflow.kt:555") { current: WaitingForTamperData ->
            state = WaitingForTamperServer(current.commsVersion, current.readerType, serverWorker(current.readerType, message.tamperData), current.tamperStatus, current.serialNumber, current.firmwareVersion)
          }
        }
      }

      is WaitingForTamperServer -> {
        // The server round trip is given 30 seconds, six times the 5-second default.
        context.monitorStuckState(renderState, 30.seconds)
        // The server's answer and the reader's own status give the tamper state it is ready with.
        context.runningWorker(renderState.tamperWorker) { response ->
          val tamperState = tamperStateFor(renderState.tamperStatus, response, readerMessenger)
          // tamperStateFor runs before the action is built, with the reader's status, the server
          // response and the messenger. completeSmart then reports whatever tamper state it
          // returns.
          safeAction("LcrInitializationWorkflow.kt:603") { current: WaitingForTamperServer ->
            completeSmart(current.readerType, current.commsVersion, tamperState, current.firmwareVersion, current.serialNumber)
          }
        }
      }

      // Both end states run no workers and no monitors, so nothing more is sent to the reader.
      Failed, Ready -> {
        // Noop
      }
    }
  }

  /**
   * No state is saved, so a restored workflow starts again at WaitingForCommsVersion.
   */
  override fun snapshotState(state: LcrInitState): Snapshot? = null

  /**
   * Returns true when the reader type's features, judged by card-processing eligibility, do not
   * support tamper. It also returns true for a remote identifier while tcpBranEnabled is set. For
   * example, a reader that supports tamper over a remote connection with the flag on still skips
   * the check.
   */
  fun shouldSkipTamperCheck(
    readerType: CardreaderType,
    props: CardreaderIdentifier
  ) =
    !readerType.featuresFor(initParameters.eligibleForSquareCardProcessing).supportsTamper ||
      (props is CardreaderIdentifier.RemoteCardreaderIdentifier && tcpBranEnabled)

  /**
   * The only failure exit. It moves to Failed, which is terminal, and emits the reason.
   */
  private fun completeFailed(reason: LcrFailure) = action("LcrInitializationWorkflow.kt:640") {
    state = Failed
    setOutput(LcrInitOutput.Failed(reason))
  }

  /** Sets Ready and reports the smart reader with what initialization learned of it. */
  private fun WorkflowAction<LcrFeatureProps, LcrInitState, LcrInitOutput>.Updater.completeSmart(
    readerType: CardreaderType,
    commsVersion: OnCommsVersionAcquired,
    tamperState: TamperState,
    firmwareVersion: String,
    serialNumber: String
  ) {
    // Reached from the feature-flag skip, a normal tamper status, or the server reply, and each
    // path passes the fields gathered along the way.
    state = Ready
    setOutput(LcrInitOutput.SmartReady(readerType, commsVersion, ReaderProperties(tamperState, firmwareVersion, serialNumber)))
  }

  /**
   * Used only by the audio timer. It is the one place that records the reader type as R4.
   */
  private fun completeMagstripe() = action("LcrInitializationWorkflow.kt:646") {
    state = Ready
    lcrReaderTypeProvider.type = CardData.ReaderType.R4
    setOutput(MagstripeReady(CardreaderType.R4))
  }

  /**
   * Picks the init type by connection kind. Audio, BLE and USB get Standard. Remote gets Rpc with
   * its tcpAddress, while Internal gets Rpc with null because the as? cast fails. Embedded gets
   * Ecr with the country code as text, or null, and Tcp gets Rpc with its name.
   */
  private fun CardreaderIdentifier.lcrInitMessage(
    initParameters: CardreaderInitParameters
  ): InitializeCardReaderFeature =
    when (this) {
      is AudioCardreaderIdentifier,
      is BleCardreaderIdentifier,
      is UsbCardreaderIdentifier,
      -> InitializeCardReaderFeature(
        InitializeType.Standard, nativeLoggingEnabled
      )

      is RemoteCardreaderIdentifier,
      is InternalCardreaderIdentifier,
      -> InitializeCardReaderFeature(
        InitializeType.Rpc((this as? RemoteCardreaderIdentifier)?.tcpAddress), nativeLoggingEnabled
      )

      is EmbeddedCardreaderIdentifier -> InitializeCardReaderFeature(
        InitializeType.Ecr(initParameters.accountCountryCode?.toString()), nativeLoggingEnabled
      )

      is TcpCardreaderIdentifier -> InitializeCardReaderFeature(
        InitializeType.Rpc(name), nativeLoggingEnabled
      )
    }

  /**
   * The request is built and sent only when the worker runs, not when this method is called. The
   * resulting worker is stored in WaitingForTamperServer, so every render of that state passes the
   * same instance.
   */
  fun serverWorker(
    readerType: CardreaderType,
    tamperData: ByteArray
  ): Worker<SuccessOrFailure<ReportDamagedReaderResponse>> =
    suspend {
      // The request carries the merchant token, the reader type in the server's form, and the raw
      // tamper bytes as a ByteString.
      val request = ReportDamagedReaderRequest.Builder()
        .merchant_token(initParameters.merchantToken)
        .reader_type(readerType.toTarkinReaderType())
        .tamper_data_message_bytes(tamperData.toByteString())
        .build()
      // Awaits the call and wraps success or failure in the result instead of throwing, so the
      // render callback handles both cases.
      tamperService.send(request).awaitSuccessOrFailure()
    }.asFlow()
      .asWorker()

  private fun LcrFeatureProps.readerInitTimeoutsCpmErrorEnabled(): Boolean {
    // Both conditions must hold. The flag must be on and the reader must not be audio.
    return featureFlagsClient.isEnabled(ReaderInitializationTimeoutCpmError) &&
      identifier !is AudioCardreaderIdentifier
  }

  /**
   * The flag's value is treated as milliseconds. For example, 20000 becomes a 20-second duration.
   */
  private fun readerInitTimeoutCpmErrorDuration(): Duration =
    featureFlagsClient.latest(ReaderInitializationTimeoutDurationMs).value.toInt().milliseconds

  private fun BaseRenderContext<LcrFeatureProps, LcrInitState, in LcrInitOutput>.monitorStuckState(
    renderState: LcrInitState,
    delay: Duration = 5.seconds
  ) {
    // Passes this workflow, the state and the analytics logger to the shared monitor. It uses 5
    // seconds unless the caller gives another delay.
    monitorStuckState(this@LcrInitializationWorkflow, renderState, workflowStuckAnalyticsLogger, delay)
  }

  // Like monitorStuckState, but also flags the reader's initialization as stuck once the delay passes.
  private fun BaseRenderContext<LcrFeatureProps, LcrInitState, in LcrInitOutput>.monitorStuckStateCpmErrorOnTimeout(
    renderState: LcrInitState,
    renderProps: LcrFeatureProps,
    delay: Duration
  ) {
    // The block below runs only once the delay passes without leaving the state. Any reader reply
    // in WaitingForReaderReady clears the flag again.
    monitorStuckStateAndDoWork(
      this@LcrInitializationWorkflow,
      renderState,
      workflowStuckAnalyticsLogger,
      delay
    ) {
      lcrInitializationMonitor.setInitializationIsStuck(renderProps.identifier, true)
    }
  }

  /**
   * Holds the 3000 ms audio R6 timeout used in the comms-version state.
   */
  companion object {
    /** How long to give up on listening for R6 session messages, and proceed with an R4 instead. */
    private const val R6_TIMEOUT_MS: Long = 3000
  }
}
