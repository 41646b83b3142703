package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.api.RetrofitConnectOAuth
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.receiving.ReceivedResponse
import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import retrofit2.http.GET
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Healthy when the payment server answers its health check, unless the feature flag forcing the
 * health check to fail is on (used to test the offline mode).
 */
@ContributesBinding(AppScope::class, boundType = PaymentHealthStatusService::class)
internal class FeatureFlagPaymentHealthStatusService @Inject constructor(
  private val offlineFeatures: OfflineFeatures,
  @RetrofitConnectOAuth private val serviceCreator: ServiceCreator,
) : PaymentHealthStatusService {
  private val healthService by lazy { serviceCreator.create(HealthService::class.java) }

  override suspend fun isPaymentServerHealthy(): Boolean =
    !offlineFeatures.forceFailedPaymentServerHealthCheck &&
      healthService.health().await() is ReceivedResponse.Okay

  /** The payment server's health check. */
  interface HealthService {
    @GET("/v2/payments/health")
    fun health(): Single<ReceivedResponse<Health>>
  }

  /** What the health check answers: "OK" while the server takes payments. */
  data class Health(val status: String? = null)
}
