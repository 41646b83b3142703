/*
 * Turns on Datadog logging through DatadogFunctions when setup runs, and the class is scoped to a
 * single AppScope instance. setup calls logSetup first. It then builds a LogsConfiguration that
 * routes events through logEventMapper and may use a flag-supplied endpoint. It enables logs with
 * that configuration and finally attaches device metadata as global logger attributes.
 */
package com.squareup.datadog.feature

import com.datadog.android.log.LogsConfiguration
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.datadog.feature.mappers.LogEventMapper
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.plugin.DatadogFunctions
import com.squareup.datadog.reporting.logSetup
import com.squareup.util.Strings
import javax.inject.Inject

@SingleIn(AppScope::class)
class LoggingFeature @Inject constructor(
  private val featureFlags: DatadogFeatureFlagsProvider,
  private val datadogFunctions: DatadogFunctions,
  private val logEventMapper: LogEventMapper,
) : DatadogFeature {
  /**
   * Fetched on first use inside setup; a null result skips every device attribute below.
   */
  private val deviceInfo by lazy { datadogFunctions.deviceInfo() }

  override fun setup() {
    logSetup()

    val config = LogsConfiguration.Builder()
      .apply {
        // Only a non-null result from nullIfBlank switches to a custom endpoint; otherwise the
        // builder keeps its default.
        val endpoint = Strings.nullIfBlank(featureFlags.customLogEndpoint.value)
        if (endpoint != null) {
          useCustomEndpoint(endpoint)
        }
      }
      .setEventMapper(logEventMapper)
      .build()

    datadogFunctions.enableLogs(config)

    // These are metadata describing things about the device.
    deviceInfo?.let { info ->
      datadogFunctions.addGlobalLoggerAttribute("device.type", info.deviceType.name.lowercase())
      datadogFunctions.addGlobalLoggerAttribute("device.name", info.deviceName)
      datadogFunctions.addGlobalLoggerAttribute("device.model", info.deviceModel)
      datadogFunctions.addGlobalLoggerAttribute("device.brand", info.deviceBrand)
      datadogFunctions.addGlobalLoggerAttribute("device.architecture", info.architecture)
    }
  }
}
