package com.squareup.datadog.plugin

import android.content.Context
import com.datadog.android.api.context.DeviceInfo
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logger
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.RumMonitor
import com.datadog.android.sessionreplay.SessionReplayConfiguration
import com.datadog.android.trace.TraceConfiguration
import io.opentracing.Tracer

/**
 * Api model around the global static Datadog functions.
 */
public interface DatadogFunctions {

  /** @see Datadog.isInitialized */
  public fun isDatadogInitialized(): Boolean

  /** @see Datadog.setVerbosity */
  public fun setVerbosity(value: Int)

  /** @see Datadog.initialize */
  public fun initialize(
    applicationContext: Context,
    configuration: Configuration,
    trackingConsent: TrackingConsent,
  )

  /** Sets the tracking consent that decides whether datadog may ship events. */
  public fun setTrackingConsent(trackingConsent: TrackingConsent)

  /** @see Datadog.clearAllData */
  public fun clearAllData()

  /** @see Datadog.setUserInfo */
  public fun setUserInfo(
    id: String? = null,
    name: String? = null,
    email: String? = null,
    extraInfo: Map<String, Any?> = emptyMap(),
  )

  /** @see Datadog.enableRum */
  public fun enableRum(config: RumConfiguration)

  /** @see Datadog.enableLogs */
  public fun enableLogs(config: LogsConfiguration)

  /** @see Datadog.stopInstance */
  public fun stopInstance()

  /** @see Datadog.getRumMonitor */
  public val rumMonitor: RumMonitor

  /** @see Datadog.enableSessionReplay */
  public fun enableSessionReplay(config: SessionReplayConfiguration)

  /** @see Datadog.enableTrace */
  public fun enableTrace(config: TraceConfiguration)

  /** @see Logger.addAttribute */
  public fun addGlobalLoggerAttribute(
    key: String,
    value: Any,
  )

  /** @see Logger.Builder.build */
  public fun logBuilder(): Logger.Builder

  /** @see GlobalTracer.registerIfAbsent */
  public fun registerGlobalTracerIfAbsent(tracer: Tracer)

  /** @see DeviceInfo */
  public fun deviceInfo(): DeviceInfo?

  public val squareDatadogInstanceName: String
}
