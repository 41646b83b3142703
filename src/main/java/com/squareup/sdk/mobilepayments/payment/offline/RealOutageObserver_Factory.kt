/*
 * Dagger factory for RealOutageObserver that resolves each of its three providers once per get
 * call and passes the results to the constructor.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.time.CurrentTime
import dagger.internal.Factory
import javax.inject.Provider

public class RealOutageObserver_Factory(
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
  private val currentTime: Provider<CurrentTime>,
  private val offlineFeatures: Provider<OfflineFeatures>,
) : Factory<RealOutageObserver> {
  /**
   * Each call builds a new instance; the app-scoped single instance comes from the component's
   * scoping, not from this factory.
   */
  public override fun `get`(): RealOutageObserver = newInstance(analytics.`get`(), currentTime.`get`(),
      offlineFeatures.`get`())

  public companion object {
    // Wraps the providers without resolving them.
    @JvmStatic
    public fun create(
      analytics: Provider<MobilePaymentsSdkAnalytics>,
      currentTime: Provider<CurrentTime>,
      offlineFeatures: Provider<OfflineFeatures>,
    ): RealOutageObserver_Factory = RealOutageObserver_Factory(analytics, currentTime,
        offlineFeatures)

    // Direct constructor call with already-resolved dependencies.
    @JvmStatic
    public fun newInstance(
      analytics: MobilePaymentsSdkAnalytics,
      currentTime: CurrentTime,
      offlineFeatures: OfflineFeatures,
    ): RealOutageObserver = RealOutageObserver(analytics, currentTime, offlineFeatures)
  }
}
