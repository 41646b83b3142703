/*
 * Fetches the current values of feature flags for a session on demand, for one flag or for a set.
 * It asks LatestFeatureFlagsLoader for them, passing the device id and a Multipass session token.
 * On a successful load, each flag is found by its key, and FeatureFlagValueExtractor either
 * returns the loaded value or falls back to the default. On a failed load, every requested flag
 * gets its default with a NetworkError reason. Each resolved flag is recorded through
 * FeatureFlagReads, marked as priority when its key is in bugsnagPriority. Batch results are kept
 * in a map keyed by flag, so callers can read typed results back one flag at a time.
 */
package com.squareup.featureflags

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.enabledflags.FeatureFlagReads
import com.squareup.enabledflags.FlagInfo
import com.squareup.featureflags.analytics.toAnalyticsName
import com.squareup.featureflags.anvil.PrioritizeInBugsnag
import com.squareup.featureflags.network.LatestFeatureFlagsLoader
import com.squareup.featureflags.network.LoadFlagsForSessionResult
import com.squareup.util.Secret
import com.squareup.util.SecretReader
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class RealOnDemandFeatureFlagsClient @Inject constructor(
  private val latestFeatureFlagsLoader: LatestFeatureFlagsLoader,
  private val valueExtractor: FeatureFlagValueExtractor,
  private val deviceIdProvider: DeviceIdProvider,
  @PrioritizeInBugsnag private val bugsnagPriority: Set<String>,
  private val featureFlagReads: FeatureFlagReads
) : OnDemandFeatureFlagsClient,
  SecretReader {
  override suspend fun <T> loadLatest(
    multipassSession: Secret<String>,
    featureFlag: FeatureFlagWithDefaultValue<T>
  ): FlagOnDemandResult<T> {
    val deviceId = deviceIdProvider.getDeviceId().id
    val sessionToken = SessionToken.Multipass(multipassSession)
    // The single flag is wrapped in a one-element set, so both overloads make the same loader
    // call.
    val loadResult = latestFeatureFlagsLoader.loadFlagsForSession(
        deviceId,
        sessionToken,
        setOf(featureFlag)
    )

    // Any result other than Success is treated as a network failure, whatever its subtype.
    return if (loadResult is LoadFlagsForSessionResult.Success) {
      extractOnDemandResultAndRecordAnalytics(loadResult, featureFlag)
    } else {
      convertToDefaultValueForNetworkErrorAndRecordAnalytics(featureFlag)
    }
  }

  override suspend fun loadLatest(
    multipassSession: Secret<String>,
    featureFlags: Set<FeatureFlagWithDefaultValue<*>>
  ): FlagsOnDemandResult {
    val deviceId = deviceIdProvider.getDeviceId().id
    val sessionToken = SessionToken.Multipass(multipassSession)
    val flagsLoadResult = latestFeatureFlagsLoader.loadFlagsForSession(deviceId, sessionToken, featureFlags)

    val typedLoadedFlags = if (flagsLoadResult is LoadFlagsForSessionResult.Success) {
      // associateWith keeps the requested flag objects as map keys, and
      // RealFlagsOnDemandResult.get looks them up later; an empty set gives an empty map.
      featureFlags.associateWith { extractOnDemandResultAndRecordAnalytics(flagsLoadResult, it) }
    } else {
      featureFlags.associateWith { convertToDefaultValueForNetworkErrorAndRecordAnalytics(it) }
    }

    return RealFlagsOnDemandResult(typedLoadedFlags)
  }

  private fun <T> convertToDefaultValueForNetworkErrorAndRecordAnalytics(
    featureFlag: FeatureFlagWithDefaultValue<T>
  ): FlagOnDemandResult.DefaultValue<T> {
    val defaultValue =
      FlagOnDemandResult.DefaultValue(featureFlag.defaultValue, FlagOnDemandResult.DefaultValueReason.NetworkError)
    // The analytics reason recorded here is the literal "ServiceError", while the result returned
    // to the caller carries NetworkError.
    featureFlagReads.recordFlagRead(
        FlagInfo(
            featureFlag.flagKey in bugsnagPriority,
            featureFlag.flagKey,
            featureFlag.defaultValue.toString(),
            "ServiceError",
            featureFlag.flagTarget.toAnalyticsName()
        )
    )
    return defaultValue
  }

  private fun <T> extractOnDemandResultAndRecordAnalytics(
    loadResult: LoadFlagsForSessionResult.Success,
    featureFlag: FeatureFlagWithDefaultValue<T>
  ): FlagOnDemandResult<T> {
    // If the loaded list has no entry with this key, flag is null and a null value goes to the
    // extractor, which decides the fallback.
    val flag = loadResult.flags.firstOrNull { loadedFlag ->
      loadedFlag.flagKey == featureFlag.flagKey
    }
    val converted = valueExtractor.extractValueOrDefault(
        flag?.flagValue,
        featureFlag
    )
    // A null reason means the loaded value was used; any non-null reason means the default was
    // substituted.
    val maybeDefaultValueUsed = converted.maybeDefaultValueUsedReason
    val flagOnDemandResult = if (maybeDefaultValueUsed == null) {
      FlagOnDemandResult.LatestValue(converted.value)
    } else {
      FlagOnDemandResult.DefaultValue(
          converted.value,
          maybeDefaultValueUsed.interpretDefaultValueReason()
      )
    }
    // On this path the analytics reason is the enum name, or null when the latest value was used.
    featureFlagReads.recordFlagRead(
        FlagInfo(
            featureFlag.flagKey in bugsnagPriority,
            featureFlag.flagKey,
            converted.value.toString(),
            maybeDefaultValueUsed?.name,
            featureFlag.flagTarget.toAnalyticsName()
        )
    )
    return flagOnDemandResult
  }

  /**
   * Lookups depend on FeatureFlagWithDefaultValue equality, so get succeeds only for a flag that
   * was in the set passed to loadLatest.
   */
  private class RealFlagsOnDemandResult(
    private val untypedFlags: Map<FeatureFlagWithDefaultValue<*>, FlagOnDemandResult<*>>
  ) : FlagsOnDemandResult {
    override operator fun <T> get(
      featureFlag: FeatureFlagWithDefaultValue<T>
    ): FlagOnDemandResult<T> {
      val maybeFlagResult = untypedFlags[featureFlag]
      if (maybeFlagResult != null) {
        // this is safe as loadLatest maps every flag to its own result
        @Suppress("UNCHECKED_CAST")
        return maybeFlagResult as FlagOnDemandResult<T>
      }

      // For example, if flags with keys a and b were loaded and c is requested, the message lists
      // "a, b" and get throws.
      val allLoadedFlags = untypedFlags.keys.joinToString(transform = FeatureFlagWithDefaultValue<*>::flagKey)
      throw IllegalArgumentException("Requested result for [${featureFlag.flagKey}], but only loaded [$allLoadedFlags]")
    }
  }
}

