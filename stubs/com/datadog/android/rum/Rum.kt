// Stands in for the Datadog Android SDK's RUM feature: Rum, RumConfiguration, GlobalRumMonitor, RumMonitor and its enums.
package com.datadog.android.rum

import com.datadog.android.api.SdkCore
import com.datadog.android.event.EventMapper
import com.datadog.android.rum.model.ActionEvent
import com.datadog.android.rum.model.ErrorEvent
import com.datadog.android.rum.model.ResourceEvent

/** The RUM feature of an SDK instance. */
object Rum {
  @JvmStatic fun enable(rumConfiguration: RumConfiguration, sdkCore: SdkCore) = Unit
}

/** The settings of the RUM feature. */
class RumConfiguration private constructor(val applicationId: String) {
  class Builder(private val applicationId: String) {
    fun setActionEventMapper(eventMapper: EventMapper<ActionEvent>) = this

    fun setErrorEventMapper(eventMapper: EventMapper<ErrorEvent>) = this

    fun setResourceEventMapper(eventMapper: EventMapper<ResourceEvent>) = this

    fun setSessionListener(listener: RumSessionListener) = this

    fun build() = RumConfiguration(applicationId)
  }
}

/** Hears when a RUM session starts. */
interface RumSessionListener {
  fun onSessionStarted(sessionId: String, isDiscarded: Boolean)
}

/** The RUM monitor of each SDK instance. */
object GlobalRumMonitor {
  private val monitors = HashMap<String, RumMonitor>()

  @JvmStatic fun get(sdkCore: SdkCore): RumMonitor =
    synchronized(monitors) { monitors.getOrPut(sdkCore.name) { RumMonitor() } }
}

/** Takes views, actions, errors and attributes, and sends them nowhere. */
class RumMonitor internal constructor() {
  fun addAttribute(key: String, value: Any?) = Unit

  fun clearAttributes() = Unit

  fun startView(key: Any, name: String, attributes: Map<String, Any?> = emptyMap()) = Unit

  fun stopView(key: Any, attributes: Map<String, Any?> = emptyMap()) = Unit

  fun addAction(type: RumActionType, name: String, attributes: Map<String, Any?>) = Unit

  fun addError(
    message: String,
    source: RumErrorSource,
    throwable: Throwable?,
    attributes: Map<String, Any?>
  ) = Unit

  fun addFeatureFlagEvaluation(name: String, value: Any) = Unit

  fun stopSession() = Unit
}

enum class RumActionType { TAP, SCROLL, SWIPE, CLICK, BACK, CUSTOM }

enum class RumErrorSource { NETWORK, SOURCE, CONSOLE, LOGGER, AGENT, WEBVIEW }
