/*
 * Supplies RealNetworkAndSystemHealthMonitor instances through Dagger's Factory interface. It
 * keeps one Provider for each constructor dependency and resolves them only when get() is called,
 * then passes the resolved values to newInstance, which calls the constructor. The companion's
 * create builds the factory from providers, and newInstance builds a monitor from values that are
 * already resolved.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.services.payment.PaymentHealthStatusService
import com.squareup.sdk.mobilepayments.services.queuebert.QueuebertService
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/**
 * The providers are stored unresolved, so building this factory does not create any dependency.
 */
class RealNetworkAndSystemHealthMonitor_Factory(
  private val connectivityMonitor: Provider<ConnectivityMonitor>,
  private val ioContext: Provider<CoroutineContext>,
  private val queuebertService: Provider<QueuebertService>,
  private val paymentHealthStatusService: Provider<PaymentHealthStatusService>,
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
  private val outageObserver: Provider<OutageObserver>
) : Factory<RealNetworkAndSystemHealthMonitor> {
  /**
   * Each call builds a new monitor. Whether its dependencies are shared between calls depends on
   * how each provider is scoped.
   */
  override fun get(): RealNetworkAndSystemHealthMonitor =
      newInstance(
          connectivityMonitor.get(), ioContext.get(), queuebertService.get(),
          paymentHealthStatusService.get(), analytics.get(), outageObserver.get()
      )

  companion object {
    @JvmStatic
    fun create(
      connectivityMonitor: Provider<ConnectivityMonitor>,
      ioContext: Provider<CoroutineContext>,
      queuebertService: Provider<QueuebertService>,
      paymentHealthStatusService: Provider<PaymentHealthStatusService>,
      analytics: Provider<MobilePaymentsSdkAnalytics>,
      outageObserver: Provider<OutageObserver>
    ): RealNetworkAndSystemHealthMonitor_Factory =
        RealNetworkAndSystemHealthMonitor_Factory(
            connectivityMonitor, ioContext, queuebertService,
            paymentHealthStatusService, analytics, outageObserver
        )

    // The arguments are passed in the constructor's parameter order, so that order must stay in
    // step with the constructor.
    @JvmStatic
    fun newInstance(
      connectivityMonitor: ConnectivityMonitor,
      ioContext: CoroutineContext,
      queuebertService: QueuebertService,
      paymentHealthStatusService: PaymentHealthStatusService,
      analytics: MobilePaymentsSdkAnalytics,
      outageObserver: OutageObserver
    ): RealNetworkAndSystemHealthMonitor = RealNetworkAndSystemHealthMonitor(
        connectivityMonitor, ioContext, queuebertService, paymentHealthStatusService, analytics,
        outageObserver
    )
  }
}
