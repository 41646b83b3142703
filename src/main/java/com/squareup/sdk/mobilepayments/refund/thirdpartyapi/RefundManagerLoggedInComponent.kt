package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import com.squareup.dagger.LoggedInScope
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * What the refund manager, which lives in the app scope, takes from the logged-in scope.
 */
@ContributesTo(LoggedInScope::class)
internal interface RefundManagerLoggedInComponent {
  fun refundWorkflowRunner(): RefundWorkflowRunner

  fun inject(activity: MobilePaymentsSdkRefundActivity)
}
