package com.squareup.sdk.mobilepayments.payment.manager

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.squareup.core.location.monitors.ContinuousLocationMonitor
import com.squareup.dagger.component
import com.squareup.sdk.mobilepayments.payment.ui.PaymentStatusViewRegistry
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.sdk.mobilepayments.shared.android.MobilePaymentsSdkBaseActivity
import javax.inject.Inject

/**
 * Shows the screens of the running payment. It attaches itself to the [PaymentActivityController]
 * while it lives, so the runner can close it when the payment ends. Location updates run while it
 * is on screen, so the payment carries the seller's location. Back cancels the payment as the
 * screen's cancel does, unless the screen takes it (an open language selector closes).
 */
class MobilePaymentsSdkPaymentActivity : MobilePaymentsSdkBaseActivity() {

  @Inject
  lateinit var viewRegistry: PaymentStatusViewRegistry

  @Inject
  lateinit var paymentRunner: PaymentWorkflowRunner

  @Inject
  lateinit var activityController: PaymentActivityController

  @Inject
  lateinit var locationMonitor: ContinuousLocationMonitor

  override fun onCreate(savedInstanceState: Bundle?) {
    AppDelegate.Locator.appDelegate.loggedInScope.component<PaymentManagerLoggedInComponent>()
      .inject(this)
    super.onCreate(savedInstanceState)
    activityController.attach(this)

    // Back does what the screen's cancel does, so it never leaves the payment running unseen.
    onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        paymentRunner.currentPaymentHandle?.cancel()
      }
    })
    showRenderings(paymentRunner.renderings, viewRegistry)
  }

  override fun onResume() {
    super.onResume()
    locationMonitor.start()
  }

  override fun onPause() {
    locationMonitor.pause()
    super.onPause()
  }

  override fun onDestroy() {
    activityController.detach(this)
    super.onDestroy()
  }
}
