/*
 * Runs one TMN payment on the smart reader named by identifier, as a workflow state machine. The
 * props action picks the entry state: a new payment, a cancel, or reporting a previous failed
 * transaction as failed. In the Started states the reader's TMN data goes to the FeliCa server in
 * proxy-message calls, and each server answer is handed back to the reader until the reader
 * reports the transaction's end. A failure along the way is reported to the server as a failed
 * transaction status before the payment's output is emitted. Updates that expect a given state go
 * through safeAction, which applies them only while that state still holds.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnInteraction
import com.squareup.cardreader.TmnMessage
import com.squareup.cardreader.TmnPaymentFeatureOutput
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnAuthRequest
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify
import com.squareup.cardreader.TmnRequestType
import com.squareup.cardreader.TmnTransactionResult
import com.squareup.cardreader.felica.FelicaLongTimeoutService
import com.squareup.cardreader.felica.FelicaMediumTimeoutService
import com.squareup.cardreader.felica.FelicaShortTimeoutService
import com.squareup.cardreader.felica.ProxyMessageStandardResponse
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Cardreaders.CardreadersState
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cardreaders.workflow.monitorStuckState
import com.squareup.cdx.analytics.WorkflowStuckAnalyticsLogger
import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import com.squareup.cdx.analytics.reader.EmoneyAnalyticsLogger
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnAudioMessageAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnProxyMessageAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics
import com.squareup.cdx.cardreaderpayments.state
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentAction
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput.TmnPaymentFinished
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentType
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentWorkflow
import com.squareup.cdx.cardreaderpayments.tmn.MiryoData
import com.squareup.cdx.cardreaderpayments.tmn.StartTmnPaymentData
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started
import com.squareup.coroutines.util.asFlow
import com.squareup.dagger.LoggedInScope
import com.squareup.protos.client.felica.ProxyMessageRequest
import com.squareup.protos.client.felica.ProxyMessageResponse
import com.squareup.protos.client.felica.SetTransactionStatusRequest
import com.squareup.protos.client.felica.SetTransactionStatusResponse
import com.squareup.protos.client.felica.Status
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.ENABLE_FELICA_CERTIFICATION_ENVIRONMENT
import com.squareup.tmn.TmnTimings
import com.squareup.tmn.What
import com.squareup.tmn.miryo.MiryoWorkerDelayer
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.Observable
import kotlin.reflect.full.safeCast
import okio.ByteString.Companion.toByteString

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import logcat.LogPriority.INFO
import logcat.logcat

import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Serves the single reader given as the assisted identifier; every reader lookup filters the
 * cardreaders state by it. Three FeliCa services are injected, and felicaServiceProxyMessage picks
 * among them for each proxy call.
 */
