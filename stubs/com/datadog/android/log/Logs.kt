// Stands in for the Datadog Android SDK's Logs feature, LogsConfiguration and Logger.
package com.datadog.android.log

import com.datadog.android.api.SdkCore
import com.datadog.android.event.EventMapper
import com.datadog.android.log.model.LogEvent

/** The logs feature of an SDK instance. */
object Logs {
  @JvmStatic fun enable(logsConfiguration: LogsConfiguration, sdkCore: SdkCore) = Unit

  @JvmStatic fun addAttribute(key: String, value: Any?, sdkCore: SdkCore) = Unit
}

/** The settings of the logs feature. */
class LogsConfiguration private constructor(
  val customEndpointUrl: String?,
  val eventMapper: EventMapper<LogEvent>?
) {
  class Builder {
    private var customEndpointUrl: String? = null
    private var eventMapper: EventMapper<LogEvent>? = null

    fun useCustomEndpoint(endpoint: String) = apply { customEndpointUrl = endpoint }

    fun setEventMapper(eventMapper: EventMapper<LogEvent>) = apply { this.eventMapper = eventMapper }

    fun build() = LogsConfiguration(customEndpointUrl, eventMapper)
  }
}

/** Takes log messages for an SDK instance; the stand-in sends them nowhere. */
class Logger private constructor(val name: String?, val remoteLogThreshold: Int) {
  @JvmOverloads
  fun log(
    priority: Int,
    message: String,
    throwable: Throwable? = null,
    attributes: Map<String, Any?> = emptyMap()
  ) = Unit

  class Builder(private val sdkCore: SdkCore) {
    private var name: String? = null
    private var remoteLogThreshold = -1

    fun setName(name: String) = apply { this.name = name }

    fun setBundleWithRumEnabled(enabled: Boolean) = this

    fun setBundleWithTraceEnabled(enabled: Boolean) = this

    fun setLogcatLogsEnabled(enabled: Boolean) = this

    fun setRemoteLogThreshold(minLogThreshold: Int) = apply { remoteLogThreshold = minLogThreshold }

    fun setRemoteSampleRate(sampleRate: Float) = this

    fun build() = Logger(name, remoteLogThreshold)
  }
}
