/*
 * Builds RealOfflinePaymentEligibilityChecker instances for Dagger from offline storage, offline
 * feature and analytics dependencies. The factory holds one Provider per dependency, and get()
 * pulls a value from each and hands them to newInstance. The static create and newInstance give
 * the same construction path without needing a factory instance.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import dagger.internal.Factory
import javax.inject.Provider

public class RealOfflinePaymentEligibilityChecker_Factory(
  private val offlineStorage: Provider<OfflineStorage>,
  private val offlineFeatures: Provider<OfflineFeatures>,
  private val analytics: Provider<MobilePaymentsSdkAnalytics>
) : Factory<RealOfflinePaymentEligibilityChecker> {
  /**
   * Each call asks all three providers again, so a new checker comes back every time unless the
   * providers themselves return shared objects.
   */
  public override fun `get`(): RealOfflinePaymentEligibilityChecker =
      newInstance(offlineStorage.get(), offlineFeatures.get(), analytics.get())

  public companion object {
    // Only wraps the providers and resolves nothing, so the dependencies stay unresolved until
    // get() is called.
    @JvmStatic
    public fun create(
      offlineStorage: Provider<OfflineStorage>,
      offlineFeatures: Provider<OfflineFeatures>,
      analytics: Provider<MobilePaymentsSdkAnalytics>
    ): RealOfflinePaymentEligibilityChecker_Factory = RealOfflinePaymentEligibilityChecker_Factory(offlineStorage, offlineFeatures, analytics)

    // Passes the arguments in the checker constructor's order.
    @JvmStatic
    public fun newInstance(
      offlineStorage: OfflineStorage,
      offlineFeatures: OfflineFeatures,
      analytics: MobilePaymentsSdkAnalytics
    ): RealOfflinePaymentEligibilityChecker = RealOfflinePaymentEligibilityChecker(offlineStorage,
        offlineFeatures, analytics)
  }
}
