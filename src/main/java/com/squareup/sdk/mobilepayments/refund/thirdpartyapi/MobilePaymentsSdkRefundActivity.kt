package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import android.os.Bundle
import com.squareup.dagger.component
import com.squareup.sdk.mobilepayments.marketui.SdkViewEnvironmentBuilder
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.sdk.mobilepayments.shared.android.MobilePaymentsSdkBaseActivity
import com.squareup.workflow1.ui.WorkflowViewStub
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Shows the screens of the running refund. It attaches itself to the [RefundActivityController]
 * while it lives, so the runner can close it when the refund ends.
 */
class MobilePaymentsSdkRefundActivity : MobilePaymentsSdkBaseActivity() {

  private val scope = MainScope()

  @Inject
  lateinit var viewRegistry: RefundStatusViewRegistry

  @Inject
  internal lateinit var refundRunner: RefundWorkflowRunner

  @Inject
  lateinit var activityController: RefundActivityController

  @Inject
  lateinit var sdkViewEnvironmentBuilder: SdkViewEnvironmentBuilder

  override fun onCreate(savedInstanceState: Bundle?) {
    AppDelegate.Locator.appDelegate.loggedInScope.component<RefundManagerLoggedInComponent>()
      .inject(this)
    super.onCreate(savedInstanceState)
    activityController.attach(this)

    val stub = WorkflowViewStub(this)
    setContentView(stub)
    val environment = sdkViewEnvironmentBuilder.build(viewRegistry)
    scope.launch {
      refundRunner.renderings.filterNotNull().collect { rendering -> stub.show(rendering, environment) }
    }
  }

  override fun onDestroy() {
    scope.cancel()
    activityController.detach(this)
    super.onDestroy()
  }
}
