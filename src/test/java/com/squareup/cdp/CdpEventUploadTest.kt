/*
 * Drives the CDP analytics path end to end against a local server. A client built by CdpModule's
 * analytics factory logs two track events into a logdriver backed by SQLite drivers, and nothing
 * reaches the server until the logdriver's queue is flushed, after which both events are there.
 * The private logdriver() helper builds that logdriver and also keeps it in a lateinit field, so
 * the test flushes the same instance the client writes to. The server URL must be set as a system
 * property before the client is created.
 */
package com.squareup.cdp

import android.content.Context
import com.squareup.appenginenamespacing.RealGlobalNamespaceAccess
import com.squareup.cdp.messages.CdpEntity
import com.squareup.cdp.messages.CdpMessage
import com.squareup.cdp.messages.CdpMessageWrapper
import com.squareup.common.persistence.RealSqliteFileDriver
import com.squareup.common.persistence.RealSqliteInMemoryDriver
import com.squareup.common.persistence.SqliteFileDetails
import com.squareup.deviceid.DeviceId
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.deviceprofile.v2.mode.tracking.ModeIdTrackingProvider
import com.squareup.environment.EnvironmentResolver
import com.squareup.environment.Production
import com.squareup.identifiers.readersdk2.MobilePaymentsSdkAppIdentifiers
import com.squareup.localserver.LocalServer
import com.squareup.logdriver.HealthEvent
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import com.squareup.logdriver.filtering.RealCdpLogFilterPolicy
import com.squareup.util.BuildFlavor
import com.squareup.util.PosBuild
import java.util.Locale
import java.util.Optional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences

/** Analytics: events are queued in the log store and uploaded to the event server as one batch. */
@RunWith(RobolectricTestRunner::class)
class CdpEventUploadTest {
  private val application = RuntimeEnvironment.getApplication()

  /**
   * The use block closes the local server when the test ends, including when an assertion fails.
   */
  @Test fun loggedEventsAreStoredThenUploadedOnFlush() = LocalServer().start().use { server ->
    System.setProperty("mobilepayments.server.url", server.url)
    // Calling logdriver() here builds the logdriver the client writes to and also fills the
    // lateinit field. Reading the field before this call would throw
    // UninitializedPropertyAccessException.
    val client = CdpModule.provideCdpAnalyticsFactory(production, logdriver()).createClient(CDP_AUTH_API_KEYS)

    client.log(CdpMessage.Track(CdpEntity.ofAnonymousType("device"), "payment_started", mapOf("targetSdkVersion" to 34)))
    client.log(CdpMessage.Track(CdpEntity.ofAnonymousType("device"), "payment_finished"))
    // Logging only queues the events, so the server count stays 0 until the explicit flush.
    assertEquals(0, server.cdpMessageCount())
    logdriver.flushQueueForDebugPurposes()

    // One flush delivers both queued events.
    assertEquals(2, server.cdpMessageCount())
    // Read back from the log store, an integer is still one.
    assertEquals("34", server.cdpMessages().first().asJsonObject["properties"].asJsonObject["targetSdkVersion"].toString())
  }

  /**
   * A resolver that always answers Production, used both for the analytics factory and for the
   * logdriver.
   */
  private val production = object : EnvironmentResolver {
    override fun getEndpoint() = Production
  }

  /**
   * Set only as a side effect of logdriver(); the flush goes through it.
   */
  private lateinit var logdriver: RealCdpLogdriver

  /** The app's CDP logdriver, as CdpModule provides it. */
  private fun logdriver(): RealCdpLogdriver = CdpModule.providesLogdriver(
    application,
    "install-1",
    object : DeviceIdProvider {
      // Ignores withPrefix, so the same installation id comes back either way.
      override fun getDeviceId(withPrefix: Boolean): DeviceId = DeviceId.InstallationId("install-1")
    },
    MobilePaymentsSdkAppIdentifiers(application),
    "6.0",
    60,
    "sandbox-app",
    object : PosBuild {
      override val buildFlavor = BuildFlavor.RELEASE
      override val gitSha = "0000000"
      override val registerVersionName = "6.0"
      override val registerVersionCode = 60
      override val r8Version = ""
    },
    OkHttpClient(),
    { Locale.US },
    RxSharedPreferences.create(application.getSharedPreferences("cdp-test", Context.MODE_PRIVATE))
      .getString("onboard-redirect"),
    object : LogdriverFeatureFlagsProvider {
      // Fixed flag values for the test: disk-usage reduction is off, with 10,000,000 disk bytes,
      // 1,000,000 in-memory bytes and 100,000 bytes as the largest event.
      override val logdriverDiskUsageReductionEnabled = MutableStateFlow(false)
      override val logdriverDiskStorageSizeBytes = MutableStateFlow(10_000_000)
      override val logdriverInMemoryStorageSizeBytes = MutableStateFlow(1_000_000)
      override val logdriverMaxEventSize = MutableStateFlow(100_000)
      override val logdriverShouldLogEs1ViewEvents = MutableStateFlow(false)
    },
    production,
    RealCdpLogFilterPolicy(),
    RealSqliteFileDriver(application, SqliteFileDetails(RealGlobalNamespaceAccess(application))),
    { RealSqliteInMemoryDriver(application) },
    Dispatchers.Unconfined,
    Dispatchers.Unconfined,
    object : CdpLogObserver {
      // Drops every log and health event; the test checks the server instead.
      override fun onLog(log: CdpMessageWrapper) = Unit
      override fun onHealth(event: HealthEvent) = Unit
    },
    Optional.empty(),
    object : ModeIdTrackingProvider {
      override val modeTrackingId = MutableStateFlow<String?>(null)
      override fun setModeId(modeId: String?) = Unit
    },
  ).also { logdriver = it }
}
