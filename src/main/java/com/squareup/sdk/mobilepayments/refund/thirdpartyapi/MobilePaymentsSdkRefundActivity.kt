package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import android.os.Bundle
import com.squareup.dagger.component
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.sdk.mobilepayments.shared.android.MobilePaymentsSdkBaseActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull

/**
 * Shows the screens of the running refund. It attaches itself to the [RefundActivityController]
 * while it lives, so the runner can close it when the refund ends.
 */
class MobilePaymentsSdkRefundActivity : MobilePaymentsSdkBaseActivity() {

  @Inject
  lateinit var viewRegistry: RefundStatusViewRegistry

  @Inject
  internal lateinit var refundRunner: RefundWorkflowRunner

  @Inject
  lateinit var activityController: RefundActivityController

  override fun onCreate(savedInstanceState: Bundle?) {
    AppDelegate.Locator.appDelegate.loggedInScope.component<RefundManagerLoggedInComponent>()
      .inject(this)
    super.onCreate(savedInstanceState)
    activityController.attach(this)

    showRenderings(refundRunner.renderings.filterNotNull(), viewRegistry)
  }

  override fun onDestroy() {
    activityController.detach(this)
    super.onDestroy()
  }
}