/*
Converts a flag default value read into an OnDemandDefaultValueReason. A default value could be
used when trying to resolve targeting results (DeserializationError or NoTargetResult), or on
network error. On network error, this method is not called, as a NetworkError
default value error reason is known so that the latest flag value could not be loaded.
 */
internal fun DefaultValueUsedReason?.interpretDefaultValueReason(): FlagOnDemandResult.DefaultValueReason {
  // A null reason maps to UnknownLocalMatchFailure, as does any reason without its own case below.
  return this?.toOnDemandDefaultValueReason() ?: FlagOnDemandResult.DefaultValueReason.UnknownLocalMatchFailure
}

private fun DefaultValueUsedReason.toOnDemandDefaultValueReason(): FlagOnDemandResult.DefaultValueReason {
  return when (this) {
    DefaultValueUsedReason.StoredForAnotherType -> FlagOnDemandResult.DefaultValueReason.LocalDeserializationError
    DefaultValueUsedReason.FlagNotLoaded -> FlagOnDemandResult.DefaultValueReason.NoMatchingTarget
    // ServiceError throws IllegalStateException through error(), so this mapping expects only
    // reasons that come from a successful load.
    DefaultValueUsedReason.ServiceError -> error("Server deserialization errors are unexpected for individual flag evaluations")
    else -> FlagOnDemandResult.DefaultValueReason.UnknownLocalMatchFailure
  }
}
