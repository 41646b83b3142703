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
  private val analytics: MobilePaymentsSdkAnalytics,
  private val giftCards: GiftCards,
  private val encryptor: HieroglyphKeyEncryptor,
  private val cardreaderNativeInterface: CardreaderNativeInterface,
  private val requestFactory: CreatePaymentRequestFactory,
  @BasedOnEnvironment private val cardreaderPayments: CardreaderPayments,
) : WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>(),
  SecretReader {
  /** This should be called upon entering [PaymentEngineState.InPayment.Processing.ProcessingEmv]
   * state from a state that cannot be canceled by the merchant.
   */
  fun processingEmvStateNotCancelable() =
    safePaymentAction<PaymentEngineState.InPayment>("processingEmvStateNotCancelable") {
      // false marks the EMV processing state as not cancelable.
      setState(PaymentEngineState.InPayment.Processing.ProcessingEmv(false))
      setOutput(
        PaymentEngineOutput.Event.Processing(PaymentEngineOutput.Event.Processing.ProcessingInfo.NoInfo)
      )
    }

  /** This handles a retryable reader error, which caches the retry and shows an error in the UI
   * state.
   */
  fun showRetryableReaderError(reason: RetryableErrorReason.RetryableReaderErrorReason) =
    safePaymentAction<PaymentEngineState.InPayment.AuthorizingWithServer>("showRetryableReaderError") {
      // Called on the outgoing AuthorizingWithServer state before it is replaced by the error
      // state.
      state.cacheRetry()
      setState(PaymentEngineState.InPayment.RetryableReaderError(reason, state.processMultipleOfflineTransactions))
      setOutput(PaymentEngineOutput.Event.ReaderError(state.cardDescription))
    }

  /** This handles a retryable network error, which caches the retry and shows an error in the UI
   * state.
   */
  fun showRetryableNetworkError(reason: RetryableErrorReason.RetryableNetworkErrorReason) =
    safePaymentAction<PaymentEngineState.InPayment.AuthorizingWithServer>("showRetryableNetworkError") {
      // Called on the outgoing AuthorizingWithServer state before it is replaced by the error
      // state.
      state.cacheRetry()
      // Clear the manual entry secrets for e-money
      val cardDataAndPinSecureTouchInfo = state.cardDataAndPinSecureTouchInfo?.zeroize()
      // The error state receives the result of zeroize(), not the original secure-touch info.
      setState(PaymentEngineState.InPayment.RetryableNetworkError(reason, cardDataAndPinSecureTouchInfo))
      val cardDescription = state.cardDescription
      // A reader type is reported only for SWIPE_CHIP_CARD input that carries a SwipePayload.
      // Every other combination reports null.
      val readerType =
        if (state.inputMethod != InputMethod.SWIPE_CHIP_CARD) {
          null
        } else {
          (state.payload as? CardPayload.SwipePayload)?.readerType
        }
      setOutput(
        PaymentEngineOutput.Event.NetworkError(
          cardDescription,
          readerType,
          props.processOffline,
          state.inputMethod
        )
      )
    }

  /**
   * Return to the method selection UI.
   */
  fun returnToMethodSelection() =
    safePaymentAction<PaymentEngineState.InPayment>("returnToMethodSelection") {
      setState(PaymentEngineState.InPayment.WaitingForMethodSelection())
      setOutput(PaymentEngineOutput.Event.MethodSelection(props.processOffline, props.emvOptional))
    }

  fun startFetchingEbtKey() =
    safePaymentAction<PaymentEngineState.InPayment>("startFetchingEbtKey") {
      setState(PaymentEngineState.InPayment.CheckingEbtPublicKey)
    }

  /**
   * Handle a successful, offline-eligible swipe.
   */
  fun processSwipeOffline(
    swipe: SwipeEvent.SuccessfulSwipe,
    fallbackType: CreatePaymentParameters.FallbackType
  ) = safePaymentAction<PaymentEngineState.InPayment>("processSwipeOffline") {
    // No output is emitted here. sendOfflinePayload later reads the swipe from this state.
    setState(PaymentEngineState.InPayment.Processing.ProcessOfflinePayment(swipe, fallbackType))
  }

  /** Sends the create payment payload of a swipe that is processed offline. */
  fun sendOfflinePayload() =
    safePaymentAction<PaymentEngineState.InPayment.Processing.ProcessOfflinePayment>("sendOfflinePayload") {
      val swipedCard = state.swipedCard
      // The offline state must carry card data here. A null at either step throws.
      val cardData = state.cardDataAndPinSecureTouchInfo?.zeroize()?.cardData!!
      val payloadHolder = CreatePaymentPayloadHolder(cardData)
      val payload = CardPayload.SwipePayload(payloadHolder, swipedCard)
      sendOfflinePaymentPayload(
        payload, InputMethod.SWIPE_CHIP_CARD, swipedCard.cardDescription
      )
    }

  fun sendProcessingOutputFromAnInstantWorker() =
    safePaymentAction<PaymentEngineState.InPayment>("sendProcessingOutput") {
      // The explicit cast is needed because state is a property and cannot be smart-cast. Offline
      // authorization reports NoInfo. Every other state, including online authorization, reports
      // CheckedReaderReady.
      val info =
        if (state is PaymentEngineState.InPayment.AuthorizingWithServer &&
          (state as PaymentEngineState.InPayment.AuthorizingWithServer).isOfflineAuth
        ) {
          PaymentEngineOutput.Event.Processing.ProcessingInfo.NoInfo
        } else {
          PaymentEngineOutput.Event.Processing.ProcessingInfo.CheckedReaderReady
        }
      setOutput(PaymentEngineOutput.Event.Processing(info))
    }

  fun completeCardNotPresentPaymentOffline(
    completePaymentParameters: CompletePaymentParameters,
  ) = safePaymentAction<PaymentEngineState.InPayment>("completeCardNotPresentPaymentOffline") {
    setOutput(PaymentEngineOutput.Result.PaymentPayload.CompletePaymentPayload(completePaymentParameters))
  }

  /** Begins the EMV processing flow and moves to the
   * [PaymentEngineState.InPayment.Processing.ProcessingEmv] state.
   */
  fun beginEmvProcessing(inputMethod: InputMethod, isCancelable: Boolean) =
    safePaymentAction<PaymentEngineState.InPayment>("beginEmvProcessing") {
      // inputMethod is not used here. Only isCancelable reaches the new state.
      setState(PaymentEngineState.InPayment.Processing.ProcessingEmv(isCancelable))
    }

  private fun SafeUpdater<PaymentEngineProperties, PaymentEngineState, out PaymentEngineState, PaymentEngineOutput>.sendOfflinePaymentPayload(
    payload: AuthorizingWithServerPayload,
    inputMethod: InputMethod,
    card: CardDescription,
  ) {
    // This throws when the props are CompletePaymentProperties, so offline create-payment payloads
    // only work under CreatePaymentProperties.
    val currentProps = requireCreatePaymentProps()
    val createPaymentParameters = CreatePaymentParameterFactory.toCreatePaymentParameters(
      currentProps,
      payload,
      cardreaderPayments,
      currentProps.idempotencyKeyProvider.invoke()
    )
    setOutput(
      PaymentEngineOutput.Result.PaymentPayload.CreatePaymentPayload(
        requestFactory.createPaymentRequest(
          createPaymentParameters
        ), inputMethod, card
      )
    )
  }

  fun forwardPaymentPayloadToParent(payload: PaymentEngineOutput.Result.PaymentPayload) =
    paymentAction("forwardPaymentPayloadToParent") {
      setOutput(payload)
    }

  /**
   * Execute a card swipe authorization. Here we switch to the next state,
   * [PaymentEngineState.InPayment.AuthorizingWithServer].
   */
  fun authorizeSwipe(payload: CardPayload.SwipePayload) =
    safePaymentAction<PaymentEngineState.InPayment>("authorizeSwipe") {
      updateStateToAuthorizingWithServer(payload)
    }

  /**
   * Execute an online manual entry authorization. Here we switch to the next state,
   * [PaymentEngineState.InPayment.AuthorizingWithServer].
   */
  fun authorizeManualEntry(payload: CardPayload.ManualEntryPayload) =
    safePaymentAction<PaymentEngineState.InPayment>("authorizeManualEntry") {
      updateStateToAuthorizingWithServer(payload)
    }

  internal fun handleSuccessfulPayment(
    connectPayment: Payment,
    readerType: CardreaderType?,
    readerRequestsSignature: Boolean
  ) = safePaymentAction<PaymentEngineState.InPayment.AuthorizingWithServer>("finishAuthorizedPaymentAfterSuccess") {
    val inputMethod = state.inputMethod
    setState(
      PaymentEngineState.InPayment.Approved(connectPayment, inputMethod, readerType, readerRequestsSignature)
    )
    // The state always moves to Approved. The Result is emitted here only when approved rendering
    // is skipped. Otherwise finishSuccessfulPayment emits the same Result later, from the Approved
    // state.
    if (props.shouldSkipApprovedRendering()) {
      setOutput(
        PaymentEngineOutput.Result.Approved(connectPayment, inputMethod, readerType, readerRequestsSignature)
      )
    }
  }

  private fun PaymentEngineProperties.shouldSkipApprovedRendering(): Boolean {
    // Rendering is skipped when first-party parameters ask for it, or when complete-payment props
    // carry tmnPaymentData. A null firstPartyParameters counts as false because of the "== true"
    // comparison.
    return (this as? PaymentEngineProperties.CreatePaymentProperties)?.firstPartyParameters?.skipApprovedRendering == true ||
      (this as? PaymentEngineProperties.CompletePaymentProperties)?.tmnPaymentData != null
  }

  fun finishSuccessfulPayment() =
    safePaymentAction<PaymentEngineState.InPayment.Approved>("finishSuccessfulPayment") {
      setOutput(
        PaymentEngineOutput.Result.Approved(
          state.payment,
          state.inputMethod,
          state.readerType,
          state.readerRequestsSignature
        )
      )
    }

  fun finishSuccessfulEmoneyPayment(connectPayment: Payment) =
    safePaymentAction<PaymentEngineState.InPayment>("finishSuccessfulEmoneyPayment") {
      setOutput(PaymentEngineOutput.Result.EmoneyApproved(connectPayment))
    }

  fun completeCheckBalance() = paymentAction("completeCheckBalance") {
    setOutput(PaymentEngineOutput.Result.CheckBalanceCompleted)
  }

  fun cancelCheckBalance() = paymentAction("cancelCheckBalance") {
    setOutput(PaymentEngineOutput.Result.CheckBalanceCanceled)
  }

  fun outputReaderVasPayment(readerVasResponse: ReaderVasResponse) =
    paymentAction("outputReaderVasPayment") {
      // The class name of the current state is logged with the VAS response.
      analytics.logEvent(PaymentEngineLogEvent.VasPaymentResponseEvent(state::class.java.simpleName))
      setOutput(PaymentEngineOutput.Result.VasResponseOutput(readerVasResponse))
    }

  fun showFatalError(
    reason: FatalErrorReason,
    errors: List<Error> = emptyList(),
    failedPayment: Payment? = null
  ) = paymentAction("showFatalError") {
    analytics.logEvent(PaymentEngineLogEvent.ErrorEvent(reason.toLogString()))
    // This uses paymentAction, so a fatal error can be entered from any state, not only InPayment.
    state = PaymentEngineState.FatalError(reason, errors, failedPayment)
    setOutput(PaymentEngineOutput.Event.FatalError(reason, errors, failedPayment, props.processOffline))
  }

  private fun SafeUpdater<PaymentEngineProperties, PaymentEngineState, out PaymentEngineState.InPayment, PaymentEngineOutput>.updateStateToFatalError(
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

  private fun SafeUpdater<PaymentEngineProperties, PaymentEngineState, out PaymentEngineState.InPayment, PaymentEngineOutput>.updateStateToAuthorizingWithServer(
    payload: AuthorizingWithServerPayload
  ) {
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

  fun nfcTimeout() = paymentAction("nfcTimeout") {
    // NFC timeouts are accepted only from these three states. Any other state throws
    // IllegalStateException through error().
    val fromState = when (val inPayment = state) {
      is PaymentEngineState.InPayment.WaitingForMethodSelection,
      is PaymentEngineState.InPayment.CollectingManualCardEntry,
      is PaymentEngineState.InPayment.Processing.ProcessingEmv -> {
        inPayment
      }
      else -> error("NFC timeout received in unexpected state: ${state.toLogString()}")
    }
    // The class name of the current state is logged with the timeout.
    analytics.logEvent(PaymentEngineLogEvent.NfcTimeoutEvent(state::class.java.simpleName))
    // The flag is true only when the timeout arrives during manual card entry.
    setOutput(
      PaymentEngineOutput.Event.NfcTimeout(
        fromState is PaymentEngineState.InPayment.CollectingManualCardEntry,
        props.processOffline
      )
    )
  }

  fun cancelPayment(
    reason: PaymentEngineOutput.Result.Canceled.CanceledReason,
    errors: List<Error> = emptyList(),
    failedPayment: Payment? = null
  ) = paymentAction("cancelPayment") {
    // Only an output is emitted. The state is left as it is.
    setOutput(PaymentEngineOutput.Result.Canceled(reason, errors, failedPayment))
  }

  fun noReadersAvailable(latestReadiness: InteractionReadiness) =
    paymentAction("noReadersAvailable") {
      setOutput(PaymentEngineOutput.Event.NoReadersAvailable(latestReadiness))
    }

  fun manualEntryFlowHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext
  ): () -> Unit =
    safeEventHandler<PaymentEngineState.InPayment.WaitingForMethodSelection>(context, "manualEntryFlowHandler") {
      setState(PaymentEngineState.InPayment.CollectingManualCardEntry())
    }

  fun manualEntryAuthorizationFlowHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext
  ): (CardDescription, ByteArray) -> Unit =
    safeEventHandler<PaymentEngineState.InPayment.CollectingManualCardEntry, CardDescription, ByteArray>(
      context,
      "manualEntryAuthorizationFlowHandler"
    ) { card, cardData ->
      updateStateToAuthorizingWithServer(CardPayload.ManualEntryPayload(card, cardData))
    }

  fun qrScanFlowHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext,
    type: PushPaymentType
  ): () -> Unit =
    safeEventHandler<PaymentEngineState.InPayment.WaitingForMethodSelection>(context, "qrScanFlowHandler ($type)") {
      setState(
        PaymentEngineState.InPayment.CollectingQrScan(type, requireCreatePaymentProps().idempotencyKeyProvider.invoke())
      )
    }

  fun asyncTransactionFlowHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext
  ): (PushPaymentType) -> Unit =
    safeEventHandler<PaymentEngineState.InPayment, PushPaymentType>(context, "asyncTransactionFlowHandler") { type ->
      updateStateToAuthorizingWithServer(AuthorizingWithServerPayload.AsyncTransactionPayload(type))
    }

  fun qrScanAuthorizationFlowHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext
  ): (PushPaymentBuyer) -> Unit =
    safeEventHandler<PaymentEngineState.InPayment, PushPaymentBuyer>(context, "qrScanAuthorizationFlowHandler") { buyer ->
      updateStateToAuthorizingWithServer(AuthorizingWithServerPayload.QrScanPayload(buyer))
    }

  fun cashEntryFlowHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext
  ): (Money) -> Unit =
    safeEventHandler<PaymentEngineState.InPayment, Money>(context, "cashEntryFlowHandler") { buyerSuppliedMoney ->
      updateStateToAuthorizingWithServer(AuthorizingWithServerPayload.CashPayload(buyerSuppliedMoney))
    }

  fun externalEntryFlowHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext
  ): (ExternalPaymentDetails) -> Unit =
    safeEventHandler<PaymentEngineState.InPayment, ExternalPaymentDetails>(context, "externalEntryFlowHandler") { details ->
      updateStateToAuthorizingWithServer(AuthorizingWithServerPayload.ExternalPayload(details))
    }

  fun cardOnFileFlowHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext
  ): (String, String) -> Unit =
    safeEventHandler<PaymentEngineState.InPayment, String, String>(context, "cardOnFileFlowHandler") { sourceId, customerId ->
      updateStateToAuthorizingWithServer(AuthorizingWithServerPayload.CardOnFilePayload(sourceId, customerId))
    }

  fun houseAccountFlowHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext
  ): (String, String) -> Unit =
    safeEventHandler<PaymentEngineState.InPayment, String, String>(context, "houseAccountFlowHandler") { sourceId, customerId ->
      updateStateToAuthorizingWithServer(AuthorizingWithServerPayload.HouseAccountPayload(sourceId, customerId))
    }

  fun cancelHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext,
    reason: PaymentEngineOutput.Result.Canceled.CanceledReason
  ): () -> Unit = eventHandler(context, "cancelHandler") {
    setOutput(PaymentEngineOutput.Result.Canceled(reason))
  }

  fun retryHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext
  ): () -> Unit =
    safeEventHandler<PaymentEngineState.InPayment.RetryableNetworkError>(
      context,
      "retryPaymentAfterNonFatalErrorHandler"
    ) {
      // The next state is whatever the error state's retryState() returns.
      setState(state.retryState())
    }

  fun restartNfcHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext
  ): () -> Unit = eventHandler(context, "restartNfcHandler") {
    setOutput(PaymentEngineOutput.Event.RestartNfc)
  }

  internal fun ebtPinSubmittedHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext
  ): () -> Unit =
    safeEventHandler<PaymentEngineState.InPayment.EnteringEbtPin>(context, "ebtPinSubmittedHandler") {
      // The PIN block is converted and encrypted before it enters the payload. The raw pinBlock is
      // never passed on.
      updateStateToAuthorizingWithServer(
        CardPayload.EbtPayload(state.cardDescription, encryptPin(state.pinBlock))
      )
    }

  internal fun pinSkippedHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext
  ): () -> Unit =
    safeEventHandler<PaymentEngineState.InPayment>(context, "pinSkippedHandler") {
      // A PIN bypass is forwarded to the reader only. The engine state does not change here.
      cardreaderPayments.onPinBypass()
    }

  internal fun pinClearedHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext
  ): () -> Unit =
    safeEventHandler<PaymentEngineState.InPayment.EnteringEbtPin>(context, "pinClearedHandler") {
      // The cleared-PIN state comes from the current EnteringEbtPin state, not a fresh one.
      setState(state.withClearedPin())
    }

  internal fun pinDigitSelectedHandler(
    context: StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, *>.RenderContext
  ): (Secret<Int>) -> Unit =
    safeEventHandler<PaymentEngineState.InPayment, Secret<Int>>(context, "pinDigitSelectedHandler") { digit ->
      cardreaderPayments.onPinDigitEntered(digit.exposedAndZeroize())
    }

  /**
   * Converts the PIN block to format 4 with Cardreader Native and encrypts it with hieroglyph.
   */
  private fun encryptPin(formattedPinBlock: ByteArray): HieroglyphPinData {
    // The reader library's format-4 conversion must return a block. A null result throws before
    // encryption.
    val formatFourPin = cardreaderNativeInterface.pin_util_get_format4_pinblock(formattedPinBlock)
    return encryptor.encryptPinData(formatFourPin!!)
  }

  fun ebtAccountTypeSelectedHandler() =
    safePaymentAction<PaymentEngineState.InPayment>("ebtAccountTypeSelectedHandler") {
      // The current state must hold a swipe event and EBT data. A null in either throws on the !!
      // accesses.
      val cardDescription = CardDescription(
        state.swipeEvent?.cardInfo,
        cardreaderPayments.getCardBin(state.swipeEvent!!.cardInfo)
      )
      setOutput(
        PaymentEngineOutput.Event.EbtPinOnlyPrompt(
          state.ebtData!!.ukeyVersion,
          cardDescription
        )
      )
    }

  fun generateNewPaymentProposalIdempotencyKey() =
    safePaymentAction<PaymentEngineState.InPayment>("updatePaymentProposalIdempotencyKey") {
      // This throws ClassCastException when the props are CreatePaymentProperties.
      val workflowProps = props as PaymentEngineProperties.CompletePaymentProperties
      val newIdempotencyKey: String = UUID.randomUUID().toString()
      // The props are not changed in place. The updated copy with a fresh random key goes to the
      // parent as output.
      val newCompleteProps = workflowProps.withIdempotencyKey(newIdempotencyKey)
      setOutput(PaymentEngineOutput.Result.PropertiesUpdated(newCompleteProps))
    }

  override fun onLogUnsafeEvent(
    name: String,
    state: PaymentEngineState
  ) {
    // Invoked when a safe action finds a state other than the one it expects. The event is logged
    // locally, as a remote warning, and to analytics.
    val message = "Unsafe Workflow Action: $name received an unexpected state " +
      "that was not safe to cast: ${state.toLogString()}"
    log { message }
    RemoteLog.w(IllegalStateException(message))
    analytics.logEvent(
      PaymentEngineLogEvent.ActionInWrongState(
        name,
        state.toLogString()
      )
    )
  }

  /**
   * Unlike safePaymentAction, this runs in any state without a type check.
   */
  private fun paymentAction(
    name: String,
    block: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater.() -> Unit
  ): WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> =
    outputHandler(name, block)

  /**
   * C is reified so the state type can be checked at runtime. A mismatch is reported through
   * onLogUnsafeEvent.
   */
  private inline fun <reified C : PaymentEngineState> safePaymentAction(
    name: String,
    block: SafeUpdater<PaymentEngineProperties, PaymentEngineState, C, PaymentEngineOutput>.() -> Unit,
  ): WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> =
    safeOutputHandler<C>(name, block)

  /**
   * Returns the props as [PaymentEngineProperties.CreatePaymentProperties], failing if they are
   * another variant.
   */
  private fun SafeUpdater<PaymentEngineProperties, PaymentEngineState, out PaymentEngineState, PaymentEngineOutput>.requireCreatePaymentProps(): PaymentEngineProperties.CreatePaymentProperties {
    if (props !is PaymentEngineProperties.CreatePaymentProperties) {
      error("Expected properties to be CreatePaymentProperties, but it was $props")
    }
    // The explicit cast is needed because props is not smart-cast after the check above.
    return props as PaymentEngineProperties.CreatePaymentProperties
  }

  companion object {
    private const val COF_PREFIX_1 = "ccof:"
    private const val COF_PREFIX_2 = "icard-"

    private const val HOUSE_ACCOUNT_PAYMENT_SOURCE_TOKEN_PREFIX = "saof:"
  }
}
