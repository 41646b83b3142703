package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * What the EMV workflow logs: the messages it gets from the reader, its states, and the events it
 * did not expect in its current state. Values are log strings, so no card data is logged.
 */
internal sealed class EmvWorkflowActionEvent(value: String) : MobilePaymentsSdkEs1Event(value) {

  data class EmvMessageReceivedEvent(val message: String) : EmvWorkflowActionEvent(MESSAGE_RECEIVED)

  data class EmvWorkflowRenderEvent(val state: String) : EmvWorkflowActionEvent(RENDER)

  data class RetryableNetworkErrorEvent(
    val reason: String
  ) : EmvWorkflowActionEvent(RETRYABLE_NETWORK_ERROR)

  /** An action named [actionName] arrived in [state], which does not take it. */
  data class ActionInWrongStateEvent(
    val actionName: String,
    val state: String
  ) : EmvWorkflowActionEvent(ACTION_IN_WRONG_STATE)

  /** The reader sent [eventName] in [state], where it was not expected; it is ignored. */
  data class UnexpectedNonFatalEvent(
    val eventName: String,
    val state: String
  ) : EmvWorkflowActionEvent(UNEXPECTED_NON_FATAL_EVENT)

  /** The reader asked for authorization while still waiting for the card. */
  data class EmvAuthRequestInWaitingForCardEvent(
    val emvAuthRequest: String
  ) : EmvWorkflowActionEvent(AUTH_REQUEST_IN_WAITING_FOR_CARD)

  /** A card was inserted while the reader was not ready for chip payments. */
  data class CardInsertedButNotReadyEvent(
    val emvDipReadiness: String
  ) : EmvWorkflowActionEvent(CARD_INSERTED_BUT_NOT_READY)

  /** The state the workflow began in, and why. */
  data class InitialStateDecisionEvent(
    val newState: String,
    val cardInserted: Boolean,
    val emvDipReadiness: String,
    val skippedInitializingState: Boolean
  ) : EmvWorkflowActionEvent(INITIAL_STATE_DECISION)

  /** The reader asked for a value-added-services payment in [state]. */
  data class VasPaymentRequestEvent(val state: String) : EmvWorkflowActionEvent(VAS_PAYMENT_REQUEST)

  companion object {
    private const val MESSAGE_RECEIVED = "EmvWorkflow Message Received"
    private const val RENDER = "EmvWorkflow Render"
    private const val RETRYABLE_NETWORK_ERROR = "EmvWorkflow Retryable Network Error"
    private const val ACTION_IN_WRONG_STATE = "EmvWorkflow Received an action inside wrong state"
    private const val UNEXPECTED_NON_FATAL_EVENT = "EmvWorkflow Unexpected Non Fatal Event"
    private const val AUTH_REQUEST_IN_WAITING_FOR_CARD = "EmvWorkflow Auth Request In Waiting For Card"
    private const val CARD_INSERTED_BUT_NOT_READY = "EmvWorkflow Card Inserted But Not Ready"
    private const val INITIAL_STATE_DECISION = "EmvWorkflow Initial State Decision"
    private const val VAS_PAYMENT_REQUEST = "EmvWorkflow VAS Payment Request"
  }
}
