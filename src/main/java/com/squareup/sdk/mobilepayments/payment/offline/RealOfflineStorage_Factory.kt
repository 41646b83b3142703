/*
 * Builds RealOfflineStorage for Dagger from seven dependencies: the offline payments database, two
 * version values, login status, an IO coroutine context, date-time formatting and analytics. Each
 * dependency is held as a Provider. get() resolves them all and passes them to newInstance. The
 * static create and newInstance let callers build either the factory or the storage directly.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/**
 * The version values come in as a plain String and a plain Int, so the component must supply
 * exactly one binding for each of these types where this factory is used.
 */
public class RealOfflineStorage_Factory(
  private val database: Provider<OfflinePaymentsDatabase>,
  private val squareVersion: Provider<String>,
  private val mobilePaymentsSdkVersion: Provider<Int>,
  private val authHolder: Provider<MobilePaymentsSdkLoggedInStatusProvider>,
  private val ioContext: Provider<CoroutineContext>,
  private val dateTimeFormat: Provider<DateTimeFormat>,
  private val analytics: Provider<MobilePaymentsSdkAnalytics>
) : Factory<RealOfflineStorage> {
  /**
   * Resolves all seven providers on every call, in the same order as the constructor parameters.
   * Each call yields a new RealOfflineStorage unless the providers return shared instances.
   */
  public override fun `get`(): RealOfflineStorage = newInstance(database.get(), squareVersion.get(),
      mobilePaymentsSdkVersion.get(), authHolder.get(), ioContext.get(), dateTimeFormat.get(),
      analytics.get())

  public companion object {
    // Wraps the providers without resolving them, so no database or context is created until get()
    // runs.
    @JvmStatic
    public fun create(
      database: Provider<OfflinePaymentsDatabase>,
      squareVersion: Provider<String>,
      mobilePaymentsSdkVersion: Provider<Int>,
      authHolder: Provider<MobilePaymentsSdkLoggedInStatusProvider>,
      ioContext: Provider<CoroutineContext>,
      dateTimeFormat: Provider<DateTimeFormat>,
      analytics: Provider<MobilePaymentsSdkAnalytics>
    ): RealOfflineStorage_Factory = RealOfflineStorage_Factory(database, squareVersion,
        mobilePaymentsSdkVersion, authHolder, ioContext, dateTimeFormat, analytics)

    // Passes the arguments to the RealOfflineStorage constructor in its order.
    @JvmStatic
    public fun newInstance(
      database: OfflinePaymentsDatabase,
      squareVersion: String,
      mobilePaymentsSdkVersion: Int,
      authHolder: MobilePaymentsSdkLoggedInStatusProvider,
      ioContext: CoroutineContext,
      dateTimeFormat: DateTimeFormat,
      analytics: MobilePaymentsSdkAnalytics
    ): RealOfflineStorage = RealOfflineStorage(database, squareVersion, mobilePaymentsSdkVersion,
        authHolder, ioContext, dateTimeFormat, analytics)
  }
}
