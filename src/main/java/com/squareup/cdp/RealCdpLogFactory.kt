/*
 * Builds the stored JSON form of each CDP message handed in by the log driver. [create] stamps
 * every message with a fresh message id, a trace id derived from that id, its API key, its entity,
 * both timestamps and a context map, then adds the fields that only its own kind carries.
 * [context] is rebuilt on every call, so network status, the environment and the display metrics
 * in the shared [EnvironmentHolder] are read as they stand when each message is created, not when
 * the factory was built.
 */
package com.squareup.cdp

import com.squareup.cdp.internal.EnvironmentHolder
import com.squareup.cdp.internal.NetworkStatusProvider
import com.squareup.cdp.internal.json.CdpMessageJson
import com.squareup.cdp.messages.CdpMessage
import com.squareup.cdp.messages.CdpMessageWrapper
import com.squareup.eventstream.utils.TelephonyInfoProvider
import com.squareup.logdriver.LogFactory
import java.util.Date

/**
 * Turns CDP messages into their stored form: each gets a new message id and trace id, and the
 * context of the app, device, session, network and display, and the environment held in [state].
 */
class RealCdpLogFactory(
  private val appName: String,
  private val deviceId: String,
  private val versionCode: String,
  private val versionName: String,
  private val sessionToken: String,
  private val sessionStartTimeMsec: Long,
  private val isSuperPos: Boolean?,
  private val modeId: String?,
  private val messageIdProvider: () -> String,
  private val traceIdProvider: (String) -> String,
  private val networkStatusProvider: NetworkStatusProvider,
  private val telephonyInfoProvider: TelephonyInfoProvider,
  private val buildInfo: BuildInfo
) : LogFactory<CdpMessageJson, CdpMessageWrapper, EnvironmentHolder> {

  /**
   * One holder for the factory's whole life; [state] hands it out and [context] reads it, so
   * whatever is set on it shows up in the messages created after that.
   */
  private val environmentHolder = EnvironmentHolder()

  /**
   * Always returns the same instance, never a copy, so updates made through the returned holder
   * reach [context].
   */
  override fun state(): EnvironmentHolder = environmentHolder

  override fun create(
    appLog: CdpMessageWrapper,
    logTimeMillis: Long,
    uptimeMillis: Long
  ): CdpMessageJson {
    // Taken first because the trace id is computed from it; each call to [create] draws a new one
    // from the injected provider.
    val messageId = messageIdProvider()
    val message = appLog.message
    // The type is the message class's simple name in lower case, e.g. CdpMessage.Track gives
    // "track"; the kind-specific fields are left at their defaults here and filled in by the copy
    // below.
    val base = CdpMessageJson(
      messageId = messageId,
      traceId = traceIdProvider(messageId),
      apiKey = appLog.apiKey,
      type = message.javaClass.simpleName.lowercase(),
      entityType = message.entity.type,
      entityId = message.entity.id,
      timestamp = Date(logTimeMillis),
      uptimeMillis = uptimeMillis,
      context = context(),
    )
    // This when is an expression with no else branch, so it must cover every subtype of
    // CdpMessage, and a new subtype will not compile until it gets a branch here.
    return when (message) {
      is CdpMessage.Track -> base.copy(event = message.eventName, properties = message.properties)
      is CdpMessage.Screen ->
        base.copy(screenName = message.screenName, properties = message.properties)
      is CdpMessage.Identify -> base.copy(traits = message.traits)
      is CdpMessage.Group -> base.copy(
        groupEntityType = message.groupEntity.type,
        groupEntityId = message.groupEntity.id,
        traits = message.traits,
      )
    }
  }

  /**
   * Called once per message, so the network and display values are current at creation time, at
   * the cost of rebuilding the nested maps each time.
   */
  private fun context(): Map<String, Any?> {
    // With no environment set yet, a default CdpEnvironment is used, giving an empty subject map
    // and a null locale, location and advertising id.
    val environment = environmentHolder.environment ?: CdpEnvironment()
    // Unlike the environment, this is read with no fallback, so the holder must already have
    // display metrics when the first message is created.
    val displayMetrics = environmentHolder.displayMetrics
    return mapOf(
      "app" to mapOf(
        "name" to appName,
        "version_name" to versionName,
        "version_code" to versionCode,
        "is_super_pos" to isSuperPos,
        "mode_id" to modeId,
      ),
      "device" to mapOf(
        "id" to deviceId,
        "brand" to buildInfo.brand,
        "manufacturer" to buildInfo.manufacturer,
        "model" to buildInfo.model,
        "name" to buildInfo.device,
        "product" to buildInfo.product,
        "supported_abis" to buildInfo.supportedAbis,
        "advertising_id" to environment.advertisingId,
      ),
      "os" to mapOf(
        "name" to "Android",
        "version" to buildInfo.releaseVersion,
        "build_id" to buildInfo.id,
      ),
      "session" to mapOf(
        "token" to sessionToken,
        "start_time_ms" to sessionStartTimeMsec,
      ),
      "network" to mapOf(
        "connected" to networkStatusProvider.isConnected,
        "type" to networkStatusProvider.connectionType,
        "carrier" to telephonyInfoProvider.networkOperatorName,
        "sim_country_iso" to telephonyInfoProvider.simCountryIso,
      ),
      "screen" to mapOf(
        "width" to displayMetrics.widthPixels,
        "height" to displayMetrics.heightPixels,
        "density_dpi" to displayMetrics.densityDpi,
        "orientation" to displayMetrics.orientation.name.lowercase(),
      ),
      "locale" to environment.locale?.toLanguageTag(),
      "location" to environment.location?.let {
        // Without a location the whole "location" entry is null rather than a map of null values.
        mapOf("latitude" to it.latitude, "longitude" to it.longitude, "accuracy" to it.accuracy)
      },
      "subject" to environment.properties,
    )
  }
}
