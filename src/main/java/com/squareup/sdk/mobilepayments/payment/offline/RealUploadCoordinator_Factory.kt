/*
 * Builds RealUploadCoordinator objects for Dagger from nine providers, among them the IO coroutine
 * context, the Queuebert service and its request factory, and the network and system health
 * monitor. get() resolves every provider when it is called and passes the values, in constructor
 * order, to newInstance. The create function only stores the providers, so building the factory
 * resolves nothing. Both companion functions are @JvmStatic, so Java callers can invoke them on
 * the class itself.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.services.queuebert.CreateQueuebertRequestFactory
import com.squareup.sdk.mobilepayments.services.queuebert.QueuebertService
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/**
 * Every parameter type differs from the others. A misordered argument therefore fails to compile
 * rather than silently swapping two values, which can happen with the two String tokens in the
 * workflow factory.
 */
class RealUploadCoordinator_Factory(
  private val offlineStorage: Provider<OfflineStorage>,
  private val networkAndSystemHealthMonitor: Provider<NetworkAndSystemHealthMonitor>,
  private val queuebertService: Provider<QueuebertService>,
  private val merchantLocationProvider: Provider<MerchantLocationProvider>,
  private val queuebertRequestFactory: Provider<CreateQueuebertRequestFactory>,
  private val ioContext: Provider<CoroutineContext>,
  private val applicationId: Provider<String>,
  private val dateTimeFormat: Provider<DateTimeFormat>,
  private val analytics: Provider<MobilePaymentsSdkAnalytics>
) : Factory<RealUploadCoordinator> {
  /**
   * The nine providers are read in parameter order on each call, and a provider that throws stops
   * construction before any coordinator exists.
   */
  override fun `get`(): RealUploadCoordinator = newInstance(offlineStorage.`get`(),
      networkAndSystemHealthMonitor.`get`(), queuebertService.`get`(), merchantLocationProvider.`get`(),
      queuebertRequestFactory.`get`(), ioContext.`get`(), applicationId.`get`(), dateTimeFormat.`get`(),
      analytics.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      offlineStorage: Provider<OfflineStorage>,
      networkAndSystemHealthMonitor: Provider<NetworkAndSystemHealthMonitor>,
      queuebertService: Provider<QueuebertService>,
      merchantLocationProvider: Provider<MerchantLocationProvider>,
      queuebertRequestFactory: Provider<CreateQueuebertRequestFactory>,
      ioContext: Provider<CoroutineContext>,
      applicationId: Provider<String>,
      dateTimeFormat: Provider<DateTimeFormat>,
      analytics: Provider<MobilePaymentsSdkAnalytics>
    ): RealUploadCoordinator_Factory = RealUploadCoordinator_Factory(offlineStorage,
        networkAndSystemHealthMonitor, queuebertService, merchantLocationProvider,
        queuebertRequestFactory, ioContext, applicationId, dateTimeFormat, analytics)

    // Lets callers that already hold concrete values build a coordinator without wrapping each
    // value in a Provider.
    @JvmStatic
    public fun newInstance(
      offlineStorage: OfflineStorage,
      networkAndSystemHealthMonitor: NetworkAndSystemHealthMonitor,
      queuebertService: QueuebertService,
      merchantLocationProvider: MerchantLocationProvider,
      queuebertRequestFactory: CreateQueuebertRequestFactory,
      ioContext: CoroutineContext,
      applicationId: String,
      dateTimeFormat: DateTimeFormat,
      analytics: MobilePaymentsSdkAnalytics
    ): RealUploadCoordinator = RealUploadCoordinator(offlineStorage, networkAndSystemHealthMonitor,
        queuebertService, merchantLocationProvider, queuebertRequestFactory, ioContext, applicationId,
        dateTimeFormat, analytics)
  }
}
