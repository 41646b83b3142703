package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Healthy unless the feature flag forcing the health check to fail is on (used to test the
 * offline mode).
 */
@ContributesBinding(AppScope::class, boundType = PaymentHealthStatusService::class)
internal class FeatureFlagPaymentHealthStatusService @Inject constructor(
  private val offlineFeatures: OfflineFeatures,
) : PaymentHealthStatusService {
  override suspend fun isPaymentServerHealthy(): Boolean =
    !offlineFeatures.forceFailedPaymentServerHealthCheck
}
