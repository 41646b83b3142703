/*
 * Reads the emv request from the render state and passes it to the workflow's v2 payment state and
 * its emv payment tracer, in that order.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.InEmvPayment
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.NameOffDipInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.PaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.VasPaymentInteraction
import com.squareup.cdx.payment.V2InPaymentState.V2PaymentState.InTransaction.EmvPayment
import com.squareup.cdx.payment.V2InPaymentState.V2PaymentState.InTransaction.NameOffDip
import com.squareup.cdx.payment.V2InPaymentState.V2PaymentState.InTransaction.VasPayment

/**
 * Moves the emv payment state into the transaction matching the request, then starts the
 * emv payment trace.
 */
internal fun trackEmvPaymentStart(
  workflow: InteractionWorkflow,
  renderState: InteractionState
) {
  // The cast throws if the render state is not InEmvPayment, so callers may only use this while in
  // that state.
  val emvRequest = (renderState as InEmvPayment).interaction.request
  with(workflow) {
    // Each of the three request kinds maps to exactly one in-transaction state.
    // NameOffDipInteraction is matched by equality, and the other two are matched by type.
    val inPayment = when (emvRequest) {
      NameOffDipInteraction -> NameOffDip
      is PaymentInteraction -> EmvPayment
      is VasPaymentInteraction -> VasPayment
    }
    v2PaymentState.setV2InPaymentState(inPayment)

    // The second argument is true only when at least one of the state's readers counts as dipped.
    emvPaymentTracer.startEmvPaymentTrace(
        emvRequest,
        dippedReaders(renderState.readers).isNotEmpty()
    )
  }
}
