package com.squareup.checkoutflow.userjourney

import com.squareup.log.fastcheckout.UserJourneyTenderType

/**
 * Used for mapping Checkout Flow events:
 *
 * The core user journey identifier is Checkout (JourneyKey).
 * Each Checkout contains a lifecycle of events (CheckoutEvent).
 */
interface CheckoutFlowUserJourney {
  /**
   * Informs the Signal processor to start an invocation
   * Attaches a related checkout ID to tag the invocation, if specified
   */
  fun startCheckout(
    checkoutId: String,
    orderServerId: String?,
    originTagValue: CheckoutFlowOriginTagValue,
    hasAppointment: Boolean
  )

  /** Sends a Signal to a running invocation.
   * If there is no running invocation, does nothing. */
  fun addSignal(signal: Signal)

  /** Adds feature usage signal to log as an event with no associated journey identifier. */
  fun addFeatureUsage(signal: CheckoutFeatureUsageSignal)

  /** Which path was used for currently checkout flow processing */
  fun setCheckoutFlowProcessingVariant(checkoutFlowProcessingVariant: CheckoutFlowProcessingVariant)

  /**
   * Indicates end of the typical tender path.
   * Ends an invocation
   */
  fun endSuccessfulCheckout()

  /**
   * Emits a cancellation event.
   * Ends an invocation
   */
  fun cancelCheckout(signal: Signal?)

  /**
   * Increments payment type by Signal
   */
  fun addPaymentAttempt(userJourneyTenderType: UserJourneyTenderType)
}
