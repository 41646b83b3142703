/*
 * Implements CheckoutFlowUserJourney with every method doing nothing, so callers can report
 * checkout starts, signals, payment attempts and endings with no effect. Through Anvil,
 * ContributesBinding binds this class as the interface's implementation in AppScope.
 */
package com.squareup.checkoutflow.userjourney

import com.squareup.dagger.AppScope
import com.squareup.log.fastcheckout.UserJourneyTenderType
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class NoopCheckoutFlowUserJourney @Inject constructor() : CheckoutFlowUserJourney {
  override fun startCheckout(
    checkoutId: String,
    orderServerId: String?,
    originTagValue: CheckoutFlowOriginTagValue,
    hasAppointment: Boolean
  ) {
    // noop
  }

  override fun setCheckoutFlowProcessingVariant(checkoutFlowProcessingVariant: CheckoutFlowProcessingVariant) {
    // noop
  }

  override fun addSignal(signal: Signal) {
    // noop
  }

  override fun endSuccessfulCheckout() {
    // noop
  }

  /**
   * Accepts a null signal and ignores it, like any other argument here.
   */
  override fun cancelCheckout(signal: Signal?) {
    // noop
  }

  override fun addPaymentAttempt(userJourneyTenderType: UserJourneyTenderType) {
    // noop
  }

  override fun addFeatureUsage(signal: CheckoutFeatureUsageSignal) {
    // noop
  }
}
