/*
 * Builds RealStorePaymentOfflineWorkflow objects for Dagger from seven providers. The factory
 * keeps the providers unresolved. Each get() call asks every provider for a value and passes the
 * results, in constructor order, to newInstance, which calls the constructor directly. The create
 * function only wraps the providers into a factory, so no dependency is resolved until get() runs.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import dagger.internal.Factory
import javax.inject.Provider

/**
 * unitToken and merchantToken are both Provider<String>, so their order matters here and at every
 * call site: swapping them still compiles but gives each token to the other parameter.
 */
class RealStorePaymentOfflineWorkflow_Factory(
  private val offlineStorage: Provider<OfflineStorage>,
  private val offlineUiHelper: Provider<OfflineUiHelper>,
  private val payloadEncrypter: Provider<PayloadEncrypter>,
  private val offlinePaymentCreator: Provider<OfflinePaymentCreator>,
  private val unitToken: Provider<String>,
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
  private val merchantToken: Provider<String>
) : Factory<RealStorePaymentOfflineWorkflow> {
  /**
   * All seven providers are resolved again on every call, so whether two workflows share a
   * dependency depends on how that provider is scoped.
   */
  override fun `get`(): RealStorePaymentOfflineWorkflow = newInstance(offlineStorage.`get`(),
      offlineUiHelper.`get`(), payloadEncrypter.`get`(), offlinePaymentCreator.`get`(),
      unitToken.`get`(), analytics.`get`(), merchantToken.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      offlineStorage: Provider<OfflineStorage>,
      offlineUiHelper: Provider<OfflineUiHelper>,
      payloadEncrypter: Provider<PayloadEncrypter>,
      offlinePaymentCreator: Provider<OfflinePaymentCreator>,
      unitToken: Provider<String>,
      analytics: Provider<MobilePaymentsSdkAnalytics>,
      merchantToken: Provider<String>
    ): RealStorePaymentOfflineWorkflow_Factory = RealStorePaymentOfflineWorkflow_Factory(offlineStorage,
        offlineUiHelper, payloadEncrypter, offlinePaymentCreator, unitToken, analytics,
        merchantToken)

    @JvmStatic
    public fun newInstance(
      offlineStorage: OfflineStorage,
      offlineUiHelper: OfflineUiHelper,
      payloadEncrypter: PayloadEncrypter,
      offlinePaymentCreator: OfflinePaymentCreator,
      unitToken: String,
      analytics: MobilePaymentsSdkAnalytics,
      merchantToken: String
    ): RealStorePaymentOfflineWorkflow = RealStorePaymentOfflineWorkflow(offlineStorage,
        offlineUiHelper, payloadEncrypter, offlinePaymentCreator, unitToken, analytics,
        merchantToken)
  }
}
