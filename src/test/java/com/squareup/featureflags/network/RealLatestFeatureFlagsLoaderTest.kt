/*
 * Checks how flag values fetched by RealLatestFeatureFlagsLoader from a local flags server become
 * typed values through FeatureFlagValueExtractor. The private load helper points the environment's
 * server URL at the local server, builds a loader for the registered flags and a logged-in target,
 * and unwraps the Success result. Each test then extracts values. The extractor falls back to the
 * flag's default together with a reason when the value is unset, not loaded, or of another type.
 */
package com.squareup.featureflags.network

import com.squareup.featureflags.DefaultValueUsedReason
import com.squareup.featureflags.ExtractedFlagValue
import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.FeatureFlagTargetValues.LoggedInTokensTarget
import com.squareup.featureflags.FeatureFlagValueExtractor
import com.squareup.featureflags.FeatureFlagVariation
import com.squareup.featureflags.FeatureFlagWithDefaultValue
import com.squareup.featureflags.jsonflags.FlatJsonTypeParser
import com.squareup.gson.GsonModule
import com.squareup.localserver.LocalServer
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures.OfflineEnabledFlag
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures.OfflinePaymentAmountLimitFlag
import com.squareup.testing.servicesAt
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Feature flags: fetched from the flags server; a flag the server does not give keeps its default. */
@RunWith(RobolectricTestRunner::class)
class RealLatestFeatureFlagsLoaderTest {
  private val extractor = FeatureFlagValueExtractor()

  @Test fun flagsComeFromTheServerAndMissingOnesKeepTheirDefault() = runBlocking {
    LocalServer().start().use { server ->
      server.setFlag(OfflineEnabledFlag.flagKey, "bool", "true")

      // Both flags are registered, but only OfflineEnabledFlag was set on the server.
      val flags = load(server, setOf(OfflineEnabledFlag, OfflinePaymentAmountLimitFlag))
      // Finds the loaded variation by key; if none is found, null goes to the extractor.
      fun <T> valueOf(flag: FeatureFlagWithDefaultValue<T>) =
        extractor.extractValueOrDefault(flags.firstOrNull { it.flagKey == flag.flagKey }?.flagValue, flag)

      assertEquals(ExtractedFlagValue(true, null), valueOf(OfflineEnabledFlag))
      // A null value would give FlagNotLoaded, as shown below. The unset flag instead comes back
      // as a variation whose value gives the default 100000 with NotInProject as the reason.
      assertEquals(ExtractedFlagValue(100000, DefaultValueUsedReason.NotInProject), valueOf(OfflinePaymentAmountLimitFlag))
    }
  }

  @Test fun aValueOfAnotherTypeOrNoneAtAllGivesTheDefault() = runBlocking {
    LocalServer().start().use { server ->
      server.setFlag(OfflinePaymentAmountLimitFlag.flagKey, "string", "lots")

      // single() asserts that the loader returned exactly one variation for the one registered
      // flag.
      val flags = load(server, setOf(OfflinePaymentAmountLimitFlag))

      // A string stored for an integer flag gives the default 100000 with StoredForAnotherType as
      // the reason.
      assertEquals(
        ExtractedFlagValue(100000, DefaultValueUsedReason.StoredForAnotherType),
        extractor.extractValueOrDefault(flags.single().flagValue, OfflinePaymentAmountLimitFlag)
      )
      // Passing null directly stands for a flag the loader never returned.
      assertEquals(
        ExtractedFlagValue(false, DefaultValueUsedReason.FlagNotLoaded),
        extractor.extractValueOrDefault(null, OfflineEnabledFlag)
      )
    }
  }

  /** Loads [registered] for a logged-in merchant from [server], found through the environment's URL. */
  private suspend fun load(server: LocalServer, registered: Set<FeatureFlag>): List<FeatureFlagVariation> {
    // The service lambda asks for Environment.Sandbox.serverUrl, and this property, set first, is
    // how that URL reaches the local server.
    System.setProperty(Environment.SERVER_URL_PROPERTY, server.url)
    val loader = RealLatestFeatureFlagsLoader(
      { servicesAt(Environment.Sandbox.serverUrl).create(FeatureFlagsService::class.java) },
      registered,
      RealLatestFeatureFlagsLoader.Dependencies(FeatureFlagsServiceMapper(FlatJsonTypeParser(GsonModule.provideSimpleGson(), AndroidMainThreadEnforcer)), Dispatchers.IO),
    )
    val loaded = loader.loadFlags(LoggedInTokensTarget("device-1", "merchant-a", null, null))
    // The cast throws on any result other than Success, which fails the test.
    return (loaded as LatestFlagsLoadResult.Success).flags
  }
}
