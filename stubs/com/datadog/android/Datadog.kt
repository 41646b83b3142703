// Stands in for the Datadog Android SDK's Datadog entry point (the SDK and its servers can't be had).
package com.datadog.android

import android.content.Context
import android.content.res.Configuration as AndroidConfiguration
import android.os.Build
import com.datadog.android.api.SdkCore
import com.datadog.android.api.context.DatadogContext
import com.datadog.android.api.context.DeviceInfo
import com.datadog.android.api.context.DeviceType
import com.datadog.android.core.InternalSdkCore
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent

/** Keeps the named SDK instances; what the code hands them is taken and sent nowhere. */
object Datadog {
  private val instances = HashMap<String, StandInSdkCore>()

  @JvmStatic fun initialize(
    instanceName: String?,
    context: Context,
    configuration: Configuration,
    trackingConsent: TrackingConsent
  ): SdkCore? = synchronized(instances) {
    val name = instanceName ?: DEFAULT_INSTANCE
    instances[name]?.let { return null }
    StandInSdkCore(name, context.applicationContext ?: context).also { instances[name] = it }
  }

  @JvmStatic fun getInstance(instanceName: String?): SdkCore = synchronized(instances) {
    instances[instanceName ?: DEFAULT_INSTANCE] ?: NoOpSdkCore(instanceName ?: DEFAULT_INSTANCE)
  }

  @JvmStatic fun stopInstance(instanceName: String?) {
    synchronized(instances) { instances.remove(instanceName ?: DEFAULT_INSTANCE) }
  }

  /**
   * User info, tracking consent, data clearing and verbosity do nothing in this stub, unlike the
   * SDK, where they set the core's user and consent, delete its stored data and set the log level.
   */
  @JvmStatic fun setUserInfo(
    id: String?,
    name: String?,
    email: String?,
    extraInfo: Map<String, Any?>,
    sdkCore: SdkCore
  ) = Unit

  @JvmStatic fun setTrackingConsent(consent: TrackingConsent, sdkCore: SdkCore) = Unit

  @JvmStatic fun clearAllData(sdkCore: SdkCore) = Unit

  @JvmStatic fun setVerbosity(level: Int) = Unit

  private const val DEFAULT_INSTANCE = "_dd.sdk_core.default"
}

private class StandInSdkCore(override val name: String, context: Context) : InternalSdkCore {
  override val datadogContext = DatadogContext(
    DeviceInfo(
      deviceName = "${Build.BRAND} ${Build.MODEL}",
      deviceBrand = Build.BRAND,
      deviceModel = Build.MODEL,
      deviceType = if (context.resources.configuration.smallestScreenWidthDp >= 600 ||
        context.resources.configuration.screenLayout and AndroidConfiguration.SCREENLAYOUT_SIZE_MASK >=
        AndroidConfiguration.SCREENLAYOUT_SIZE_LARGE
      ) DeviceType.TABLET else DeviceType.MOBILE,
      architecture = System.getProperty("os.arch").orEmpty()
    )
  )
}

private class NoOpSdkCore(override val name: String) : SdkCore
