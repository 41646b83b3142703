/*
 * Drives a card-reader refund as workflow actions and UI event handlers, from starting a reader
 * interaction to a Finishing state that holds an encoded destination id. Every InRefund state
 * carries the same emvPaymentInteraction, and each step either forwards an action to it or swaps
 * the state while keeping it. Several steps are handed to separate update classes that receive
 * this factory, so they can reach its internal helpers. Paths that leave early cancel the held
 * interaction before emitting a canceled or fatal-error output.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.PaymentInteractionEvent.EcrPanEncrypted
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EmvAuthRequest
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.PinRequest
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason
import com.squareup.posencryption.HieroglyphPanData
import com.squareup.posencryption.HieroglyphPinData
import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.sdk.mobilepayments.refund.engine.toReaderType
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.PaymentSource
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.util.Secret
import com.squareup.util.SecretReader
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import javax.inject.Inject
import logcat.LogPriority
import logcat.LogcatLogger

class EmvRefundActionFactory @Inject constructor(
  private val base64Encoder: Base64Encoder,
  @param:BasedOnEnvironment private val cardreaders: Cardreaders,
  @param:BasedOnEnvironment private val cardreaderPayments: CardreaderPayments
) : WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>(),
  SecretReader {
  /**
   * Any interaction held by the current state is cancelled first, so a restart does not leave an
   * earlier reader session running alongside the new one.
   */
  fun startEmvInteraction() = refundAction("startEmvInteraction") {
    cancelEmvPaymentInteraction(state)

    val availableReaders = cardreaders.currentCardreadersState.allCardreaders.toList()
      .filterIsInstance<Cardreader.Connected>()

    // With no connected reader, the state is left unchanged and only the fatal NoReadersAvailable
    // output is emitted.
    if (availableReaders.isEmpty()) {
      log { "No available readers to start EMV interaction" }
      output = EmvRefundWorkflowOutput.EmvRefundFatalError(RefundFatalErrorReason.NoReadersAvailable)
      return@refundAction
    }

    log { "Starting EMV interaction" }

    // The request is a Refund-type interaction stamped with the current time in milliseconds and
    // the props amount, sent only to the connected readers found above.
    val emvPaymentInteraction = cardreaderPayments.startEmvPaymentInteraction(
      EmvPaymentInteractionRequest.PaymentInteraction(
        EmvPaymentInteractionRequest.PaymentInteraction.TransactionType.Refund,
        System.currentTimeMillis(),
        props.amountMoney.amount,
        false
      ),
      CardreaderPayments.CardreaderSelection.SelectedCardreaders(
        availableReaders.toSet()
      )
    )

    // Authorization starts at once only when both checks pass: a card is inserted and dip
    // readiness is Ready.Online. For example, an inserted card whose dip readiness is anything
    // other than Ready.Online still leads to WaitingForDipOrTap.
    state = cardreaderPayments.readerReadinessStates.value.let { readiness ->
      if (readiness.cardInserted && readiness.emvDipReady is Readiness.Ready.Online) {
        log { "Card is already inserted, starting refund" }
        InRefund.AuthorizingWithChipCard(emvPaymentInteraction = emvPaymentInteraction)
      } else {
        InRefund.WaitingForDipOrTap(emvPaymentInteraction = emvPaymentInteraction)
      }
    }
  }

  /**
   * Typed to InRefund, so currentState exposes the running interaction, which is reused rather
   * than restarted while waiting.
   */
  fun waitForReadyReader(reason: Readiness.NotReady) =
    safeRefundAction<InRefund>("waitForReadyReader") {
      log { "Waiting for ready reader: $reason" }
      state = InRefund.WaitingForDipOrTap(currentState.emvPaymentInteraction)
    }

  /**
   * This and the other outputHandler wrappers below pass the factory into an update object, which
   * gives that object access to helpers such as finishRefund, cancelEmvPaymentInteraction and
   * toRetryableReaderErrorReason.
   */
  fun handleCardActionRequired(cardAction: CardAction) =
    outputHandler(
      "handleCardActionRequired",
      EmvRefundCardActionRequiredUpdate(this, "handleCardActionRequired", cardAction, this)
    )

  fun handlePaymentTerminated(
    terminatedReason: TerminatedReason,
    cardAction: CardAction?
  ) = outputHandler(
    "handlePaymentTerminated",
    EmvRefundPaymentTerminatedUpdate(this, "handlePaymentTerminated", this, terminatedReason, cardAction)
  )

  fun handlePaymentCanceled() = outputHandler(
    "handlePaymentCanceled",
    EmvRefundPaymentCanceledUpdate(this, "handlePaymentCanceled", this)
  )

  fun handlePaymentApprovedByCard() = outputHandler(
    "handlePaymentApprovedByCard",
    EmvRefundPaymentApprovedByCardUpdate(this, "handlePaymentApprovedByCard", this)
  )

  /**
   * Returns a no-argument callback for the UI; it cancels the interaction if one is held and then
   * emits EmvRefundCanceled with the given reason.
   */
  fun cancelHandler(
    context: StatefulWorkflow<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput, *>.RenderContext,
    reason: CanceledReason
  ): () -> Unit = eventHandler(context, "cancelHandler") {
    cancelEmvPaymentInteraction(state)
    output = EmvRefundWorkflowOutput.EmvRefundCanceled(reason)
  }

  fun authorizeChipCard() =
    outputHandler("authorizeChipCard", AuthorizeChipCardRefundAction(this, "authorizeChipCard"))

  fun askToSelectApplication(applications: List<EmvApplication>) =
    outputHandler(
      "askToSelectApplication",
      AskToSelectApplicationRefundAction(this, "askToSelectApplication", applications)
    )

  fun askToSelectAccountOrSelectAccountAutomatically(accounts: List<PaymentAccountType>) =
    outputHandler("askToSelectAccount", AskToSelectAccountRefundAction(this, "askToSelectAccount", accounts))

  /**
   * Builds a callback that takes an Int and is handled by ApplicationSelectedEventHandler;
   * accountSelectedHandler below follows the same pattern with AccountSelectedEventHandler.
   */
  fun applicationSelectedHandler(
    context: StatefulWorkflow<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput, *>.RenderContext
  ): (Int) -> Unit =
    eventHandler(
      context,
      "applicationSelectedHandler",
      ApplicationSelectedEventHandler(this, "applicationSelectedHandler", this)
    )

  fun accountSelectedHandler(
    context: StatefulWorkflow<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput, *>.RenderContext
  ): (Int) -> Unit =
    eventHandler(
      context,
      "accountSelectedHandler",
      AccountSelectedEventHandler(this, "accountSelectedHandler", this)
    )

  fun askToEnterPin(pinRequest: PinRequest) =
    outputHandler("askToEnterPin", AskToEnterPinRefundAction(this, "askToEnterPin", pinRequest))

  fun pinClearedHandler(
    context: StatefulWorkflow<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput, *>.RenderContext
  ): () -> Unit =
    eventHandler(context, "pinClearedHandler", EmvRefundPinClearedUpdate(this, "pinClearedHandler"))

  /**
   * Each digit stays wrapped in Secret and is forwarded straight to the reader. The state is not
   * changed, so no digit is held in workflow state.
   */
  fun pinDigitSelectedHandler(
    context: StatefulWorkflow<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput, *>.RenderContext
  ): (Secret<Int>) -> Unit =
    safeEventHandler<InRefund.PinEntry, Secret<Int>>(context, "pinDigitSelectedHandler") { digit ->
      currentState.emvPaymentInteraction.sendAction(
        EmvPaymentInteractionAction.OnPinDigitEntered(digit)
      )
    }

  /**
   * The action name given here differs from the method name.
   */
  fun pinSubmittedHandler(
    context: StatefulWorkflow<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput, *>.RenderContext
  ): () -> Unit =
    safeEventHandler<InRefund.PinEntry>(context, "emvPinSubmittedHandler") {
      log { "PIN submitted" }
      // The PIN block is submitted before the state moves on, and the new state keeps the same
      // interaction so the reader can continue authorizing.
      currentState.emvPaymentInteraction.sendAction(EmvPaymentInteractionAction.SubmitPinBlock)

      state = InRefund.AuthorizingWithChipCard(
        emvPaymentInteraction = currentState.emvPaymentInteraction
      )
    }

  fun saveAuthRequestAndFinish(authRequest: EmvAuthRequest) =
    safeRefundAction<InRefund>("emitDestinationData") {
      // No ECR PAN is extracted on this path, so no PAN or PIN data is passed and the reader's
      // request data is sent as the card data.
      finishRefund(this, authRequest, null, null)
    }

  fun extractEcrPan(emvAuthRequest: EmvAuthRequest) =
    outputHandler("extractEcrPan", ExtractEcrPanRefundAction(this, "extractEcrPan", emvAuthRequest))

  fun handleEcrPanData(ecrPanEncrypted: EcrPanEncrypted) =
    outputHandler("handleEcrPanData", EmvRefundEcrPanDataUpdate(this, "handleEcrPanData", ecrPanEncrypted, this))

  /**
   * The interaction is cancelled before the fatal InvalidHieroglyphKey output, so the reader is
   * not left waiting once the refund ends.
   */
  fun requestSecureSessionAndOutputFatalError() =
    safeRefundAction<InRefund>("requestSecureSessionAndOutputFatalError") {
      cancelEmvPaymentInteraction(currentState)
      output = EmvRefundWorkflowOutput.EmvRefundFatalError(RefundFatalErrorReason.InvalidHieroglyphKey)
    }

  /**
   * Shared end point for both the plain and the ECR PAN paths. The destination id is computed from
   * the auth request before the reader is told to complete. The final state keeps the interaction
   * next to the id.
   */
  internal fun finishRefund(
    updater: SafeUpdater<RefundParameters, EmvRefundWorkflowState, out InRefund, EmvRefundWorkflowOutput>,
    emvAuthRequest: EmvAuthRequest,
    panData: HieroglyphPanData?,
    pinData: HieroglyphPinData?
  ) {
    val destinationId = toDestinationId(
      authRequest = emvAuthRequest,
      panData = panData,
      pinData = pinData
    )

    // Completes the reader interaction with empty response data
    updater.currentState.emvPaymentInteraction.sendAction(
      EmvPaymentInteractionAction.AuthorizeWithResponseData(emptyList())
    )

    updater.state = InRefund.Finishing(
      updater.currentState.emvPaymentInteraction,
      destinationId
    )
  }

  /**
   * Only InRefund states hold an interaction, so for any other state, such as before the first
   * start, this does nothing.
   */
  internal fun cancelEmvPaymentInteraction(state: EmvRefundWorkflowState) {
    if (state is InRefund) {
      state.emvPaymentInteraction.sendAction(InteractionAction.Cancel)
    }
  }

  /**
   * Plain wrapper over outputHandler that works on the full state type; safeRefundAction below
   * narrows the state to the reified type C for its block.
   */
  private fun refundAction(
    name: String,
    block: WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater.() -> Unit
  ): WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput> = outputHandler(name, block)

  private inline fun <reified C : EmvRefundWorkflowState> safeRefundAction(
    name: String,
    crossinline block: SafeUpdater<RefundParameters, EmvRefundWorkflowState, C, EmvRefundWorkflowOutput>.() -> Unit
  ): WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput> =
    safeOutputHandler<C>(name, block)

  /**
   * Inline, and the lambda is evaluated only when DEBUG is loggable, so message strings are not
   * built when debug logging is off.
   */
  private inline fun log(message: () -> String) {
    val logger = LogcatLogger.logger
    if (logger.isLoggable(LogPriority.DEBUG)) {
      logger.log(LogPriority.DEBUG, "EmvRefundActionFactory", message())
    }
  }

  /**
   * Maps each card action to the retryable reason of the same name; a null action and
   * CardAction.None both become RetryableReaderErrorReason.None.
   */
  internal fun toRetryableReaderErrorReason(cardAction: CardAction?): RetryableReaderErrorReason =
    when (cardAction) {
      null,
      CardAction.None -> RetryableReaderErrorReason.None
      CardAction.ContactlessPresentOnlyOne -> RetryableReaderErrorReason.ContactlessPresentOnlyOne
      CardAction.InsertFromContactless -> RetryableReaderErrorReason.InsertFromContactless
      CardAction.ContactlessUnlockPhoneToPay -> RetryableReaderErrorReason.ContactlessUnlockPhoneToPay
      CardAction.ContactlessSeePhone -> RetryableReaderErrorReason.ContactlessSeePhone
      CardAction.ContactlessErrorTryAgain -> RetryableReaderErrorReason.ContactlessErrorTryAgain
      CardAction.ContactlessErrorTryAnotherCard -> RetryableReaderErrorReason.ContactlessErrorTryAnotherCard
      CardAction.RequestTap -> RetryableReaderErrorReason.RequestTap
      CardAction.SwipeAgain -> RetryableReaderErrorReason.SwipeAgain
      CardAction.InsertCard -> RetryableReaderErrorReason.InsertCard
      CardAction.ReinsertCard -> RetryableReaderErrorReason.ReinsertCard
      CardAction.ContactlessCardLimitExceededTryAnotherCard -> RetryableReaderErrorReason.ContactlessCardLimitExceededTryAnotherCard
      CardAction.ContactlessLimitExceededInsertCard -> RetryableReaderErrorReason.ContactlessLimitExceededInsertCard
      CardAction.RequestSwipeTechnical -> RetryableReaderErrorReason.RequestSwipeTechnical
      CardAction.RequestSwipeScheme -> RetryableReaderErrorReason.RequestSwipeScheme
      CardAction.IssuerRequestedPresentCardAgain -> RetryableReaderErrorReason.IssuerRequestedPresentCardAgain
    }

  /**
   * The source is picked by two checks in order. A contact read always gives ContactCardSource
   * whatever the reader type. A contactless read from an ECR reader gives
   * ContactlessEcrCardSource, and any other contactless read gives ContactlessCardSource. For
   * example, contactless=true with type ECR selects the ECR source.
   */
  private fun toDestinationId(
    authRequest: EmvAuthRequest,
    panData: HieroglyphPanData?,
    pinData: HieroglyphPinData?
  ): String = when {
    // Each source is built with the shared encoder and the reader type converted by toReaderType.
    !authRequest.contactless -> PaymentSource.ContactCardSource(
      base64Encoder,
      authRequest.cardreaderType.toReaderType()
    )

    authRequest.cardreaderType == CardreaderType.ECR -> PaymentSource.ContactlessEcrCardSource(
      base64Encoder,
      authRequest.cardreaderType.toReaderType()
    )

    else -> PaymentSource.ContactlessCardSource(
      base64Encoder,
      authRequest.cardreaderType.toReaderType()
    )
  }.toBase64String(
    authRequest.requestData.toByteArray(),
    pinData,
    panData
  )
}