class RealCardreaderTmnPaymentWorkflow @AssistedInject constructor(
  @Assisted override val identifier: CardreaderIdentifier,
  private val cardreaders: Cardreaders,
  loggerFactory: StateLoggerFactory,
  internal val tmnAudioPlayer: TmnAudioPlayer,
  private val felicaShortTimeoutService: FelicaShortTimeoutService,
  private val felicaMediumTimeoutService: FelicaMediumTimeoutService,
  internal val felicaLongTimeoutService: FelicaLongTimeoutService,
  internal val timings: TmnTimings,
  internal val miryoWorkerDelayer: MiryoWorkerDelayer,
  internal val tmnTransactionIdGenerator: TmnTransactionIdGenerator,
  internal val emoneyAnalyticsLogger: EmoneyAnalyticsLogger,
  private val workflowStuckAnalyticsLogger: WorkflowStuckAnalyticsLogger,
  internal val features: Features
) : StatefulWorkflow<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput, Unit>(),
  CardreaderTmnPaymentWorkflow {
  /**
   * Records every state that render is called with.
   */
  private val logger = loggerFactory.create("CardreaderTmnPaymentWorkflow")
  companion object {
    const val TRANSACTION_STATUS_FAILURE = "Error setting transaction status"
    const val TRANSACTION_STATUS_FAILURE_AFTER_WRITE_NOTIFY = "Error setting transaction status after write notify"
    // The reasons getProxyMessageResponseFailure can put into a NetworkError.
    const val NULL_PACKET_DATA_RESPONSE = "Null packet data response"
    const val REJECTED_SERVER_CALL = "Rejected server call"
    const val NETWORK_FAILURE = "Network failure"

    // Fixed keys keep the same running worker across re-renders in the same state, even though a
    // new worker object is built on every render, so the server request is not sent again.
    const val CANCEL_PREVIOUS_TRANSACTION_WORKER_KEY = "CancelPreviousFailedTransaction_worker_key"

    const val SENDING_TRANSACTION_STATUS_WORKER_KEY = "SendingTransactionStatusToServer_worker_key"
  }

  /**
   * Read once when the workflow is built, so a later change to the feature does not reach this
   * instance. It is true when the feature is on and null otherwise, and it is passed to every
   * FeliCa service call.
   */
  internal val enableFelicaCertEnv: Boolean? = if (features.latest(ENABLE_FELICA_CERTIFICATION_ENVIRONMENT).value) true else null

  /**
   * The reader is looked up at this moment and may be null if it is not connected as a smart
   * reader. Any action other than the two shown starts in WaitingToStart.
   */
  override fun initialState(
    props: CardreaderTmnPaymentInput,
    snapshot: Snapshot?
  ): CardreaderTmnPaymentState {
    return when (val action = props.action) {
      is CardreaderTmnPaymentAction.StartTmnPayment -> CardreaderTmnPaymentState.StartingTmnPayment(
        StartTmnPaymentData(
          props.tmnPaymentType, props.brandId, props.amountAuthorized, props.clientId
        ),
        cardreaders.state().findReader(identifier)
      )

      is CardreaderTmnPaymentAction.CancelPreviousFailedTransaction -> CardreaderTmnPaymentState.CancelPreviousFailedTransaction(
        action.transactionId,
        action.clientId,
        cardreaders.state().findReader(identifier)
      )

      else -> CardreaderTmnPaymentState.WaitingToStart(cardreaders.state().findReader(identifier))
    }
  }

  /**
   * Runs when the props change and replaces the state according to the new action.
   */
  override fun onPropsChanged(
    old: CardreaderTmnPaymentInput,
    new: CardreaderTmnPaymentInput,
    state: CardreaderTmnPaymentState
  ): CardreaderTmnPaymentState {
    return when (val action = new.action) {
      is CardreaderTmnPaymentAction.StartTmnPayment -> {
        // Any props change whose action is StartTmnPayment needs WaitingToStart, so keeping that
        // action while the payment runs makes this check throw IllegalStateException.
        check(state is CardreaderTmnPaymentState.WaitingToStart) {
          "Illegal state: $state - Unable to start a payment in any state other than WaitingToStart."
        }
        CardreaderTmnPaymentState.StartingTmnPayment(
          StartTmnPaymentData(
            new.tmnPaymentType, new.brandId, new.amountAuthorized, new.clientId
          ),
          state.reader
        )
      }

      // Cancel is accepted from any state. The state's reader is kept so that the Cancelling
      // render can send the cancel to it.
      CardreaderTmnPaymentAction.CancelTmnPayment -> {
        logcat(INFO) { "cancel payment because caller requested cancel" }
        CardreaderTmnPaymentState.Cancelling(state.reader)
      }

      // NoOp and CancelTmnPaymentRequest leave the state as it is.
      CardreaderTmnPaymentAction.NoOp -> state

      CardreaderTmnPaymentAction.CancelTmnPaymentRequest -> state

      is CardreaderTmnPaymentAction.CancelPreviousFailedTransaction -> CardreaderTmnPaymentState.CancelPreviousFailedTransaction(
        action.transactionId, action.clientId, state.reader
      )
    }
  }

  /**
   * Workers that run in every state come first: the stop log, the audio, and reset detection.
   * Display requests run in all Started states, and then the workers that belong to the current
   * state.
   */
  @Suppress("LongMethod")
  override fun render(
    renderProps: CardreaderTmnPaymentInput,
    renderState: CardreaderTmnPaymentState,
    context: RenderContext
  ) {
    logger.onRendered(renderState)
    context.runningWorker(
      object : LifecycleWorker() {
        override fun onStopped() {
          logcat(INFO) { "TMN: worker stopped for $renderState" }
        }
      },
      ""
    )

    // Uses the reader connected now, not the state's reader, so audio still plays in states that
    // hold no reader. States that are not Started pass an empty transactionId to the analytics.
    findCurrentReader()?.let { reader ->
      runAndLogTmnAudioWorker(
        context, reader, renderProps.brandId, (renderState as? Started)?.transactionId ?: ""
      )
    }

    // Any TMN message the reader answers with a result other than Success or CallUnexpected ends
    // the payment, in whatever state holds a reader.
    renderState.reader?.let { reader ->
      context.runningWorker(
        reader.messages
          .ofType(PaymentFeatureOutput.PaymentFeatureResult::class.java)
          .asFlow()
          .asWorker(),
        ""
      ) { paymentFeatureResult ->
        if (paymentFeatureResult.message is TmnInteraction
          && paymentFeatureResult.paymentResult != PaymentFeatureOutput.PaymentResult.Success
          && paymentFeatureResult.paymentResult != PaymentFeatureOutput.PaymentResult.CallUnexpected
        ) {
          action {
            publishReaderReset(reader)
          }
        } else {
          noAction()
        }
      }
    }

    // Display requests matter only once a transaction is Started. DisplayRequestUpdate applies
    // them, and the last one later picks the proxy call's timeout.
    if (renderState is Started) {
      renderState.reader?.let { reader ->
        context.runningWorker(
          reader.messages.ofType(TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest::class.java)
            .asFlow()
            .asWorker(),
          "display_requests_worker"
        ) { displayRequest ->
          handleDisplayRequest(displayRequest)
        }
      }
    }

    when (renderState) {
      is CardreaderTmnPaymentState.WaitingToStart -> {
        // The side effect runs once per entry into WaitingToStart. It stays alive across
        // re-renders in that state and starts again after the state is left and entered again.
        context.runningSideEffect("Initial State: Reset Cardreader") {
          miryoWorkerDelayer.reset()
        }
      }

      is CardreaderTmnPaymentState.StartingTmnPayment -> {
        context.monitorStuckState(
          this@RealCardreaderTmnPaymentWorkflow,
          renderState, workflowStuckAnalyticsLogger
        )

        // The handler runs on every cardreaders-state emission while in this state. A missing
        // reader emits ReaderDisconnected without changing the state; a present reader starts the
        // payment interaction on it.
        context.readerWorker { reader ->
          if (reader == null) {
            publishEvent(
              CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.ReaderDisconnected()
            )
          } else {
            action {
              startPaymentInteractionFrom(reader)
            }
          }
        }
      }

      is Started.WaitingForInitialTmnDataFromLcr -> {
        context.monitorStuckState(
          this@RealCardreaderTmnPaymentWorkflow,
          renderState, workflowStuckAnalyticsLogger
        )

        // While waiting for the first data from the reader, losing it ends the payment with
        // ReaderDisconnected and no server call. Later states report a failed status to the server
        // instead.
        context.onReaderBecameUnavailableWorker {
          // The reader is dropped from the new state because it is no longer connected.
          action {
            state = CardreaderTmnPaymentState.WaitingToStart(null)
            setOutput(TmnPaymentFinished.Failed.ReaderDisconnected())
          }
        }
        // Only the first data packet is watched here. Other transaction outputs are handled once
        // the state moves on to WaitingForTmnDataFromLcr.
        context.runningWorker(
          renderState.reader.messages.ofType(OnTmnDataToTmn::class.java).asFlow().asWorker(),
          ""
        ) { readerOutput ->
          safeAction {
            updateOnTmnDataToTmn(readerOutput)
          }
        }
      }

      is Started.WaitingForTmnDataFromLcr -> {
        context.monitorStuckState(
          this@RealCardreaderTmnPaymentWorkflow,
          renderState, workflowStuckAnalyticsLogger
        )

        // Any miryoData is kept in the output, and the status sent becomes FAILURE_MIRYO when
        // miryoData is present (see getFailureStatus).
        context.onReaderBecameUnavailableWorker {
          sendFailedTransactionStatusToServer(
            TmnPaymentFinished.Failed.ReaderDisconnected(
              miryoData = renderState.miryoData
            )
          )
        }
        // Auth requests, data, write notifies and completion all go through handlePaymentMessage.
        context.runningWorker(
          renderState.reader.messages.ofType(TmnPaymentFeatureOutput.TmnPaymentTransactionOutput::class.java)
            .asFlow().asWorker(),
          ""
        ) { readerOutput ->
          handlePaymentMessage(readerOutput)
        }
      }

      is Started.SendingProxyMessageToServer -> {
        context.monitorStuckState(
          this@RealCardreaderTmnPaymentWorkflow,
          renderState, workflowStuckAnalyticsLogger
        )

        context.onReaderBecameUnavailableWorker {
          sendFailedTransactionStatusToServer(
            TmnPaymentFinished.Failed.ReaderDisconnected(
              miryoData = renderState.miryoData
            )
          )
        }
        // Building the worker does not call the server. The call happens only when the worker is
        // subscribed, and an equal worker on re-render keeps the running one.
        val proxyMessageWorker = sendProxyMessageToServer(
          renderState.tmnData,
          renderState.transactionId,
          renderState.connectionId,
          renderState.displayRequest,
          renderState.clientId
        )
        context.runningWorker(
          proxyMessageWorker,
          ""
        ) { result ->
          when (result) {
            is SuccessOrFailure.HandleSuccess -> {
              // The server's packet data goes back to the reader, provided the reader is still
              // connected.
              timings.event(What.WORKFLOW_ON_SERVER_SUCCESS)
              handleSuccessSendProxyMessageToServer(result.response, renderState.miryoData)
            }

            is SuccessOrFailure.ShowFailure -> {
              // Audio is stopped before the failure is reported, so the reader's prompts do not
              // keep playing while the failed status goes out.
              tmnAudioPlayer.stopAudio()

              timings.event(What.WORKFLOW_ON_SERVER_FAILED)
              sendFailedTransactionStatusToServer(
                getProxyMessageResponseFailure(
                  renderState.miryoData,
                  result.received,
                  renderState.transactionId
                )
              )
            }
          }
        }
      }

      is Started.SendingTransactionStatusToServer -> {
        context.monitorStuckState(
          this@RealCardreaderTmnPaymentWorkflow,
          renderState, workflowStuckAnalyticsLogger
        )

        // The miryo transaction id comes from the output being carried, so only payments that
        // carry miryoData report one.
        val sendTransactionStatusWorker = sendTransactionStatusToServer(
          renderState.connectionId,
          renderState.status,
          renderState.transactionId,
          renderState.clientId,
          renderState.eventOutput.miryoData?.miryoTransactionId
        )

        // Success and failure both return to WaitingToStart and emit the carried eventOutput. Only
        // success also logs a network success.
        context.runningWorker(sendTransactionStatusWorker, SENDING_TRANSACTION_STATUS_WORKER_KEY) { result ->
          when (result) {
            is SuccessOrFailure.HandleSuccess -> {
              logcat(INFO) { "TMN: setTransactionStatus success" }
              handleSuccessTransactionStatusToServer()
            }

            is SuccessOrFailure.ShowFailure -> {
              logcat(INFO) { "TMN: setTransactionStatus failure" }
              handleNetworkErrorTransactionStatusToServer()
            }
          }
        }
      }

      is CardreaderTmnPaymentState.CancelPreviousFailedTransaction -> {
        context.monitorStuckState(
          this@RealCardreaderTmnPaymentWorkflow,
          renderState, workflowStuckAnalyticsLogger
        )
        // Without a connection id or miryo id, this reports the given transactionId as
        // Status.FAILURE.
        context.runningWorker(
          sendTransactionStatusToServer(
            null,
            Status.FAILURE,
            renderState.transactionId,
            renderState.clientId,
            null
          ),
          CANCEL_PREVIOUS_TRANSACTION_WORKER_KEY
        ) { result ->
          when (result) {
            is SuccessOrFailure.HandleSuccess -> {
              logcat(INFO) { "TMN: CancelPreviousFailedTransaction setTransactionStatus success" }
              action {
              }
            }

            is SuccessOrFailure.ShowFailure -> {
              logcat(INFO) { "TMN: CancelPreviousFailedTransaction setTransactionStatus failure" }
              action {
              }
            }
          }
        }
      }

      is CardreaderTmnPaymentState.Cancelling -> {
        context.monitorStuckState(
          this@RealCardreaderTmnPaymentWorkflow,
          renderState, workflowStuckAnalyticsLogger
        )

        // A reader that is gone ends the cancel with ReaderDisconnected; otherwise cancelReader
        // runs against the reader found now.
        context.readerWorker { reader ->
          if (reader == null) {
            publishEvent(
              CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.ReaderDisconnected()
            )
          } else {
            safeAction {
              cancelReader(reader)
            }
          }
        }

        // The cancel is sent in doOnSubscribe, so it goes out only after the worker listens to the
        // reader's messages and its result cannot be missed. The state is not changed here, only
        // PaymentCanceled is emitted.
        renderState.reader?.let { reader ->
          context.runningWorker(
            reader.messages.ofType(PaymentFeatureOutput::class.java)
              .doOnSubscribe { sendCancelRequest(reader) }
              .asFlow()
              .asWorker(),
            ""
          ) { output ->
            when (output) {
              is PaymentFeatureOutput.PaymentFeatureResult ->
                if (output.message == PaymentFeatureMessage.CancelPayment && (output.paymentResult == PaymentFeatureOutput.PaymentResult.Success || output.paymentResult == PaymentFeatureOutput.PaymentResult.CallUnexpected)
                ) {
                  publishEvent(
                    CardreaderTmnPaymentOutput.PaymentCanceled
                  )
                } else {
                  noAction()
                }

              else -> noAction()
            }
          }
        }
      }
    }
  }

  /**
   * No snapshot is kept, so a restored workflow starts again from its props in initialState.
   */
  override fun snapshotState(state: CardreaderTmnPaymentState): Snapshot? = null

  /**
   * Maps the payment type to a TMN request type; the transactionId, brand and amount go along as
   * given. Miryo sends the stored after-write-notify bytes and the miryo transaction id instead,
   * and it throws if miryoData is null.
   */
  internal fun startPaymentInteraction(
    reader: ConnectedSmart,
    tmnPaymentType: CardreaderTmnPaymentType,
    brandId: TmnBrandId,
    transactionId: String,
    amountAuthorized: Long,
    miryoData: MiryoData?
  ) {
    when (tmnPaymentType) {
      CardreaderTmnPaymentType.Payment -> reader.sendMessage(
        TmnInteraction.StartTmnPaymentInteraction(
          TmnRequestType.TMN_REQUEST_TRANSACTION, transactionId, brandId, amountAuthorized
        )
      )

      CardreaderTmnPaymentType.Refund -> reader.sendMessage(
        TmnInteraction.StartTmnPaymentInteraction(
          TmnRequestType.TMN_REQUEST_CANCELLATION, transactionId, brandId, amountAuthorized
        )
      )

      CardreaderTmnPaymentType.CheckBalance -> reader.sendMessage(
        TmnInteraction.StartTmnPaymentInteraction(
          TmnRequestType.TMN_REQUEST_CHECK_BALANCE, transactionId, brandId, amountAuthorized
        )
      )

      CardreaderTmnPaymentType.Test -> reader.sendMessage(
        TmnInteraction.StartTmnPaymentInteraction(
          TmnRequestType.TMN_REQUEST_ONLINE_TEST, transactionId, brandId, amountAuthorized
        )
      )

      CardreaderTmnPaymentType.Miryo -> {
        miryoData!!
        reader.sendMessage(
          TmnInteraction.StartTmnMiryo(
            miryoData.afterWriteNotifyData.miryoBytes,
            miryoData.miryoTransactionId
          )
        )
      }

      else -> {
      }
    }
  }

  /**
   * Callers pass whether miryoData is present. For example, a payment carrying miryoData that
   * fails reports FAILURE_MIRYO, and one without it reports FAILURE.
   */
  internal fun getFailureStatus(isAfterWriteNotify: Boolean): Status =
    if (isAfterWriteNotify) {
      Status.FAILURE_MIRYO
    } else {
      Status.FAILURE
    }

  private fun TmnTransactionResult.isSuccess() =
    this == TmnTransactionResult.TMN_RESULT_SUCCESS

  /**
   * Emits the output and leaves the state unchanged.
   */
  private fun publishEvent(output: CardreaderTmnPaymentOutput): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> =
    action {
      setOutput(output)
    }

  /**
   * The handler is called for every emission of the cardreaders state, repeats included, with this
   * workflow's reader or null.
   */
  private fun RenderContext.readerWorker(handler: (ConnectedSmart?) -> WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>) {
    runningWorker(cardreaders.cardreadersState.asFlow().asWorker(), "") { cardreadersState ->
      handler(cardreadersState.findReader(identifier))
    }
  }

  /**
   * Only ConnectedSmart readers count, so a reader that is connected but not smart is treated as
   * absent. The first one with an equal identifier wins.
   */
  private fun CardreadersState.findReader(identifier: CardreaderIdentifier): ConnectedSmart? =
    allCardreaders.filterIsInstance<ConnectedSmart>().firstOrNull { reader -> reader.identifier == identifier }

  /**
   * A snapshot taken at the time of the call, which can differ from the reader held in the state.
   */
  private fun findCurrentReader(): ConnectedSmart? = cardreaders.state().findReader(identifier)

  /**
   * The handler fires on every emission in which the reader is missing. While the reader is
   * present, nothing happens.
   */
  private fun RenderContext.onReaderBecameUnavailableWorker(handler: () -> WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>) {
    readerWorker { reader ->
      if (reader == null) handler.invoke() else noAction()
    }
  }

  /**
   * For example, a Rejected response with an error gives error.toString(). With no error and null
   * packet_data it gives NULL_PACKET_DATA_RESPONSE, and with no error but packet data it gives
   * REJECTED_SERVER_CALL. Any other received response gives NETWORK_FAILURE.
   */
  private fun getProxyMessageResponseFailure(
    miryoData: MiryoData?,
    receiver: ReceivedResponse<ProxyMessageResponse>,
    transactionId: String
  ): TmnPaymentFinished.Failed {
    val proxyFailedReason = if (receiver is ReceivedResponse.Okay.Rejected) {
      val response = receiver.response
      response.error?.toString()
        ?: if (response.packet_data == null) {
          NULL_PACKET_DATA_RESPONSE
        } else {
          REJECTED_SERVER_CALL
        }
    } else {
      NETWORK_FAILURE
    }

    logcat(INFO) { "TMN: sendProxyMessageToServer failure with error: $proxyFailedReason" }

    return TmnPaymentFinished.Failed.NetworkError(
      miryoData,
      proxyFailedReason,
      transactionId
    )
  }

  /**
   * Playback happens inside the worker, so the action that follows only records analytics and
   * never changes state.
   */
  private fun runAndLogTmnAudioWorker(
    context: RenderContext,
    reader: ConnectedSmart,
    brandId: TmnBrandId,
    transactionId: String
  ) {
    context.runningWorker(audioWorker(reader, brandId), "") { request ->
      handleAudioRequest(context, transactionId, request)
    }
  }

  /**
   * The player is set up for the brand when collection starts, before the first request. Each
   * request is then played in the order the reader sends them.
   */
  private fun audioWorker(reader: ConnectedSmart, brandId: TmnBrandId): Worker<OnAudioRequest> {
    return reader.messages.ofType(OnAudioRequest::class.java)
      .asFlow()
      .onStart {
        tmnAudioPlayer.initialize(brandId)
      }.onEach { audioRequest ->
        tmnAudioPlayer.playTmnAudioMessage(audioRequest.audioMessage)
      }.asWorker()
  }

  /**
   * An auth request is only passed to the parent as an event, with no state change. The other
   * outputs go through the deferring safeAction, so their update is built when it is applied.
   */
  private fun handlePaymentMessage(readerOutput: TmnPaymentFeatureOutput.TmnPaymentTransactionOutput): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> {
    return when (readerOutput) {
      is OnTmnAuthRequest -> {
        publishEvent(
          CardreaderTmnPaymentOutput.TmnEvent.TmnAuthRequest(
            readerOutput.tmnData
          )
        )
      }

      is OnTmnDataToTmn -> handleTmnDataToTmn(readerOutput)
      is OnTmnWriteNotify -> handleTmnWriteNotify(readerOutput)
      is OnTmnTransactionComplete -> handleTmnCompletion(readerOutput)
    }
  }

  /**
   * Building updateOnTmnDataToTmn is deferred until the action is applied, so it sees the state of
   * that moment.
   */
  private fun handleTmnDataToTmn(readerOutput: OnTmnDataToTmn): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> {
    return safeAction {
      updateOnTmnDataToTmn(readerOutput)
    }
  }

  private fun handleTmnWriteNotify(readerOutput: OnTmnWriteNotify): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> {
    return safeAction {
      updateOnTmnWriteNotify(readerOutput)
    }
  }

  private fun handleTmnCompletion(readerOutput: OnTmnTransactionComplete): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> {
    return safeAction {
      updateOnTmnCompletion(readerOutput)
    }
  }

  /**
   * Applied in any state through a plain action, with no state check here.
   */
  private fun handleDisplayRequest(displayRequest: TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> {
    return action {
      updateOnDisplayRequest(displayRequest)
    }
  }

  /**
   * Applies only in SendingTransactionStatusToServer. The state's connectionId is logged as the
   * receipt details id.
   */
  private fun handleSuccessTransactionStatusToServer(): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> {
    return safeAction { currentState: CardreaderTmnPaymentState.Started.SendingTransactionStatusToServer ->
      state = CardreaderTmnPaymentState.WaitingToStart(currentState.reader)
      setOutput(currentState.eventOutput)
      emoneyAnalyticsLogger.addTmnNetworkSuccess(
        CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics(
          transactionId = currentState.transactionId,
          eventLogSuccess = true,
          receiptDetailsId = currentState.connectionId
        )
      )
    }
  }

  /**
   * The payment's output is emitted even though reporting the status failed. There is no retry.
   */
  private fun handleNetworkErrorTransactionStatusToServer(): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> {
    return safeAction { currentState: CardreaderTmnPaymentState.Started.SendingTransactionStatusToServer ->
      state = CardreaderTmnPaymentState.WaitingToStart(currentState.reader)
      setOutput(currentState.eventOutput)
    }
  }

  /**
   * connectionId is null for the first packet of a transaction; proxyMessageBlock puts it into the
   * request unchanged.
   */
  private fun sendProxyMessageToServer(
    tmnData: ByteArray,
    transactionId: String,
    connectionId: String?,
    displayRequest: TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest?,
    clientId: String
  ): Worker<SuccessOrFailure<ProxyMessageResponse>> = proxyMessageBlock(
    tmnData,
    connectionId,
    transactionId,
    clientId,
    felicaServiceProxyMessage = ::felicaServiceProxyMessage,
    displayRequest
  ).asFlow().asWorker()

  /**
   * connId and clientId may be null, as in the cancel of a previous failed transaction.
   */
  private fun sendTransactionStatusToServer(
    connId: String?,
    status: Status,
    transactionId: String,
    clientId: String?,
    miryoTransactionId: String?
  ): Worker<SuccessOrFailure<SetTransactionStatusResponse>> = transactionStatusBlock(
    connId,
    status,
    transactionId,
    clientId,
    miryoTransactionId,
    timings
  ).asFlow().asWorker()

  /**
   * Picks the FeliCa service (and so the call timeout) from the message the reader is currently displaying.
   */
  private fun felicaServiceProxyMessage(
    request: ProxyMessageRequest,
    transactionId: String,
    displayRequest: TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest?
  ): ProxyMessageStandardResponse =
    when (displayRequest?.displayMessage) {
      // The when must cover every TmnMessage and null, so a new TmnMessage value needs a branch
      // here. The messages in this group use the short-timeout service.
      TmnMessage.TMN_MSG_INSUFFICIENT_BALANCE,
      TmnMessage.TMN_MSG_SEVERAL_SUICA_CARD,
      TmnMessage.TMN_MSG_RETAP_WAITING,
      TmnMessage.TMN_MSG_UNKNOWN_ERROR,
      TmnMessage.TMN_MSG_WRITE_ERROR,
      TmnMessage.TMN_MSG_INVALID_CARD,
      TmnMessage.TMN_MSG_CANCEL,
      TmnMessage.TMN_MSG_DIFFERENT_CARD,
      TmnMessage.TMN_MSG_COMMON_ERROR,
      TmnMessage.TMN_MSG_EXCEEDED_LIMIT_AMOUNT,
      TmnMessage.TMN_MSG_EXPIRED_CARD,
      TmnMessage.TMN_MSG_LOCKED_MOBILE_SERVICE,
      TmnMessage.TMN_MSG_WRONG_CARD_ERROR -> felicaShortTimeoutService.proxyMessage(
        request,
        transactionId,
        enableFelicaCertEnv
      )

      // No display request yet (null) shares the long-timeout service with these two messages.
      TmnMessage.TMN_MSG_ONLINE_PROCESSING,
      TmnMessage.TMN_MSG_WAITING,
      null -> felicaLongTimeoutService.proxyMessage(
        request,
        transactionId,
        enableFelicaCertEnv
      )

      TmnMessage.TMN_MSG_PROCESSING_TRANSACTION -> {
        // The choice depends only on the transactionId prefix: ids starting with "miryo" get the
        // medium service and all others get the short one.
        if (transactionId.startsWith("miryo")) {
          felicaMediumTimeoutService.proxyMessage(request, transactionId, enableFelicaCertEnv)
        } else {
          felicaShortTimeoutService.proxyMessage(request, transactionId, enableFelicaCertEnv)
        }
      }

      // The remaining messages use the medium-timeout service.
      TmnMessage.TMN_MSG_POLLING_TIMEOUT,
      TmnMessage.TMN_MSG_MIRYO_RESULT_SUCCESS,
      TmnMessage.TMN_MSG_MIRYO_RESULT_FAILURE,
      TmnMessage.TMN_MSG_MIRYO_RESULT_UNKNOWN,
      TmnMessage.TMN_MSG_READ_ERROR,
      TmnMessage.TMN_MSG_COMPLETE_NORMAL_CHECK_BAL,
      TmnMessage.TMN_MSG_COMPLETE_NORMAL_SETTLE -> {
        felicaMediumTimeoutService.proxyMessage(request, transactionId, enableFelicaCertEnv)
      }
    }

  /**
   * The reader is looked up again when the answer arrives. If it is gone, the failure is reported
   * to the server instead of handing the data over.
   */
  private fun handleSuccessSendProxyMessageToServer(
    proxyMessageResponse: ProxyMessageResponse,
    miryoData: MiryoData?
  ): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> {
    val packetData = proxyMessageResponse.packet_data.toByteArray()
    val reader = findCurrentReader()
    return if (reader != null) {
      safeAction {
        updateOnProxyResponse(packetData, proxyMessageResponse)
      }
    } else {
      sendFailedTransactionStatusToServer(
        TmnPaymentFinished.Failed.ReaderDisconnected(
          miryoData
        )
      )
    }
  }

  /**
   * Only the two states that talk to the server are switched to SendingTransactionStatusToServer.
   * In any other state the state is kept and eventOutput is dropped without being emitted.
   */
  private fun sendFailedTransactionStatusToServer(
    eventOutput: TmnPaymentFinished
  ): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> {
    return action {
      val currentState = state
      state = when (currentState) {
        is Started.WaitingForTmnDataFromLcr -> {
          val transactionId = currentState.transactionId
          CardreaderTmnPaymentState.Started.SendingTransactionStatusToServer(
            currentState.reader,
            transactionId,
            getFailureStatus(currentState.miryoData != null),
            eventOutput,
            currentState.clientId,
            currentState.connectionId
          )
        }
        is Started.SendingProxyMessageToServer -> {
          val transactionId = currentState.transactionId
          CardreaderTmnPaymentState.Started.SendingTransactionStatusToServer(
            currentState.reader,
            transactionId,
            getFailureStatus(currentState.miryoData != null),
            eventOutput,
            currentState.clientId,
            currentState.connectionId
          )
        }
        else ->
          currentState
      }
    }
  }

  /**
   * Exposes the private extension for code outside this class.
   */
  internal fun isSuccess(tmnTransactionResult: TmnTransactionResult): Boolean =
    tmnTransactionResult.isSuccess()

  /** The reader of [identifier] in [cardreadersState], as the worker handlers look it up. */
  internal fun findReader(
    cardreadersState: CardreadersState,
    identifier: CardreaderIdentifier
  ): ConnectedSmart? = cardreadersState.findReader(identifier)

  /**
   * Runs [update] only while the state is a [CurrentStateT]; in any other state the action
   * changes nothing and the mismatch is logged.
   */
  private inline fun <reified CurrentStateT : CardreaderTmnPaymentState> safeAction(
    name: String = "RealCardreaderTmnPaymentWorkflow.safeAction",
    crossinline update: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater.(CurrentStateT) -> Unit
  ): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> =
    action({ name }) {
      // safeCast gives null on a type mismatch, and that path goes to defaultOnFailedCast instead
      // of update.
      CurrentStateT::class.safeCast(state)?.let { currentState -> update(currentState) }
        ?: defaultOnFailedCast(name, CurrentStateT::class, state)
    }

  /**
   * An action that asks [update] for the action to run only when it is applied, so the one it
   * runs, which checks the state it was meant for, sees the state of that moment.
   */
  private fun safeAction(
    update: () -> WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>
  ): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> =
    action("RealCardreaderTmnPaymentWorkflow.safeAction") {
      // Applying the built action against this updater makes its state and output changes take
      // effect within this one action.
      val updater = this
      with(update()) { updater.apply() }
    }

  /**
   * The reader's TMN data: the first of a transaction is sent to the server as it is, each later
   * one on the connection the server named, unless the reader moved to another transaction.
   */
  private fun updateOnTmnDataToTmn(
    readerOutput: OnTmnDataToTmn
  ): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> {
    // The first packet and later packets use different updates. Which one runs is chosen by the
    // state when the action is applied, not when it is built.
    val name = "RealCardreaderTmnPaymentWorkflow.updateOnTmnDataToTmn"
    return action(name) {
      if (state is Started.WaitingForInitialTmnDataFromLcr) {
        WaitingForInitialSafeAction(name, ProxyMessageUpdate(readerOutput), this@RealCardreaderTmnPaymentWorkflow)
          .invoke(this)
      } else {
        DataToTmnSafeActionUpdate(name, HandleTmnDataToTmnUpdate(readerOutput), this@RealCardreaderTmnPaymentWorkflow)
          .invoke(this)
      }
    }
  }

  /**
   * The whole update is done by WriteNotifySafeActionUpdate, which is given the reader output and
   * this workflow.
   */
  private fun updateOnTmnWriteNotify(
    readerOutput: OnTmnWriteNotify
  ): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> {
    val name = "RealCardreaderTmnPaymentWorkflow.updateOnTmnWriteNotify"
    return action(
      WriteNotifySafeActionName(name),
      WriteNotifySafeActionUpdate(name, HandleTmnWriteNotifyUpdate(readerOutput, this), this)
    )
  }

  /**
   * The whole update is done by HandleTmnCompletionUpdate, passed through tmnCompletionSafeAction.
   */
  private fun updateOnTmnCompletion(
    readerOutput: OnTmnTransactionComplete
  ): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> =
    tmnCompletionSafeAction(
      this,
      "RealCardreaderTmnPaymentWorkflow.updateOnTmnCompletion",
      HandleTmnCompletionUpdate(readerOutput, this)
    )

  /** Hands the server's answer to the reader and waits for the reader's next data. */
  private fun updateOnProxyResponse(
    packetData: ByteArray,
    proxyMessageResponse: ProxyMessageResponse
  ): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> =
    sendProxySafeAction(
      this,
      "RealCardreaderTmnPaymentWorkflow.updateOnProxyResponse",
      SendProxySuccessUpdate(packetData, this, proxyMessageResponse)
    )

  /** Keeps cancelling on [reader], the one connected now. */
  private fun cancelReader(
    reader: ConnectedSmart
  ): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> {
    // Passes the reader found now, which may be a different object from the one stored in
    // Cancelling.
    val name = "RealCardreaderTmnPaymentWorkflow.cancelReader"
    return action(
      CancellingSafeActionName(name),
      CancellingSafeAction(name, CancellingReaderUpdate(reader), this)
    )
  }

  /**
   * Called from doOnSubscribe in the Cancelling render, once per subscription of that worker.
   */
  private fun sendCancelRequest(reader: ConnectedSmart) {
    reader.sendMessage(PaymentFeatureMessage.CancelPayment)
  }

  private fun WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater.startPaymentInteractionFrom(
    reader: ConnectedSmart
  ) {
    // Hands this updater to StartPaymentUpdate, so its state and output changes land in the
    // calling action.
    StartPaymentUpdate(this@RealCardreaderTmnPaymentWorkflow, reader).invoke(this)
  }

  private fun WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater.updateOnDisplayRequest(
    displayRequest: TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest
  ) {
    DisplayRequestUpdate(displayRequest).invoke(this)
  }

  /**
   * [reader] failed a TMN message, so its TMN session is gone: the payment ends as if the reader
   * had disconnected.
   */
  private fun WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater.publishReaderReset(
    reader: ConnectedSmart
  ) {
    // Ends the payment through ReaderDisconnectedUpdate, whatever the current state is.
    logcat(INFO) { "TMN: reader ${reader.identifier} failed a TMN message, the payment ends" }
    ReaderDisconnectedUpdate.invoke(this)
  }

  /** Records the audio message the reader asked for, which [audioWorker] has played. */
  @Suppress("UNUSED_PARAMETER")
  private fun handleAudioRequest(
    context: RenderContext,
    transactionId: String,
    request: OnAudioRequest
  ): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> =
    action("RealCardreaderTmnPaymentWorkflow.handleAudioRequest") {
      // The transactionId is the one captured at render time; it is empty in states that are not
      // Started.
      emoneyAnalyticsLogger.addPlayedAudioMessage(
        TmnAudioMessageAnalytics(transactionId, request.audioMessage.name)
      )
    }

  /**
   * Sends the reader's [tmnData] to the FeliCa server through [felicaServiceProxyMessage], which
   * picks the service (and so the timeout) from [displayRequest]. The one answer is emitted as a
   * success or a failure, and recorded in the analytics and the timings.
   */
  private fun proxyMessageBlock(
    tmnData: ByteArray,
    connectionId: String?,
    transactionId: String,
    clientId: String,
    felicaServiceProxyMessage: (
      ProxyMessageRequest,
      String,
      TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest?
    ) -> ProxyMessageStandardResponse,
    displayRequest: TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest?
  ): Observable<SuccessOrFailure<ProxyMessageResponse>> {
    // The request is built once. Observable.defer moves the analytics and the server call to
    // subscription time, so creating the worker on re-render sends nothing.
    val request = ProxyMessageRequest(
      packet_data = tmnData.toByteString(),
      connection_id = connectionId,
      client_id = clientId
    )
    return Observable.defer {
      emoneyAnalyticsLogger.addSendingPacketData(TmnProxyMessageAnalytics(transactionId, connectionId))
      // The service's response becomes one success or failure. Only failures are logged as network
      // failures here, and success timings are recorded in render.
      felicaServiceProxyMessage(request, transactionId, displayRequest)
        .successOrFailure()
        .doOnSuccess { result ->
          if (result is SuccessOrFailure.ShowFailure) {
            emoneyAnalyticsLogger.addTmnNetworkFailure(TmnToTmnAnalytics(transactionId, false, connectionId))
          }
        }
        .toObservable()
    }
  }

  /**
   * Reports to the FeliCa server that [transactionId] ended with [status]; [connId] is the
   * server's connection it ran on and [miryoTransactionId] the unresolved transaction it settles,
   * if any. The server's answer is recorded in [timings] and emitted once.
   */
  private fun transactionStatusBlock(
    connId: String?,
    status: Status,
    transactionId: String,
    clientId: String?,
    miryoTransactionId: String?,
    timings: TmnTimings
  ): Observable<SuccessOrFailure<SetTransactionStatusResponse>> =
    felicaLongTimeoutService.setTransactionStatus(
      SetTransactionStatusRequest(
        connection_id = connId,
        status = status,
        transaction_id = transactionId,
        client_id = clientId,
        miryo_transaction_id = miryoTransactionId
      ),
      transactionId,
      enableFelicaCertEnv
    )
      .successOrFailure()
      .doOnSuccess {
        // Every status answer adds one timing event, marked as success or failure.
        timings.event(
          if (it is SuccessOrFailure.HandleSuccess) {
            What.WORKFLOW_ON_SERVER_SUCCESS
          } else {
            What.WORKFLOW_ON_SERVER_FAILED
          }
        )
      }
      .toObservable()

  /**
   * Bound in the logged-in scope. Each create call builds a separate workflow for one reader
   * identifier.
   */
  @ContributesBinding(LoggedInScope::class)
  @AssistedFactory
  interface Factory :
    CardreaderTmnPaymentWorkflow.Factory {
    override fun create(identifier: CardreaderIdentifier): RealCardreaderTmnPaymentWorkflow
  }
}
