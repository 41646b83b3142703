// Stands in for the Datadog Android SDK's Trace feature and TraceConfiguration.
package com.datadog.android.trace

import com.datadog.android.api.SdkCore
import com.datadog.android.trace.event.SpanEventMapper

/** The tracing feature of an SDK instance. */
object Trace {
  @JvmStatic fun enable(traceConfiguration: TraceConfiguration, sdkCore: SdkCore) = Unit
}

/** The settings of the tracing feature. */
class TraceConfiguration private constructor(
  val customEndpointUrl: String?,
  val networkInfoEnabled: Boolean,
  val eventMapper: SpanEventMapper?
) {
  class Builder {
    private var customEndpointUrl: String? = null
    private var networkInfoEnabled = false
    private var eventMapper: SpanEventMapper? = null

    fun useCustomEndpoint(endpoint: String) = apply { customEndpointUrl = endpoint }

    fun setNetworkInfoEnabled(enabled: Boolean) = apply { networkInfoEnabled = enabled }

    fun setEventMapper(eventMapper: SpanEventMapper) = apply { this.eventMapper = eventMapper }

    fun build() = TraceConfiguration(customEndpointUrl, networkInfoEnabled, eventMapper)
  }
}
