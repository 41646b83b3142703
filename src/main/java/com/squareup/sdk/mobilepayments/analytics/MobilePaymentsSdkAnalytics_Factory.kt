/*
 * Builds MobilePaymentsSdkAnalytics for Dagger. create captures one Provider per constructor
 * argument, and get reads each provider on every call before handing the values to newInstance,
 * which calls the constructor directly. Because all six arguments are passed explicitly, the
 * constructor's default nulls never apply on this path.
 */
package com.squareup.sdk.mobilepayments.analytics

import android.app.Application
import com.squareup.analytics.Analytics
import com.squareup.metron.logger.MetronLogger
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class MobilePaymentsSdkAnalytics_Factory(
  private val analytics: Provider<Analytics>,
  private val application: Provider<Application>,
  private val applicationId: Provider<String>,
  private val mobilePaymentsSdkVersion: Provider<String>,
  private val metronLogger: Provider<MetronLogger>,
  private val featureFlags: Provider<AnalyticsFeatureFlagProvider>,
) : Factory<MobilePaymentsSdkAnalytics> {
  /**
   * Each call reads all six providers and constructs a new instance; this factory caches nothing
   * itself.
   */
  public override fun `get`(): MobilePaymentsSdkAnalytics = newInstance(
    analytics.`get`(),
    application.`get`(),
    applicationId.`get`(),
    mobilePaymentsSdkVersion.`get`(),
    metronLogger.`get`(),
    featureFlags.`get`(),
  )

  public companion object {
    @JvmStatic
    public fun create(
      analytics: Provider<Analytics>,
      application: Provider<Application>,
      applicationId: Provider<String>,
      mobilePaymentsSdkVersion: Provider<String>,
      metronLogger: Provider<MetronLogger>,
      featureFlags: Provider<AnalyticsFeatureFlagProvider>,
    ): MobilePaymentsSdkAnalytics_Factory = MobilePaymentsSdkAnalytics_Factory(
      analytics,
      application,
      applicationId,
      mobilePaymentsSdkVersion,
      metronLogger,
      featureFlags,
    )

    // Takes nullable values where the constructor does, so an instance can be built without an
    // Application, IDs or a MetronLogger.
    @JvmStatic
    public fun newInstance(
      analytics: Analytics,
      application: Application?,
      applicationId: String?,
      mobilePaymentsSdkVersion: String?,
      metronLogger: MetronLogger?,
      featureFlags: AnalyticsFeatureFlagProvider,
    ): MobilePaymentsSdkAnalytics = MobilePaymentsSdkAnalytics(
      analytics,
      application,
      applicationId,
      mobilePaymentsSdkVersion,
      metronLogger,
      featureFlags,
    )
  }
}
