/*
 * Fetches feature flags for a login session, persists them, and reports the elapsed time and
 * outcome to the event listener. loadLatestFlags asks the loader for flags using the device id and
 * session token, then maps the three loader results to a FeatureFlagsLoadResult. Flags are written
 * to persistence only on success. When any flag targets a composite token,
 * inferFeatureFlagTargetsFromLoadedFlags reduces the flags to a single LoggedInTokensTarget, which
 * persistence uses to drop duplicated logged-in flags.
 */
package com.squareup.featureflags

import com.squareup.dagger.AppScope
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.featureflags.FeatureFlagTargetValues.LoggedInTokensTarget
import com.squareup.featureflags.FeatureFlagsLoadResult.FailedToLoadFlagsForSession
import com.squareup.featureflags.FeatureFlagsLoadResult.LoadComplete
import com.squareup.featureflags.analytics.FeatureFlagsEventListener
import com.squareup.featureflags.database.FeatureFlagsPersistence
import com.squareup.featureflags.network.LatestFeatureFlagsLoader
import com.squareup.featureflags.network.LoadFlagsForSessionResult
import javax.inject.Inject
import kotlin.time.TimeSource
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
public class RealFeatureFlagsLoginFlowIntegration @Inject constructor(
  private val latestFeatureFlagsLoader: LatestFeatureFlagsLoader,
  private val persistence: FeatureFlagsPersistence,
  private val eventListener: FeatureFlagsEventListener,
  private val deviceIdProvider: DeviceIdProvider,
) : FeatureFlagsLoginFlowIntegration {

  override suspend fun loadLatestFlags(sessionToken: SessionToken): FeatureFlagsLoadResult {
    // The mark is taken before the device id lookup, so every reported loadingTime covers both
    // that lookup and the loader call.
    val loadingStarted = TimeSource.Monotonic.markNow()
    val deviceId = deviceIdProvider.getDeviceId()
    // The when covers the three shown results. Both failure branches return early, so persistence
    // runs only after Success.
    val flags = when (val flagLoadResult = latestFeatureFlagsLoader.loadFlagsForSession(
        deviceId.id,
        sessionToken
    )) {
      is LoadFlagsForSessionResult.Success -> flagLoadResult.flags
      // A client error is reported as ClientError and ends the load as failed, with nothing
      // persisted.
      LoadFlagsForSessionResult.ClientSideError -> {
        eventListener.onLoginLoadComplete(
            loadingTime = loadingStarted.elapsedNow().inWholeMilliseconds,
            result = FeatureFlagsEventListener.LoginLoadResult.ClientError
        )
        return FailedToLoadFlagsForSession
      }
      // Nothing is persisted on this path either.
      LoadFlagsForSessionResult.ServiceUnavailable -> {
        eventListener.onLoginLoadComplete(
            loadingTime = loadingStarted.elapsedNow().inWholeMilliseconds,
            result = FeatureFlagsEventListener.LoginLoadResult.ServerError
        )
        // A server error still completes the load.
        return LoadComplete
      }
    }

    // Composite token flags are persisted with the duplicated logged-in flags removed.
    if (flags.any { it.forTarget == FeatureFlagVariationTarget.CompositeToken }) {
      // This can throw IllegalStateException before anything is persisted: either the composite
      // tokens disagree, or no flag's targetValue is a CompositeToken.
      val deviceIdFromFlagRequest = inferFeatureFlagTargetsFromLoadedFlags(flags)
      persistence.persistRemovingDuplicatedLoggedInFlags(flags, deviceIdFromFlagRequest)
    } else {
      persistence.persist(flags)
    }
    // LoadedAndPersisted is reported only after the persist call has returned.
    eventListener.onLoginLoadComplete(
        loadingTime = loadingStarted.elapsedNow().inWholeMilliseconds,
        result = FeatureFlagsEventListener.LoginLoadResult.LoadedAndPersisted
    )
    return LoadComplete
  }

  private fun inferFeatureFlagTargetsFromLoadedFlags(
    flags: List<FeatureFlagVariation>
  ): LoggedInTokensTarget {
    // Takes compositeLoggedInToken from every flag whose targetValue is a CompositeToken. toSet
    // merges equal tokens, so twenty flags sharing one token give a set of size one.
    val loggedInTokens = flags.map {
      it.targetValue
    }.filterIsInstance<FeatureFlagTargetValue.CompositeToken>().map {
      it.compositeLoggedInToken
    }.toSet()

    // Two or more distinct tokens fail this check.
    check(loggedInTokens.size <= 1) {
      "Multiple LoggedInTokens found in the feature flags response from get-flags endpoint.\n" +
          " Multipass session can't have deviations in the extracted tokens for the same\n" +
          " response."
    }

    // An empty set, meaning no CompositeToken target value, fails here.
    val loggedInToken = checkNotNull(loggedInTokens.firstOrNull()) {
      "No LoggedInToken found in the feature flags response from get-flags endpoint.\n" +
          "LoggedInTokens must be extracted for any flag with target 'LoggedInTokens'."
    }

    return LoggedInTokensTarget(
        deviceToken = loggedInToken.deviceId,
        merchantToken = loggedInToken.merchantToken,
        unitToken = loggedInToken.unitToken,
        personToken = loggedInToken.personToken
    )
  }
}
