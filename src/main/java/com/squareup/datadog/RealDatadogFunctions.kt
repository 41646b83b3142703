/*
 * Wraps Datadog SDK calls so that each one targets the SDK instance named by
 * squareDatadogInstanceName. initialize creates that instance and records success in an atomic
 * flag, which isDatadogInitialized reads. The enable, user, consent, logging and data methods look
 * the instance up by name on every call. Tracing goes through the OpenTracing GlobalTracer, and
 * RUM access goes through GlobalRumMonitor for the same instance. The class is app-scoped, so all
 * injection sites share the flag.
 */
package com.squareup.datadog

import android.annotation.SuppressLint
import android.content.Context
import com.datadog.android.Datadog
import com.datadog.android.api.SdkCore
import com.datadog.android.api.context.DeviceInfo
import com.datadog.android.core.InternalSdkCore
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logger
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.RumMonitor
import com.datadog.android.sessionreplay.SessionReplay
import com.datadog.android.sessionreplay.SessionReplayConfiguration
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.datadog.plugin.DatadogFunctions
import io.opentracing.Tracer
import io.opentracing.util.GlobalTracer
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class RealDatadogFunctions @Inject constructor() : DatadogFunctions {
  /**
   * Atomic so that a read from any thread sees the write made after initialization; it starts
   * false and is set only in initialize.
   */
  private val sdkIsInitialized = AtomicBoolean(false)

  override fun registerGlobalTracerIfAbsent(tracer: Tracer) {
    // registerIfAbsent keeps whichever tracer was registered first, so later calls leave the
    // existing global tracer in place.
    GlobalTracer.registerIfAbsent(tracer)
  }

  override fun setUserInfo(
    id: String?,
    name: String?,
    email: String?,
    extraInfo: Map<String, Any?>,
  ) {
    Datadog.setUserInfo(id, name, email, extraInfo, squareDatadogInstance)
  }

  override fun initialize(
    applicationContext: Context,
    configuration: Configuration,
    trackingConsent: TrackingConsent,
  ) {
    Datadog.initialize(
      squareDatadogInstanceName,
      applicationContext,
      configuration,
      trackingConsent,
    )
    // Set only after Datadog.initialize returns, so if that call throws, the flag stays false.
    sdkIsInitialized.set(true)
  }

  override fun isDatadogInitialized() = sdkIsInitialized.get()

  override fun logBuilder() = Logger.Builder(squareDatadogInstance)

  override fun setTrackingConsent(trackingConsent: TrackingConsent) {
    Datadog.setTrackingConsent(trackingConsent, squareDatadogInstance)
  }

  override fun stopInstance() {
    Datadog.stopInstance(squareDatadogInstanceName)
  }

  override fun clearAllData() {
    Datadog.clearAllData(squareDatadogInstance)
  }

  override fun setVerbosity(value: Int) {
    // Unlike the other calls, this passes no instance, so it changes the SDK-wide verbosity.
    Datadog.setVerbosity(value)
  }

  override fun enableSessionReplay(config: SessionReplayConfiguration) {
    SessionReplay.enable(config, squareDatadogInstance)
  }

  override fun enableRum(config: RumConfiguration) {
    Rum.enable(config, squareDatadogInstance)
  }

  override fun enableLogs(config: LogsConfiguration) {
    Logs.enable(config, squareDatadogInstance)
  }

  override fun enableTrace(config: TraceConfiguration) {
    Trace.enable(config, squareDatadogInstance)
  }

  /**
   * Returns null when the instance is not an InternalSdkCore, or when its context or device info
   * is absent.
   */
  @SuppressLint("DatadogInternalApiUsage")
  override fun deviceInfo(): DeviceInfo? = (squareDatadogInstance as? InternalSdkCore)
    ?.datadogContext
    ?.deviceInfo

  override fun addGlobalLoggerAttribute(key: String, value: Any) {
    Logs.addAttribute(key, value, squareDatadogInstance)
  }

  override val squareDatadogInstanceName: String get() = "com.squareup.datadog"

  /**
   * A getter, not a stored value, so each access resolves the instance by name at that moment.
   */
  private val squareDatadogInstance get(): SdkCore = Datadog.getInstance(squareDatadogInstanceName)

  /**
   * Also resolved on each read, and tied to the same named instance.
   */
  override val rumMonitor: RumMonitor get() = GlobalRumMonitor.get(squareDatadogInstance)
}
