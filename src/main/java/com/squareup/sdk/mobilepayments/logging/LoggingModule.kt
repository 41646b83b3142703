package com.squareup.sdk.mobilepayments.logging

import com.squareup.crash.CrashMetadata
import com.squareup.log.CrashReportingCountryCodeProvider
import com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkSettingsActivity
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.connectivity.ConnectivityStatusLogger
import com.squareup.connectivity.RealConnectivityStatusLogger
import io.opentracing.Tracer
import io.opentracing.noop.NoopTracerFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/**
 * Crash reporting of the SDK: the merchant's country, and the SDK's own crash facts.
 */
@Module
abstract class LoggingModule {

  @Binds
  @IntoSet
  abstract fun bindAdditionalCrashLogger(
    logger: MobilePaymentsSdkAdditionalCrashLogger,
  ): CrashMetadata.Client

  @Binds
  abstract fun bindConnectivityStatusLogger(logger: RealConnectivityStatusLogger): ConnectivityStatusLogger

  companion object {
    /** The SDK sends no traces; workflow tracing goes to a tracer that drops them. */
    @Provides
    fun provideTracer(): Tracer = NoopTracerFactory.create()

    /** Crash reports carry the merchant's country code, read when a report is made. */
    @Provides
    fun provideCrashReportingCountryCodeProvider(
      merchantCountryCodeProvider: MerchantCountryCodeProvider,
    ): CrashReportingCountryCodeProvider = object : CrashReportingCountryCodeProvider {
      override val countryCode: String?
        get() = merchantCountryCodeProvider.countryCode.name
    }

    @Provides
    @MobilePaymentsSdkActivityNames
    fun provideMobilePaymentsSdkActivityNames(): List<String> = listOf(
      MobilePaymentsSdkPaymentActivity::class.java.name,
      MobilePaymentsSdkSettingsActivity::class.java.name,
    )
  }
}
