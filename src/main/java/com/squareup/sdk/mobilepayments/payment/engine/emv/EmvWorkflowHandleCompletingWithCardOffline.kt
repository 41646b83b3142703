/*
 * Completes an offline card interaction by sending the reader an authorize action that carries no
 * server response data.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import logcat.LogPriority
import logcat.logcat

internal fun handleCompletingWithCardOffline(interaction: EmvPaymentInteraction) {
  logcat("EmvWorkflow", LogPriority.DEBUG) { "CompletingWithCardOffline: Sending empty data to reader" }
  // An empty list takes the place of the auth bytes that the online path forwards from the server.
  interaction.sendAction(EmvPaymentInteractionAction.AuthorizeWithResponseData(emptyList()))
}
