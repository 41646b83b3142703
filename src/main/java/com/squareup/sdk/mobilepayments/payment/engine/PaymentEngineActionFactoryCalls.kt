package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardDescription
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

/*
 * The updater helpers of [PaymentEngineActionFactory] in the form that the action and handler
 * classes beside it call them: the factory as receiver and the updater as first argument.
 */

internal fun PaymentEngineActionFactory.requireCreatePaymentProps(
  updater: SafeUpdater<*, PaymentEngineState, out PaymentEngineState, PaymentEngineOutput>
): PaymentEngineProperties.CreatePaymentProperties = updater.withEngineProps<PaymentEngineState>().requireCreatePaymentProps()

internal fun PaymentEngineActionFactory.updateStateToFatalError(
  updater: SafeUpdater<*, PaymentEngineState, out PaymentEngineState.InPayment, PaymentEngineOutput>,
  reason: FatalErrorReason,
  errors: List<Error> = emptyList(),
  failedPayment: Payment? = null
) = updater.withEngineProps<PaymentEngineState.InPayment>().updateStateToFatalError(reason, errors, failedPayment)

internal fun PaymentEngineActionFactory.updateStateToAuthorizingWithServer(
  updater: SafeUpdater<*, PaymentEngineState, out PaymentEngineState.InPayment, PaymentEngineOutput>,
  payload: AuthorizingWithServerPayload
) = updater.withEngineProps<PaymentEngineState.InPayment>().updateStateToAuthorizingWithServer(payload)

internal fun PaymentEngineActionFactory.sendOfflinePaymentPayload(
  updater: SafeUpdater<*, PaymentEngineState, out PaymentEngineState, PaymentEngineOutput>,
  payload: AuthorizingWithServerPayload,
  inputMethod: InputMethod,
  card: CardDescription?
) = updater.withEngineProps<PaymentEngineState>().sendOfflinePaymentPayload(payload, inputMethod, card)

internal fun PaymentEngineActionFactory.shouldSkipApprovedRendering(
  props: PaymentEngineProperties
): Boolean = props.shouldSkipApprovedRendering()

/**
 * The action for a change of the application's state during [inPaymentState]: pausing the
 * application cancels a cancelable payment; anything else changes nothing.
 */
internal fun PaymentEngineActionFactory.handleApplicationStateChange(
  inPaymentState: PaymentEngineState.InPayment,
  newState: ApplicationStateObserver.State
): WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> =
  if (newState == ApplicationStateObserver.State.PAUSED && inPaymentState.isCancelable) {
    cancelPayment(PaymentEngineOutput.Result.Canceled.CanceledReason.ApplicationBackgrounded)
  } else {
    WorkflowAction.noAction()
  }

/** This factory's workflow always has [PaymentEngineProperties] as props, whatever type the updater was seen through. */
@Suppress("UNCHECKED_CAST")
private fun <C : PaymentEngineState> SafeUpdater<*, PaymentEngineState, out C, PaymentEngineOutput>.withEngineProps() =
  this as SafeUpdater<PaymentEngineProperties, PaymentEngineState, out C, PaymentEngineOutput>
