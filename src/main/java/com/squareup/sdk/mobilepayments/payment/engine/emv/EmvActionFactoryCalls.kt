/*
 * Three kinds of top-level functions meet here. The update functions build an action object, and
 * they pass the factory in as an argument when they are declared on EmvActionFactory but leave it
 * out when they are plain top-level functions. The handler-event functions build a handler for a
 * UI event, tagged with the name they are given, and always pass the factory as well. The helpers
 * that take an updater forward it as the receiver of the matching updater form, so actions and
 * handlers can reach the factory's updater logic from outside it.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType
import com.squareup.cdx.payment.PaymentInteractionEvent.EcrPanEncrypted
import com.squareup.cdx.payment.PaymentInteractionEvent.EcrPinEncrypted
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.CardActionRequired
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EmvAuthRequest
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentApprovedByCard
import com.squareup.cdx.payment.SwipeEvent.SuccessfulSwipe
import com.squareup.protos.connect.v2.Payment
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.firstparty.payment.ReaderVasResponse
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure
import com.squareup.util.Secret
import com.squareup.workflow1.WorkflowAction

/*
 * The updates and event updates that [EmvActionFactory] hands to its actions and handlers, each
 * one the action or handler class of this package that does the work, and the factory's updater
 * helpers in the form those classes call them: the updater as first argument.
 */

private typealias EmvUpdater =
  WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater

/**
 * Inside this extension, updater.doShowRetryableReaderError(reason) resolves to a one-argument
 * form with the updater as its receiver, not back to this two-argument function, so the call does
 * not recurse.
 */
internal fun EmvActionFactory.doShowRetryableReaderError(
  updater: EmvUpdater,
  reason: RetryableReaderErrorReason
) = updater.doShowRetryableReaderError(reason)

internal fun EmvActionFactory.setOutputFatalError(
  updater: EmvUpdater,
  reason: FatalErrorReason
) = updater.setOutputFatalError(reason)

internal fun EmvActionFactory.waitForReaderToBeConnectedUpdate(reason: EmvWorkflowState.Reason) =
  WaitForReaderToBeConnected(reason, this)

/**
 * This update needs no factory, so it is a plain top-level function; the same holds for every
 * other update here that has no EmvActionFactory receiver.
 */
internal fun askToSelectApplicationUpdate(applications: List<EmvApplication>) =
  AskToSelectApplicationAction(applications)

internal fun askToSelectAccountUpdate(accounts: List<PaymentAccountType>) =
  AskToSelectAccountAction(accounts)

internal fun EmvActionFactory.askToEnterPinUpdate(
  cardDescription: CardDescription,
  canSkip: Boolean,
  finalPinAttempt: Boolean
) = AskToEnterPinAction(cardDescription, canSkip, finalPinAttempt, this)

internal fun EmvActionFactory.cardActionRequiredUpdate(message: CardActionRequired) =
  CardActionRequiredUpdater(message, this)

internal fun sendPaymentAuthToCardreaderUpdate(connectPayment: Payment?, emvData: ByteArray) =
  SendPaymentAuthToCardreader(connectPayment, emvData)

internal fun sendEmptyPaymentAuthToCardreaderUpdate(emvAuthRequest: EmvAuthRequest) =
  SendEmptyPaymentAuthToCardreader(emvAuthRequest)

internal fun finishPaymentUpdate(
  message: PaymentApprovedByCard,
  autoComplete: Boolean,
  connectPayment: Payment
) = FinishPaymentAction(message, autoComplete, connectPayment)

internal fun approveUpdate(
  connectPayment: Payment,
  readerType: CardreaderType,
  readerRequestsSignature: Boolean
) = EmvPaymentApprovalAction(connectPayment, readerType, readerRequestsSignature)

/** The action encodes with the factory's own [Base64Encoder], the one passed here. */
@Suppress("UNUSED_PARAMETER")
internal fun EmvActionFactory.finishOfflineDipPaymentUpdate(
  emvAuthRequest: EmvAuthRequest,
  base64Encoder: Base64Encoder,
  emvData: List<Byte>,
  emvApplicationId: String?,
  emvApplicationName: String?
) = FinishOfflineDipPaymentAction(emvAuthRequest, this, emvData, emvApplicationId, emvApplicationName)

internal fun paymentFailedUpdate(result: PaymentFailure) =
  PaymentFailedAction(result)

internal fun outputReaderVasResponseUpdate(readerVasResponse: ReaderVasResponse) =
  OutputReaderVasResponseAction(readerVasResponse)

internal fun EmvActionFactory.cardSwipedUpdate(swipe: SuccessfulSwipe, fallbackType: FallbackType) =
  CardSwipedUpdater(swipe, fallbackType, this)

internal fun cancelPaymentUpdate(reason: CanceledReason) = CancelPaymentUpdater(reason)

/**
 * EcrPinRequiredAction is named without a call, so every call returns that same instance and never
 * a new one.
 */
internal fun ecrPinRequiredUpdate() = EcrPinRequiredAction

internal fun EmvActionFactory.extractEcrPanUpdate(emvAuthRequest: EmvAuthRequest) =
  ExtractEcrPanAction(emvAuthRequest, this)

