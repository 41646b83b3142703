/*
 * Forwards log calls to a Datadog Logger and drops them until Datadog reports it is initialized.
 * The Logger is built once, from feature flag values read on first use.
 */
package com.squareup.datadog

import com.datadog.android.log.Logger
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.datadog.config.InternalDatadogLoggingWrapper
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.plugin.DatadogFunctions
import logcat.LogPriority
import shadow.com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class RealInternalDatadogLoggingWrapper @Inject constructor(
  private val datadogFunctions: DatadogFunctions,
  private val datadogFeatureFlags: DatadogFeatureFlagsProvider
) : InternalDatadogLoggingWrapper {

  private val logger: Logger by lazy {
    // The flag must exactly name a LogPriority constant, or valueOf throws on the first forwarded
    // log. Flag changes after that point are not seen.
    val minLogLevel = LogPriority.valueOf(datadogFeatureFlags.minRemoteLogThreshold.value)
    datadogFunctions.logBuilder()
      .setBundleWithRumEnabled(true)
      .setLogcatLogsEnabled(false)
      .setRemoteLogThreshold(minLogLevel.priorityInt)
      .setRemoteSampleRate(datadogFeatureFlags.loggingSampleRate.value.toFloat())
      .build()
  }

  override fun log(
    priority: Int,
    message: String,
    throwable: Throwable?,
    attributes: Map<String, Any?>
  ) {
    // This check comes first so the lazy Logger is never built before initialization. Calls made
    // earlier are lost, not queued.
    if (datadogFunctions.isDatadogInitialized()) {
      logger.log(priority, message, throwable, attributes)
    }
  }
}
