package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.dagger.LoggedInScope
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * What the payment manager, which lives in the app scope, takes from the logged-in scope.
 */
@ContributesTo(LoggedInScope::class)
interface PaymentManagerLoggedInComponent {
  fun paymentWorkflowRunner(): PaymentWorkflowRunner

  fun inject(activity: MobilePaymentsSdkPaymentActivity)
}