internal fun EmvActionFactory.handleEcrPanDataUpdate(ecrPanEncrypted: EcrPanEncrypted) =
  HandleEcrPanDataAction(ecrPanEncrypted, this)

internal fun EmvActionFactory.handleEcrPinEncryptedUpdate(ecrPinEncrypted: EcrPinEncrypted) =
  HandleEcrPinEncryptedAction(ecrPinEncrypted, this)

internal fun showRetryableNetworkErrorUpdate(reason: RetryableNetworkErrorReason) =
  ShowRetryableNetworkError(reason)

/**
 * The factory is passed once here, unlike in restartNfcHandlerEvent below.
 */
internal fun EmvActionFactory.retryHandlerEvent(name: String) = RetryHandler(name, this)

/**
 * The factory fills two constructor parameters of RestartNfcHandler, as it also does for the
 * application-selected, account-selected and ECR PIN digit handlers below.
 */
internal fun EmvActionFactory.restartNfcHandlerEvent(name: String) =
  RestartNfcHandler(name, this, this)

/**
 * Returns what handleApplicationSelected builds rather than constructing a handler here; the
 * caller invokes that function with the updater as receiver and the event's Int.
 */
internal fun EmvActionFactory.applicationSelectedHandlerEvent(
  name: String
): EmvUpdater.(Int) -> Unit =
  ApplicationSelectedEventHandler.handleApplicationSelected(name, this, this)

internal fun EmvActionFactory.accountSelectedHandlerEvent(name: String): EmvUpdater.(Int) -> Unit =
  AccountSelectedEventHandler(name, this, this)

/**
 * The handler is created once per call of this function and is shared by every event the returned
 * lambda serves.
 */
internal fun EmvActionFactory.emvPinSubmittedHandlerEvent(name: String): EmvUpdater.() -> Unit {
  val handler = EmvPinSubmittedEventHandler(name, this)
  // Inside this lambda with a receiver, this is the EmvUpdater and not the factory, so the handler
  // is called with the updater that the event runs under.
  return { handler(this) }
}

internal fun EmvActionFactory.pinSkippedHandlerEvent(name: String) =
  PinSkippedHandler(name, this)

internal fun EmvActionFactory.pinClearedHandlerEvent(name: String) =
  PinClearedHandler(name, this)

/**
 * The handler object is returned as is for a function type, so PinDigitSelectedHandler must itself
 * implement EmvUpdater.(Secret<Int>) -> Unit; the digit stays wrapped in Secret.
 */
internal fun EmvActionFactory.pinDigitSelectedHandlerEvent(name: String): EmvUpdater.(Secret<Int>) -> Unit =
  PinDigitSelectedHandler(name, this)

/**
 * Wraps the handler the same way as emvPinSubmittedHandlerEvent above: one
 * EcrPinSubmittedEventHandler, called with the updater for each event.
 */
internal fun EmvActionFactory.ecrPinSubmittedHandlerEvent(name: String): EmvUpdater.() -> Unit {
  val handler = EcrPinSubmittedEventHandler(name, this)
  return { handler(this) }
}

internal fun EmvActionFactory.illegalSkipHandlerEvent(name: String) =
  IllegalSkipHandler(name, this)

internal fun EmvActionFactory.ecrPinClearedHandlerEvent(name: String) =
  EcrPinClearedEventHandler(name, this)

internal fun EmvActionFactory.ecrPinDigitSelectedHandlerEvent(name: String): EmvUpdater.(Secret<Int>) -> Unit =
  EcrPinDigitSelectedEventHandler(name, this, this)

internal fun EmvActionFactory.handleTapToPayAnimationCompleteEvent(name: String) =
  TapToPayAnimationCompleteHandler(name, this)

/** Moves the workflow to [state]; the classes of this package set the state through this call. */
internal fun <PropsT, StateT, OutputT> WorkflowAction<PropsT, StateT, OutputT>.Updater.setState(state: StateT) {
  // The explicit this is required because the parameter is also named state; a bare state = state
  // would assign to the read-only parameter and would not compile.
  this.state = state
}

/** Hands the server's [authDataFromServer] to the reader; empty when there is none. */
internal fun com.squareup.cdx.payment.EmvPaymentInteraction.processARPC(authDataFromServer: ByteArray) =
  handleAuthorizingWithResponseData(this, authDataFromServer)

/**
 * The updater's form takes createPaymentRequestSent before emvAuthRequest, the reverse of this
 * function's parameter order, so the forward swaps them. paymentDetails is null when the caller
 * leaves it out.
 */
internal fun EmvActionFactory.doAuthorizeWithServer(
  updater: EmvUpdater,
  emvPaymentInteraction: com.squareup.cdx.payment.EmvPaymentInteraction,
  emvAuthRequest: EmvAuthRequest,
  createPaymentRequestSent: Boolean,
  paymentDetails: EmvWorkflowState.InPayment.AuthorizingWithServer.EcrPaymentDetails? = null
) = updater.doAuthorizeWithServer(emvPaymentInteraction, createPaymentRequestSent, emvAuthRequest, paymentDetails)

/** Whether [readiness] rules its way of reading a card out, as [EmvWorkflow] judges it. */
internal fun EmvWorkflow.isNotAvailable(readiness: com.squareup.cardreaders.Readiness) =
  readiness.isNotAvailable()
