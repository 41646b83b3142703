/*
 * Collects device, build, environment, mode, user-journey and caller-supplied values into one
 * global attribute map for Datadog RUM. The map is exposed in three forms: plain, with a
 * "context." prefix, and a string-only version of the prefixed map. All three are rebuilt together
 * at construction and on each updateRumGlobalAttributes call, which then replaces the RUM
 * monitor's attributes. set stores a custom value and triggers that rebuild. The custom-value map
 * and the rebuild-and-push sequence share attributeUpdateLock.
 */
package com.squareup.datadog

import com.squareup.analytics.common.ProcessUniqueId
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.datadog.config.DatadogAttributeUpdater
import com.squareup.datadog.config.DatadogEnvironment
import com.squareup.datadog.plugin.DatadogFunctions
import com.squareup.datadog.uj.UserJourneyState
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.deviceprofile.v2.mode.tracking.ModeIdTrackingProvider
import com.squareup.environment.EnvironmentResolver
import com.squareup.environment.Production
import com.squareup.identifiers.AppIdentifiers
import com.squareup.util.BuildFlavor
import com.squareup.util.IsSuperPosBinary
import com.squareup.util.PosBuild
import com.squareup.util.mapOfNotNullValues
import java.util.Optional
import javax.inject.Inject
import kotlin.jvm.optionals.getOrNull
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * The object is bound to both interfaces and is single-instance in AppScope, so readers and
 * callers of set share one map and one lock.
 */
@ContributesBinding(AppScope::class, boundType = DatadogAttributes::class)
@ContributesBinding(AppScope::class, boundType = DatadogAttributeUpdater::class)
@SingleIn(AppScope::class)
public class RealDatadogAttributes @Inject constructor(
  private val deviceIdProvider: DeviceIdProvider,
  private val appIdentifiers: AppIdentifiers,
  private val posBuild: PosBuild,
  private val datadogFunctions: DatadogFunctions,
  @IsSuperPosBinary private val isSuperPosBinary: Optional<Boolean>,
  private val modeIdTrackingProvider: ModeIdTrackingProvider,
  private val userJourneyState: UserJourneyState,
  environmentResolver: EnvironmentResolver,
  datadogEnvironment: DatadogEnvironment
) : DatadogAttributes, DatadogAttributeUpdater {
  override val buildFlavor = posBuild.buildFlavor

  /**
   * Both server values are read once, at construction, and every rebuild reuses them.
   */
  override val serverEnvironment = environmentResolver.endpoint.environmentName

  override val serverEnvironmentUrl = environmentResolver.endpoint.url

  /**
   * For example, RELEASE against Production with isReleaseTest false gives "production". The same
   * flavor against any other endpoint, or in a release test, gives "release-test".
   */
  override val environmentName: String =
    when (buildFlavor) {
      BuildFlavor.DEVELOPMENT -> "development"
      BuildFlavor.BETA -> "beta"
      BuildFlavor.RELEASE -> {
        // Release builds only count as production against the production endpoint and outside
        // of release tests.
        if (environmentResolver.endpoint == Production && !datadogEnvironment.isReleaseTest) {
          "production"
        } else {
          "release-test"
        }
      }
    }

  override val sessionToken: String = ProcessUniqueId.getUniqueId()

  /**
   * Volatile so that a write from one thread is visible to readers on other threads.
   */
  @Volatile
  override var screenOwner = "NO_OWNERSHIP"

  /**
   * Holds the custom values from set, stored without the prefix that buildGlobalAttributes adds.
   */
  private val internalSettableAttributes = mutableMapOf<String, String>()
  private val attributeUpdateLock = Any()

  private var _globalAttributes: Map<String, Any> = mapOf()
  override val globalAttributes: Map<String, Any>
    get() {
      return _globalAttributes
    }

  private var _globalAttributesWithContextNamespace: Map<String, Any> = mapOf()
  override val globalAttributesWithContextNamespace: Map<String, Any>
    get() {
      return _globalAttributesWithContextNamespace
    }

  private var _globalAttributesWithContextNamespaceStrings: Map<String, String> = mapOf()
  override val globalAttributesWithContextNamespaceStrings: Map<String, String>
    get() {
      return _globalAttributesWithContextNamespaceStrings
    }

  /**
   * This block must come after the backing-field declarations. Initializers run in order, so an
   * earlier init would have its results overwritten by the mapOf() defaults.
   */
  init {
    setupBackingFields()
  }

  private fun setupBackingFields() {
    _globalAttributes = buildGlobalAttributes()

    // For example, "git-sha" to "abc123" becomes "context.git-sha" to "abc123".
    _globalAttributesWithContextNamespace =
      _globalAttributes.map { "context.${it.key}" to it.value }.toMap()

    // Entries whose value is not a String are dropped here rather than converted.
    _globalAttributesWithContextNamespaceStrings =
      _globalAttributesWithContextNamespace
        .filter { it.value is String }
        .map { it.key to it.value.toString() }
        .toMap()
  }

  override fun updateRumGlobalAttributes() {
    // Holding the lock stops a rebuild and its clear-then-add steps from interleaving with another
    // update.
    synchronized(attributeUpdateLock) {
      setupBackingFields()

      datadogFunctions.rumMonitor.apply {
        // Clearing first removes any key the new map no longer holds.
        clearAttributes()
        globalAttributes.forEach {
          addAttribute(it.key, it.value)
        }
      }
    }
  }

  private fun buildGlobalAttributes(): Map<String, Any> {
    // The device id is fetched again on every rebuild. The simple name of its runtime class is
    // recorded as the id type.
    val deviceId = deviceIdProvider.getDeviceId()
    val verticalName = appIdentifiers.verticalName
    val attributes =
      mapOfNotNullValues(
              KEY_DEVICE_ID to deviceId.id,
              KEY_DEVICE_ID_TYPE to deviceId::class.java.simpleName,
              KEY_GIT_SHA to posBuild.gitSha,
              KEY_REGISTER_VERSION_CODE to posBuild.registerVersionCode.toString(),
              KEY_REGISTER_VERSION_NAME to posBuild.registerVersionName,
              KEY_R8_VERSION to posBuild.r8Version,
              KEY_SESSION_TOKEN to sessionToken,
              KEY_VERTICAL to verticalName,
              KEY_IS_SUPER_POS to isSuperPosBinary.getOrNull()?.toString(),
              KEY_MODE_ID to modeIdTrackingProvider.modeTrackingId.value,
              KEY_SERVER_ENVIRONMENT to serverEnvironment,
              KEY_SERVER_ENVIRONMENT_URL to serverEnvironmentUrl,
              KEY_BUILD_FLAVOR to buildFlavor.name,
              KEY_ACTIVE_USER_JOURNEY_NAMES to userJourneyState.journeyNames,
              KEY_ACTIVE_USER_JOURNEY_IDS to userJourneyState.journeyIds
          )
          .toMutableMap()

    // Any custom attributes we want to add get added to the end and updated here so they can be
    // dynamically added
    // later on
    attributes.putAll(
      internalSettableAttributes.map { "additional-properties.${it.key}" to it.value }.toMap()
    )
    // For example, set("store", "42") adds "additional-properties.store" to "42". No built key
    // carries that prefix.
    return attributes
  }

  /**
   * A concurrent set may run between the write and the rebuild. Each rebuild reads the whole map,
   * so the last rebuild includes every earlier write.
   */
  override fun set(key: String, value: String) {
    // The lock covers the map write. The rebuild and RUM update take the same lock again.
    synchronized(attributeUpdateLock) { internalSettableAttributes[key] = value }
    updateRumGlobalAttributes()
  }
}
