/*
 * Runs when the tap-to-pay animation completes and picks the next step from the
 * PlayingTapToPayAnimation state. If a PIN is required, it emits CollectingPin and moves to
 * EcrPinEntry. Otherwise it draws an idempotency key, emits ProcessingWithServer and moves to
 * AuthorizingWithServer. Both paths carry the interaction, request flag, encrypted PAN data and
 * auth request into the new state, and any other state is only reported through the factory.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Event
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Event.Processing.ProcessingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithServer
import com.squareup.workflow1.WorkflowAction
import kotlin.jvm.internal.Lambda
import kotlin.reflect.full.safeCast

class TapToPayAnimationCompleteHandler(
  private val stringId: String,
  private val factory: EmvActionFactory
) : Lambda<Unit>(1),
  (WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {

  override fun invoke(
    updater: WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
  ) {
    val payload = InPayment.PlayingTapToPayAnimation::class.safeCast(updater.state)
    if (payload != null) {
      when {
        // pinRequired true leads to PIN collection; false goes straight to server authorization.
        payload.pinRequired -> {
          // The event reports contactless input and passes isCancelable through unchanged.
          updater.setOutput(
            Event.CollectingPin(
              InputMethod.CONTACTLESS,
              payload.isCancelable
            )
          )

          // No PIN block has been entered yet.
          updater.setState(
            InPayment.EcrPinEntry(
              payload.emvPaymentInteraction,
              payload.createPaymentRequestSent,
              payload.encryptedPanData,
              ByteArray(0),
              payload.emvAuthRequest
            )
          )
        }
        else -> {
          // The key is drawn once and reused, so the emitted event and the stored state refer to
          // the same key.
          val idempotencyKey = updater.props.idempotencyKeyProvider()
          updater.setOutput(
            ProcessingWithServer(
              true,
              idempotencyKey,
              payload.isCancelable
            )
          )
          // Here the encrypted PAN data sits inside EcrPaymentDetails rather than being a direct
          // constructor argument as in EcrPinEntry.
          updater.setState(
            AuthorizingWithServer(
              payload.emvPaymentInteraction,
              payload.createPaymentRequestSent,
              payload.emvAuthRequest,
              idempotencyKey,
              AuthorizingWithServer.EcrPaymentDetails(
                payload.encryptedPanData
              )
            )
          )
        }
      }
    } else {
      // The event arrived while the workflow was in another state.
      factory.onLogUnsafeEvent(stringId, InPayment.PlayingTapToPayAnimation::class, updater.state)
    }
  }
}
