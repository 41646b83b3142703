/*
 * Wraps an EMV payment interaction so that the reader is sent Cancel when the given coroutine Job
 * completes for any reason, unless the caller already sent Cancel. Reader access and events pass
 * straight through to the wrapped interaction; only sendAction adds behavior.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreaders.Cardreader
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.PaymentInteractionEvent
import io.reactivex.Observable
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import logcat.LogPriority
import logcat.logcat

internal data class AutoCancelableEmvPaymentInteraction(
  private val actualEmvInteraction: EmvPaymentInteraction,
  val job: Job
) : EmvPaymentInteraction {
  /**
   * The handler is registered at construction; if the job has already completed, it runs at once,
   * so Cancel can be sent during construction.
   */
  private val disposable: DisposableHandle = job.invokeOnCompletion {
    logcat("EmvWorkflow", LogPriority.DEBUG) {
      "AutoCancelableEmvPaymentInteraction: Job completed, sending Cancel action. Reader: ${actualEmvInteraction.activeReader?.name}"
    }
    actualEmvInteraction.sendAction(InteractionAction.Cancel)
  }

  override var activeReader: Cardreader?
    get() = actualEmvInteraction.activeReader
    set(value) {
      actualEmvInteraction.activeReader = value
    }

  override val events: Observable<PaymentInteractionEvent>
    get() = actualEmvInteraction.events

  override fun sendAction(action: EmvPaymentInteractionAction) {
    // Disposing only removes the completion handler; the Cancel itself is still forwarded below,
    // so the reader gets it once rather than twice.
    if (action == InteractionAction.Cancel) {
      logcat("EmvWorkflow", LogPriority.DEBUG) {
        "AutoCancelableEmvPaymentInteraction: Cancel action sent explicitly. Reader: ${actualEmvInteraction.activeReader?.name}"
      }
      disposable.dispose() // prevents automatic cancellation since was explicitly cancelled
    }
    actualEmvInteraction.sendAction(action)
  }
}
