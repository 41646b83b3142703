/*
 * Builds the Datadog SDK configuration from feature-flag values and app attributes, then
 * initializes the SDK with granted tracking consent. setup first reads the internal logging level
 * and the request-tracing flag and reports them through logSetup. It then assembles a
 * Configuration.Builder with a bounded back-pressure queue, the injected upload scheduler, a
 * crash-reporting toggle and the first-party host list. The configuration is built before
 * initialize is called, and setVerbosity runs after initialization with the same level read at the
 * start.
 */
package com.squareup.datadog.feature

import android.app.Application
import com.datadog.android.core.configuration.BackPressureMitigation
import com.datadog.android.core.configuration.BackPressureStrategy
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.UploadSchedulerStrategy
import com.datadog.android.privacy.TrackingConsent
import com.squareup.datadog.DatadogAttributes
import com.squareup.datadog.backoff.DatadogUploadScheduler
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.plugin.DatadogFunctions
import com.squareup.datadog.reporting.logSetup
import javax.inject.Inject

class CoreSdkFeature @Inject constructor(
  private val datadogFunctions: DatadogFunctions,
  private val datadogAttributes: DatadogAttributes,
  private val featureFlags: DatadogFeatureFlagsProvider,
  private val application: Application,
  private val datadogUploadScheduler: DatadogUploadScheduler,
) : DatadogFeature {
  override fun setup() {
    // Read once and reused for both the setup log and setVerbosity, so the two always agree.
    val datadogInternalLoggingLevel = featureFlags.datadogInternalLoggingLevel.value.toInt()
    val datadogInternalRequestTracingEnabled =
      featureFlags.datadogInternalRequestTracingEnabled.value
    logSetup(attributes = mapOf(
      "internal-logging-level" to "$datadogInternalLoggingLevel",
      "internal-request-tracking-enabled" to "$datadogInternalRequestTracingEnabled",
    ))

    val maxQueueSize = featureFlags.maxQueueSize.value.toInt()
    val configBuilder = Configuration.Builder(CLIENT_TOKEN, datadogAttributes.environmentName)
      .setBackpressureStrategy(
        BackPressureStrategy(
          maxQueueSize,
          THRESHHOLD_NOOP,
          ITEM_DROPPED_NOOP,
          BackPressureMitigation.IGNORE_NEWEST
        )
      )
      // Our scheduler is passed in as the upload scheduler strategy.
      .setUploadSchedulerStrategy(datadogUploadScheduler as UploadSchedulerStrategy)
      .setCrashReportsEnabled(featureFlags.isCrashReportingEnabled.value)
      .setFirstPartyHosts(firstPartyHosts)
      // CAUTION! the Builder methods return `this` so push these calls down
      // when adding onto this pipe structure across lines.
      .setUseDeveloperModeWhenDebuggable(true)

    val configuration = configBuilder.build()

    // Consent is passed as GRANTED unconditionally, so collection can begin as soon as
    // initialization completes.
    datadogFunctions.initialize(application, configuration, TrackingConsent.GRANTED)
    datadogFunctions.setVerbosity(datadogInternalLoggingLevel)
  }
}

/**
 * Shared do-nothing callbacks whose signatures match the back-pressure threshold and item-dropped
 * hooks.
 */
val THRESHHOLD_NOOP: () -> Unit = {}
val ITEM_DROPPED_NOOP: (Any) -> Unit = { _ -> }

private const val CLIENT_TOKEN: String = "<DATADOG_CLIENT_TOKEN>"

// Hosts treated as first party with respect to origin identification and tracing.
internal val firstPartyHosts = listOf(
  "company-one.example",
  "company-one-staging.example",
  "webhost-one.example",
  "webhost-two.example",
  "storefront.example",
)
