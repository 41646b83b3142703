package com.squareup.checkoutflow.userjourney

/**
 * The server endpoints that a checkout calls; [stringValue] names one in a [NetworkSignal].
 */
enum class CheckoutEndpoint(val stringValue: String) {
  CREATE_PAYMENT("create_payment"),
  COMPLETE_PAYMENT("complete_payment"),
  CANCEL_PAYMENT("cancel_payment"),
  AUTHORIZE_PAYMENT("authorize_payment"),
}
