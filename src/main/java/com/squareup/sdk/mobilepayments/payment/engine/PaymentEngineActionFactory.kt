/*
 * Builds the workflow actions and UI event handlers that drive a payment engine state machine over
 * PaymentEngineProperties, PaymentEngineState and PaymentEngineOutput. Public methods each return
 * a WorkflowAction or a render-context callback; most hand the work to a separate action class
 * that receives this factory, so those classes can reach the injected analytics, giftCards,
 * requestFactory and cardreaderPayments and the SafeUpdater helpers defined here. Those helpers
 * share one pattern: read props, emit an output, then set the next state (AuthorizingWithServer or
 * FatalError). The string given with each action becomes its log name, and onLogUnsafeEvent
 * reports it when an action meets a state it cannot cast.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.lcr.CardreaderNativeInterface
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.SwipeEvent
import com.squareup.giftcard.GiftCards
import com.squareup.logging.RemoteLog
import com.squareup.posencryption.HieroglyphKeyEncryptor
import com.squareup.posencryption.HieroglyphPinData
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.firstparty.payment.ReaderVasResponse
import com.squareup.sdk.mobilepayments.payment.ExternalPaymentDetails
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.CardPayload
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.util.Secret
import com.squareup.util.SecretReader
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import java.util.UUID
import javax.inject.Inject

/** See [WorkflowAction] and this class' parent for reference */
class PaymentEngineActionFactory @Inject constructor(
  internal val analytics: MobilePaymentsSdkAnalytics,
  internal val giftCards: GiftCards,
  private val encryptor: HieroglyphKeyEncryptor,
  private val cardreaderNativeInterface: CardreaderNativeInterface,
  internal val requestFactory: CreatePaymentRequestFactory,
  @BasedOnEnvironment internal val cardreaderPayments: CardreaderPayments,
) : WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>(),
  SecretReader {
  /** This should be called upon entering [PaymentEngineState.InPayment.Processing.ProcessingEmv]
   * state from a state that cannot be canceled by the merchant.
   */
  fun processingEmvStateNotCancelable() =
    outputHandler("processingEmvStateNotCancelable", ProcessingEmvNotCancelableSafePaymentAction(this, "processingEmvStateNotCancelable"))

  /** This handles a retryable reader error, which caches the retry and shows an error in the UI
   * state.
   */
  fun showRetryableReaderError(reason: RetryableErrorReason.RetryableReaderErrorReason) =
    outputHandler(
      "showRetryableReaderError",
      ShowRetryableReaderErrorAction(this, "showRetryableReaderError", reason)
    )

  /** This handles a retryable network error, which caches the retry and shows an error in the UI
   * state.
   */
  fun showRetryableNetworkError(reason: RetryableErrorReason.RetryableNetworkErrorReason) =
    outputHandler(
      "showRetryableNetworkError",
      ShowRetryableNetworkErrorAction(this, "showRetryableNetworkError", this, reason)
    )

  /**
   * Return to the method selection UI.
   */
  fun returnToMethodSelection() =
    outputHandler(
      "returnToMethodSelection",
      ReturnToMethodSelectionAction(this, "returnToMethodSelection")
    )

  /**
   * Typed to AuthorizingWithServer so that currentState is that state and its payload can be
   * carried unchanged into FetchingEbtKey.
   */
  fun startFetchingEbtKey() =
    safePaymentAction<PaymentEngineState.InPayment.AuthorizingWithServer>("startFetchingEbtKey") {
      setState(PaymentEngineState.InPayment.FetchingEbtKey(currentState.payload))
    }

  /**
   * Handle a successful, offline-eligible swipe.
   */
  fun processSwipeOffline(
    swipe: SwipeEvent.SuccessfulSwipe,
    fallbackType: CreatePaymentParameters.FallbackType
  ) = outputHandler("processSwipeOffline", ProcessSwipeOfflineSafePaymentAction(this, "processSwipeOffline", swipe, fallbackType))

  /** Sends the create payment payload of a swipe that is processed offline. */
  fun sendOfflinePayload() =
    outputHandler(
      "sendOfflinePayload",
      SendOfflinePayloadAction(this, "sendOfflinePayload", this)
    )

  /**
   * The log name is "sendProcessingOutput", not the method name, so search for that string in
   * unsafe-action logs and analytics.
   */
  fun sendProcessingOutputFromAnInstantWorker() =
    outputHandler(
      "sendProcessingOutput",
      SendProcessingOutputAction(this, "sendProcessingOutput")
    )

  /**
   * The parameters passed in go straight into the action object, which decides the resulting state
   * and output.
   */
  fun completeCardNotPresentPaymentOffline(
    completePaymentParameters: CompletePaymentParameters,
  ) = outputHandler(
    "completeCardNotPresentPaymentOffline",
    CompleteCardNotPresentPaymentOfflineSafePaymentAction(this, "completeCardNotPresentPaymentOffline", completePaymentParameters)
  )

  /** Begins the EMV processing flow and moves to the
   * [PaymentEngineState.InPayment.Processing.ProcessingEmv] state.
   */
  fun beginEmvProcessing(inputMethod: InputMethod, isCancelable: Boolean) =
    outputHandler("beginEmvProcessing", BeginEmvProcessingAction(this, "beginEmvProcessing", inputMethod, isCancelable))

  /**
   * Emits a CreatePaymentPayload for the parent and leaves the state unchanged. It fails through
   * requireCreatePaymentProps when the props are CompletePaymentProperties.
   */
  internal fun SafeUpdater<PaymentEngineProperties, PaymentEngineState, out PaymentEngineState, PaymentEngineOutput>.sendOfflinePaymentPayload(
    payload: AuthorizingWithServerPayload,
    inputMethod: InputMethod,
    card: CardDescription?,
  ) {
    val currentProps = requireCreatePaymentProps()
    // A fresh idempotency key is drawn from the props provider on each call, so calling this twice
    // for one payment builds two requests with different keys.
    val createPaymentParameters = CreatePaymentParameterFactory.toCreatePaymentParameters(
      currentProps,
      payload,
      cardreaderPayments,
      currentProps.idempotencyKeyProvider.invoke()
    )
    // The built request travels with the input method and the card, which may be null, so the
    // receiver can tell how the card was read.
    setOutput(
      PaymentEngineOutput.Result.PaymentPayload.CreatePaymentPayload(
        requestFactory.createPaymentRequest(
          createPaymentParameters
        ), inputMethod, card
      )
    )
  }

  /**
   * No state check and no state change: the payload is passed upward as is, whatever the current
   * state.
   */
  fun forwardPaymentPayloadToParent(payload: PaymentEngineOutput.Result.PaymentPayload) =
    paymentAction("forwardPaymentPayloadToParent") {
      setOutput(payload)
    }

  /**
   * Execute a card swipe authorization. Here we switch to the next state,
   * [PaymentEngineState.InPayment.AuthorizingWithServer].
   */
  fun authorizeSwipe(payload: CardPayload.SwipePayload) =
    outputHandler("authorizeSwipe", AuthorizeSwipeAction(this, "authorizeSwipe", this, payload))

  /**
   * Execute an online manual entry authorization. Here we switch to the next state,
   * [PaymentEngineState.InPayment.AuthorizingWithServer].
   */
  fun authorizeManualEntry(payload: CardPayload.ManualEntryPayload) =
    outputHandler("authorizeManualEntry", AuthorizeManualEntryAction(this, "authorizeManualEntry", this, payload))

  /**
   * The log name is "finishAuthorizedPaymentAfterSuccess", not the method name; the reader type
   * may be null, and the signature flag is passed on to the action as given.
   */
  internal fun handleSuccessfulPayment(
    connectPayment: Payment,
    readerType: CardreaderType?,
    readerRequestsSignature: Boolean
  ) = outputHandler(
    "finishAuthorizedPaymentAfterSuccess",
    HandleSuccessfulPaymentSafePaymentAction(
      this, "finishAuthorizedPaymentAfterSuccess", this, connectPayment, readerType, readerRequestsSignature
    )
  )

  /**
   * Examples: CreatePaymentProperties with skipApprovedRendering true gives true; the same with
   * null firstPartyParameters gives false, since null == true is false; CompletePaymentProperties
   * with any non-null tmnPaymentData gives true; any other variant fails both safe casts and gives
   * false.
   */
  internal fun PaymentEngineProperties.shouldSkipApprovedRendering(): Boolean {
    return (this as? PaymentEngineProperties.CreatePaymentProperties)?.firstPartyParameters?.skipApprovedRendering == true ||
      (this as? PaymentEngineProperties.CompletePaymentProperties)?.tmnPaymentData != null
  }

  fun finishSuccessfulPayment() =
    outputHandler("finishSuccessfulPayment", FinishSuccessfulPaymentSafePaymentAction(this, "finishSuccessfulPayment"))

  fun finishSuccessfulEmoneyPayment(connectPayment: Payment) =
    outputHandler(
      "finishSuccessfulEmoneyPayment",
      FinishSuccessfulEmoneyPaymentSafePaymentAction(this, "finishSuccessfulEmoneyPayment", connectPayment)
    )

  /**
   * Reuses the shared CompleteCheckBalance updater instead of a lambda, so it runs in whatever
   * state the engine is in.
   */
  fun completeCheckBalance() = paymentAction("completeCheckBalance", CompleteCheckBalance)

  fun cancelCheckBalance() = paymentAction("cancelCheckBalance", CancelCheckBalanceAction)

  /**
   * Logs the simple class name of the current state before emitting the reader VAS response; the
   * state itself is left unchanged.
   */
  fun outputReaderVasPayment(readerVasResponse: ReaderVasResponse) =
    paymentAction("outputReaderVasPayment") {
      analytics.logEvent(PaymentEngineLogEvent.VasPaymentResponseEvent(state::class.java.simpleName))
      setOutput(PaymentEngineOutput.Result.VasResponseOutput(readerVasResponse))
    }

  /**
   * Usable from any state, unlike updateStateToFatalError, which needs an InPayment updater; this
   * version also logs an analytics error event first.
   */
  fun showFatalError(
    reason: FatalErrorReason,
    errors: List<Error> = emptyList(),
    failedPayment: Payment? = null
  ) = paymentAction("showFatalError") {
    analytics.logEvent(PaymentEngineLogEvent.ErrorEvent(reason.toLogString()))
    // The state is set before the output is emitted, and the output also carries the
    // processOffline flag from the current props.
    state = PaymentEngineState.FatalError(reason, errors, failedPayment)
    setOutput(PaymentEngineOutput.Event.FatalError(reason, errors, failedPayment, props.processOffline))
  }

  /**
   * Same state and output as showFatalError but without the analytics event, for action classes
   * that already hold an InPayment-typed updater.
   */
  internal fun SafeUpdater<PaymentEngineProperties, PaymentEngineState, out PaymentEngineState.InPayment, PaymentEngineOutput>.updateStateToFatalError(
    reason: FatalErrorReason,
    errors: List<Error> = emptyList(),
    failedPayment: Payment? = null
  ) {
    setState(
      PaymentEngineState.FatalError(
        reason,
        errors,
        failedPayment
      )
    )
    setOutput(
      PaymentEngineOutput.Event.FatalError(
        reason,
        errors,
        failedPayment,
        props.processOffline
      )
    )
  }

  /**
   * Emits a Processing event first, then moves to AuthorizingWithServer with a new idempotency
   * key; props must be CreatePaymentProperties or the call throws.
   */
  internal fun SafeUpdater<PaymentEngineProperties, PaymentEngineState, out PaymentEngineState.InPayment, PaymentEngineOutput>.updateStateToAuthorizingWithServer(
    payload: AuthorizingWithServerPayload
  ) {
    // Only a SwipePayload exposes card details here: a swipe yields SwipedCard with its
    // description and reader type, and every other payload, for example manual entry, yields
    // NoInfo.
    setOutput(
      PaymentEngineOutput.Event.Processing(
        if (payload is CardPayload.SwipePayload) {
          PaymentEngineOutput.Event.Processing.ProcessingInfo.SwipedCard(
            payload.cardDescription,
            payload.readerType
          )
        } else {
          PaymentEngineOutput.Event.Processing.ProcessingInfo.NoInfo
        }
      )
    )
    setState(
      PaymentEngineState.InPayment.AuthorizingWithServer(
        payload,
        requireCreatePaymentProps().idempotencyKeyProvider.invoke()
      )
    )
  }

  /**
   * Throws IllegalStateException from error() when it arrives in any state other than method
   * selection, manual card entry or EMV processing; it emits an output but never changes the
   * state.
   */
  fun nfcTimeout() = paymentAction("nfcTimeout") {
    val fromState = when (val inPayment = state) {
      is PaymentEngineState.InPayment.WaitingForMethodSelection,
      is PaymentEngineState.InPayment.CollectingManualCardEntry,
      is PaymentEngineState.InPayment.Processing.ProcessingEmv -> {
        inPayment
      }
      else -> error("NFC timeout received in unexpected state: ${state.toLogString()}")
    }
    analytics.logEvent(PaymentEngineLogEvent.NfcTimeoutEvent(state::class.java.simpleName))
    // The first argument is true only when the timeout came during manual card entry. From
    // WaitingForMethodSelection or ProcessingEmv it is false.
    setOutput(
      PaymentEngineOutput.Event.NfcTimeout(
        fromState is PaymentEngineState.InPayment.CollectingManualCardEntry,
        props.processOffline
      )
    )
  }

  /**
   * The failed payment and the error list are optional and default to null and empty.
   */
  fun cancelPayment(
    reason: PaymentEngineOutput.Result.Canceled.CanceledReason,
    errors: List<Error> = emptyList(),
    failedPayment: Payment? = null
  ) = paymentAction("cancelPayment", CancelPaymentAction(reason, errors, failedPayment))

  /**
   * The latest readiness snapshot is captured in the updater at the time the action is built.
   */
  fun noReadersAvailable(latestReadiness: InteractionReadiness) =
    paymentAction("noReadersAvailable", NoReadersAvailableUpdater(latestReadiness))

  /**
   * Each eventHandler call binds a handler object to the given render context and returns a
   * callback whose parameters match the handler's input, here none.
   */
  fun manualEntryFlowHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext
  ): () -> Unit =
    eventHandler(context, "manualEntryFlowHandler", ManualEntryFlowSafeEventHandler(this, "manualEntryFlowHandler"))

  /**
   * The returned callback takes the card description and a byte array from the manual entry UI.
   */
  fun manualEntryAuthorizationFlowHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext
  ): (CardDescription, ByteArray) -> Unit =
    eventHandler(
      context,
      "manualEntryAuthorizationFlowHandler",
      ManualEntryAuthorizationFlowSafeEventHandler(this, "manualEntryAuthorizationFlowHandler", this)
    )

  /**
   * The push payment type is added to the log name, so each type gets its own name of the form
   * "qrScanFlowHandler (<type>)".
   */
  fun qrScanFlowHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext,
    type: PushPaymentType
  ): () -> Unit =
    eventHandler(
      context,
      "qrScanFlowHandler ($type)",
      QrScanFlowSafeEventAction(this, "qrScanFlowHandler ($type)", type, this)
    )

  /**
   * Unlike qrScanFlowHandler, the push payment type arrives as a callback argument at event time,
   * not when the handler is built.
   */
  fun asyncTransactionFlowHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext
  ): (PushPaymentType) -> Unit =
    eventHandler(context, "asyncTransactionFlowHandler", AsyncTransactionFlowEventHandler(this, "asyncTransactionFlowHandler", this))

  fun qrScanAuthorizationFlowHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext
  ): (PushPaymentBuyer) -> Unit =
    eventHandler(
      context,
      "qrScanAuthorizationFlowHandler",
      QrScanAuthorizationSafeEventHandler(this, "qrScanAuthorizationFlowHandler", this)
    )

  fun cashEntryFlowHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext
  ): (Money) -> Unit =
    eventHandler(context, "cashEntryFlowHandler", CashEntrySafeEventHandler(this, "cashEntryFlowHandler", this))

  fun externalEntryFlowHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext
  ): (ExternalPaymentDetails) -> Unit =
    eventHandler(
      context,
      "externalEntryFlowHandler",
      ExternalEntryFlowSafeEventHandler(this, "externalEntryFlowHandler", this)
    )

  /**
   * Takes two strings per event. House accounts use the same two-string shape through a different
   * handler.
   */
  fun cardOnFileFlowHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext
  ): (String, String) -> Unit =
    eventHandler(context, "cardOnFileFlowHandler", CardOnFileSafeEventHandler(this, "cardOnFileFlowHandler", this))

  fun houseAccountFlowHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext
  ): (String, String) -> Unit =
    eventHandler(context, "houseAccountFlowHandler", HouseAccountFlowSafeEventHandler(this, "houseAccountFlowHandler", this))

  /**
   * The cancel reason is fixed when the handler is built, so each distinct reason needs its own
   * handler.
   */
  fun cancelHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext,
    reason: PaymentEngineOutput.Result.Canceled.CanceledReason
  ): () -> Unit = eventHandler(context, "cancelHandler", CancelHandlerAction(reason))

  /**
   * Logged as "retryPaymentAfterNonFatalErrorHandler", not by the method name.
   */
  fun retryHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext
  ): () -> Unit =
    eventHandler(
      context,
      "retryPaymentAfterNonFatalErrorHandler",
      RetrySafeEventAction(this, "retryPaymentAfterNonFatalErrorHandler")
    )

  /**
   * RestartNfcAction is passed as a shared object, so it needs no reference to this factory.
   */
  fun restartNfcHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext
  ): () -> Unit = eventHandler(context, "restartNfcHandler", RestartNfcAction)

  internal fun ebtPinSubmittedHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext
  ): () -> Unit =
    eventHandler(context, "ebtPinSubmittedHandler", EbtPinSubmittedSafeEventHandler(this, "ebtPinSubmittedHandler", this))

  internal fun pinSkippedHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext
  ): () -> Unit =
    eventHandler(context, "pinSkippedHandler", PinSkippedSafeEventHandler(this, "pinSkippedHandler", this))

  internal fun pinClearedHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext
  ): () -> Unit =
    eventHandler(context, "pinClearedHandler", PinClearedSafeEventHandler(this, "pinClearedHandler"))

  /**
   * PIN digits arrive wrapped in Secret<Int> rather than as plain integers.
   */
  internal fun pinDigitSelectedHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext
  ): (Secret<Int>) -> Unit =
    eventHandler(context, "pinDigitSelectedHandler", PinDigitSelectedSafeEventHandler(this, "pinDigitSelectedHandler", this))

  /**
   * Converts the PIN block to format 4 with Cardreader Native and encrypts it with hieroglyph.
   */
  internal fun encryptPin(formattedPinBlock: ByteArray): HieroglyphPinData? {
    // The native PIN utility reformats the block to format 4 before encryption. A null result
    // makes the non-null assertion on the next line throw NullPointerException.
    val formatFourPin = cardreaderNativeInterface.pin_util_get_format4_pinblock(formattedPinBlock)
    // The result is nullable and is returned to the caller without a null check.
    return encryptor.encryptPinData(formatFourPin!!)
  }

  fun ebtAccountTypeSelectedHandler() =
    outputHandler(
      "ebtAccountTypeSelectedHandler",
      EbtAccountTypeSelectedSafePaymentAction(this, "ebtAccountTypeSelectedHandler", this)
    )

  /**
   * Logged as "updatePaymentProposalIdempotencyKey".
   */
  fun generateNewPaymentProposalIdempotencyKey() =
    outputHandler(
      "updatePaymentProposalIdempotencyKey",
      GenerateNewPaymentProposalIdempotencyKeySafePaymentAction(this, "updatePaymentProposalIdempotencyKey")
    )

  /**
   * Called with the action name and the state it received when that state could not be cast to the
   * type the action expects; it reports the problem three ways and throws nothing itself.
   */
  override fun onLogUnsafeEvent(
    name: String,
    state: PaymentEngineState
  ) {
    val message = "Unsafe Workflow Action: $name received an unexpected state " +
      "that was not safe to cast: ${state.toLogString()}"
    log { message }
    // The IllegalStateException is only created to carry the message and stack to the remote log
    // as a warning; it is not thrown.
    RemoteLog.w(IllegalStateException(message))
    // The analytics event records the same action name and state log string as the message.
    analytics.logEvent(
      PaymentEngineLogEvent.ActionInWrongState(
        name,
        state.toLogString()
      )
    )
  }

  /**
   * Thin wrapper that gives untyped actions a single entry point; the block runs against whatever
   * state is current.
   */
  private fun paymentAction(
    name: String,
    block: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater.() -> Unit
  ): WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> =
    outputHandler(name, block)

  /**
   * Inline and reified so the target state type C is known at runtime, letting safeOutputHandler
   * check the current state against it.
   */
  private inline fun <reified C : PaymentEngineState> safePaymentAction(
    name: String,
    crossinline block: SafeUpdater<PaymentEngineProperties, PaymentEngineState, C, PaymentEngineOutput>.() -> Unit,
  ): WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> =
    safeOutputHandler<C>(name, block)

  /**
   * Returns the props as [PaymentEngineProperties.CreatePaymentProperties], failing if they are
   * another variant.
   */
  internal fun SafeUpdater<PaymentEngineProperties, PaymentEngineState, out PaymentEngineState, PaymentEngineOutput>.requireCreatePaymentProps(): PaymentEngineProperties.CreatePaymentProperties {
    // Throws IllegalStateException with the props in the message, for example when they are
    // CompletePaymentProperties.
    if (props !is PaymentEngineProperties.CreatePaymentProperties) {
      error("Expected properties to be CreatePaymentProperties, but it was $props")
    }
    return props as PaymentEngineProperties.CreatePaymentProperties
  }

  companion object {
    private const val COF_PREFIX_1 = "ccof:"
    private const val COF_PREFIX_2 = "icard-"

    private const val HOUSE_ACCOUNT_PAYMENT_SOURCE_TOKEN_PREFIX = "saof:"
  }
}
