/*
 * Forwards logcat messages to a Datadog logger and turns that forwarding on or off while the app
 * runs. Before setup runs, the state is disabled and the logger's threshold is ASSERT. setup then
 * collects two feature-flag flows. On each emission it replaces the state and the logger, and
 * installs or removes this instance on the multi-logger. Both fields are volatile so that
 * isLoggable and log on other threads see what the collecting coroutine writes.
 */
package com.squareup.datadog.logger

import com.datadog.android.log.Logger
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.plugin.DatadogFunctions
import com.squareup.datadog.plugin.DatadogPlugin
import com.squareup.logcatloggers.RemoteClientMultiLogger
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import logcat.LogPriority
import logcat.LogcatLogger
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.anvil.annotations.ContributesMultibinding

/**
 * A [LogcatLogger] that forwards logcat messages to a Datadog [Logger]. Whether it is installed on the
 * [applicationLogger], and the minimum priority sent remotely, come from [datadogFeatureFlags].
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, LogcatLogger::class)
@ContributesMultibinding(AppScope::class, DatadogPlugin::class)
class DatadogLogcatLogger(
  private val datadogFeatureFlags: DatadogFeatureFlagsProvider,
  private val applicationLogger: RemoteClientMultiLogger,
  private val datadogFunctions: DatadogFunctions,
  @Volatile
  private var logger: Logger,
  @Volatile
  private var loggerState: DatadogLoggerState = DatadogLoggerState(
    enabled = false, minLogPriority = DatadogPriority.Default
  )
) : LogcatLogger, DatadogPlugin {

  /**
   * Builds the starting logger before any flag arrives, with its remote threshold at ASSERT
   * (priorityInt 7) to match the disabled default state.
   */
  @Inject constructor(
    datadogFeatureFlags: DatadogFeatureFlagsProvider,
    applicationLogger: RemoteClientMultiLogger,
    datadogFunctions: DatadogFunctions
  ) : this(
    datadogFeatureFlags,
    applicationLogger,
    datadogFunctions,
    datadogFunctions.logBuilder()
      .setName("DatadogLogcatLogger")
      .setBundleWithRumEnabled(true)
      .setBundleWithTraceEnabled(true)
      .setRemoteLogThreshold(DatadogPriority.Default.priority.priorityInt)
      .build()
  )

  override suspend fun setup() {

    // combine emits once both flags have a value, then again whenever either one changes.
    // LogPriority.valueOf throws IllegalArgumentException unless the string is an exact constant
    // name such as "WARN", and that exception propagates out of setup.
    datadogFeatureFlags.datadogLogcatLoggerEnabled.combine(
      datadogFeatureFlags.datadogLogPriorityThreshold,
      transform = { enabled: Boolean, minLogThreshold: String ->
        DatadogLoggerState(
          enabled = enabled,
          minLogPriority = DatadogPriority.DatadogLoggablePriority(LogPriority.valueOf(minLogThreshold))
        )
      }
    ).onEach { loggerState ->
      this@DatadogLogcatLogger.loggerState = loggerState
      // The state is stored before the logger is replaced, so isLoggable can briefly apply the new
      // threshold while log still uses the old logger.
      logger = buildLogcatLogger(loggerState)
      // This runs on every emission, even when enabled has not changed. Null is passed while the
      // flag is off.
      if (loggerState.enabled) {
        applicationLogger.installRemoteLogcatLogger(this@DatadogLogcatLogger)
      } else {
        applicationLogger.installRemoteLogcatLogger(null)
      }
    }.collect()
  }

  override fun isEnabled(): Boolean = super.isEnabled()

  override fun isLoggable(priority: LogPriority): Boolean {
    // Reads the volatile state once so the enabled flag and the threshold come from one snapshot.
    // For example, with an INFO (4) threshold, WARN (5) passes and DEBUG (3) is dropped.
    val datadogLoggerState = loggerState
    return datadogLoggerState.enabled && priority.priorityInt >= datadogLoggerState.minLogPriority.logPriorityInt()
  }

  override fun log(priority: LogPriority, tag: String, message: String) {
    // Does not check isLoggable itself. The tag is sent as the "tag" attribute.
    logger.log(priority.priorityInt, message, attributes = mapOf("tag" to tag))
  }

  private fun buildLogcatLogger(loggerState: DatadogLoggerState) = datadogFunctions.logBuilder()
    .setName("DatadogLogcatLogger")
    .setRemoteLogThreshold(loggerState.minLogPriority.logPriorityInt())
    .build()

  sealed interface DatadogPriority {
    data object Default : DatadogPriority {
      val priority: LogPriority = LogPriority.ASSERT
    }

    class DatadogLoggablePriority(
      val priority: LogPriority
    ) : DatadogPriority
  }


  /**
   * Both cases return the wrapped priority's int. Default wraps ASSERT, so only assert-level
   * messages meet it.
   */
  private fun DatadogPriority.logPriorityInt(): Int = when (this) {
    is DatadogPriority.Default -> this.priority.priorityInt
    is DatadogPriority.DatadogLoggablePriority -> this.priority.priorityInt
  }
}
