/*
 * Turns a requested processing mode and a payment amount into one processing decision.
 * howToProcessPayment picks the branch for the mode, asking the network monitor only under
 * AUTO_DETECT. Both offline paths go through decideOffline, which checks the merchant's offline
 * feature flag before it asks the eligibility checker about the amount. Each decision is logged at
 * INFO before it is returned, so the log shows the requested mode next to the result.
 */
package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.MerchantNotOptedIntoOfflineProcessing
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor
import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEligibilityChecker
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEligibilityChecker.PaymentEligibility
import com.squareup.sdk.mobilepayments.payment.orchestrator.ProcessingDecider.ProcessingDecision
import javax.inject.Inject
import logcat.LogPriority.INFO
import logcat.logcat
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * ONLINE_ONLY always goes online. OFFLINE_ONLY goes offline when the merchant may store payments
 * and this one is within the limits, and fails otherwise. AUTO_DETECT goes online while the server
 * can be reached, and otherwise as OFFLINE_ONLY.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class)
class RealProcessingDecider @Inject constructor(
  private val networkAndSystemHealthMonitor: NetworkAndSystemHealthMonitor,
  private val offlinePaymentEligibilityChecker: OfflinePaymentEligibilityChecker,
  private val offlineFeatures: OfflineFeatures,
  private val analytics: MobilePaymentsSdkAnalytics
) : ProcessingDecider {

  override fun howToProcessPayment(
    desiredProcessingMode: ProcessingMode,
    amountMoney: Long
  ): ProcessingDecision {
    val decision = when (desiredProcessingMode) {
      ProcessingMode.ONLINE_ONLY -> ProcessingDecision.ProcessOnline
      ProcessingMode.OFFLINE_ONLY -> decideOffline(amountMoney)
      // Connectivity is read once per call, at this moment. With no connection the payment falls
      // to the same offline checks as OFFLINE_ONLY, so AUTO_DETECT can still end in a FatalError.
      ProcessingMode.AUTO_DETECT ->
        if (networkAndSystemHealthMonitor.isConnectedRightNow()) {
          ProcessingDecision.ProcessOnline
        } else {
          decideOffline(amountMoney)
        }
    }
    logcat(INFO) { "Processing mode $desiredProcessingMode decided as $decision" }
    return decision
  }

  private fun decideOffline(amountMoney: Long): ProcessingDecision {
    // The flag is checked first. A merchant without offline processing gets
    // MerchantNotOptedIntoOfflineProcessing even for an amount the checker would accept, and the
    // checker is not called at all.
    if (!offlineFeatures.enabled) {
      return ProcessingDecision.FatalError(MerchantNotOptedIntoOfflineProcessing)
    }
    // An Ineligible result carries its own reason, and that reason becomes the FatalError's reason
    // unchanged.
    return when (val eligibility = offlinePaymentEligibilityChecker.isEligible(amountMoney)) {
      PaymentEligibility.Eligible -> ProcessingDecision.ProcessOffline
      is PaymentEligibility.Ineligible -> ProcessingDecision.FatalError(eligibility.fatalErrorReason)
    }
  }
}
