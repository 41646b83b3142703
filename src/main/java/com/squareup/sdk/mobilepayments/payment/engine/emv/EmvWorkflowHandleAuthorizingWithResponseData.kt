package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import logcat.LogPriority
import logcat.logcat

/**
 * Passes the authorization data received from the server on to the reader.
 */
internal fun handleAuthorizingWithResponseData(
  emvPaymentInteraction: EmvPaymentInteraction,
  authDataFromServer: ByteArray
) {
  logcat("EmvWorkflow", LogPriority.DEBUG) { "Sending auth data to reader" }
  // The server bytes are wrapped as a list; an empty array sends an empty list, as the offline
  // path does.
  emvPaymentInteraction.sendAction(
    EmvPaymentInteractionAction.AuthorizeWithResponseData(authDataFromServer.asList())
  )
}
