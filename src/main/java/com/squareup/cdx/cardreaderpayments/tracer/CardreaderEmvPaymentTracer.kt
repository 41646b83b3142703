package com.squareup.cdx.cardreaderpayments.tracer

import com.squareup.cardreader.SecureTouchFeatureOutput
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import com.squareup.cdx.payment.PaymentInteractionEvent

/**
 * Records EMV payment diagnostic traces.
 */
interface CardreaderEmvPaymentTracer {
  /**
   * Starts tracing the payment described by [request].
   */
  fun startEmvPaymentTrace(
    request: EmvPaymentInteractionRequest,
    isCardInserted: Boolean
  )

  /**
   * Ends the trace started by [startEmvPaymentTrace], using [event] if one is given.
   */
  fun endEmvPaymentTrace(event: PaymentInteractionEvent?)

  /**
   * Records the payment [event].
   */
  fun onEmvPaymentEvent(event: PaymentInteractionEvent)

  /**
   * Records the payment [action].
   */
  fun onEmvPaymentAction(action: EmvPaymentInteractionAction)

  /**
   * Records the [secureTouchOutput].
   */
  fun onSecureTouchMessage(secureTouchOutput: SecureTouchFeatureOutput)
}
