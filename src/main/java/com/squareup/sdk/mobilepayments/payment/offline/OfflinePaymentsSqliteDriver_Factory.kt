/*
 * Supplies OfflinePaymentsSqliteDriver instances to the Dagger graph. get() pulls an Application
 * and an analytics object from their providers on each call and constructs a new driver from them.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import android.app.Application
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class OfflinePaymentsSqliteDriver_Factory(
  private val application: Provider<Application>,
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
) : Factory<OfflinePaymentsSqliteDriver> {
  public override fun `get`(): OfflinePaymentsSqliteDriver =
      newInstance(application.`get`(), analytics.`get`())

  public companion object {
    // Only stores the providers; nothing is resolved until get() is called.
    @JvmStatic
    public fun create(application: Provider<Application>,
        analytics: Provider<MobilePaymentsSdkAnalytics>): OfflinePaymentsSqliteDriver_Factory =
        OfflinePaymentsSqliteDriver_Factory(application, analytics)

    // Builds a driver directly from already resolved dependencies, without going through
    // providers.
    @JvmStatic
    public fun newInstance(application: Application, analytics: MobilePaymentsSdkAnalytics):
        OfflinePaymentsSqliteDriver = OfflinePaymentsSqliteDriver(application, analytics)
  }
}
