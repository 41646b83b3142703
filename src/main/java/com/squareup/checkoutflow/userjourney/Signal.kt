package com.squareup.checkoutflow.userjourney

/**
 * Something that happened during a checkout that made it harder for the user, reported to the
 * running checkout invocation by [CheckoutFlowUserJourney.addSignal].
 */
interface Signal {
  /**
   * The name the signal is reported under, e.g. network_request_failure_create_payment_server_error.
   */
  val signalName: String

  val type: Type

  /**
   * How bad it was: friction slows the user down; frustration blocks or fails what they tried.
   */
  enum class Type {
    FRICTION,
    FRUSTRATION,
  }
}
