/*
 * Fetches current feature flag values from a remote service, running each load on the injected IO
 * coroutine context. Both load paths pair flags with a FlagTargetValue, have the mapper build a
 * request from that list, call the service, and map the reply back into a success or error result.
 * loadFlags keys flags on the caller's target values, while loadFlagsForSession authenticates with
 * a session token header. An empty flag list returns an empty success without any network call.
 */
package com.squareup.featureflags.network

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagTarget.DeviceId
import com.squareup.featureflags.FeatureFlagTarget.LoggedInTokens
import com.squareup.featureflags.FeatureFlagTargetValues
import com.squareup.featureflags.FeatureFlagTargetValues.DeviceOnlyTarget
import com.squareup.featureflags.FeatureFlagTargetValues.LoggedInTokensTarget
import com.squareup.featureflags.SessionToken
import com.squareup.featureflags.SessionToken.Multipass
import com.squareup.featureflags.SessionToken.OAuth
import com.squareup.http.AuthorizationHeaders
import com.squareup.protos.feature.relay.flags.message.GetFlagsResponse
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import com.squareup.thread.IO
import com.squareup.util.SecretReader
import dagger.Lazy
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound as LatestFeatureFlagsLoader in AppScope, so callers reach this implementation through that
 * interface.
 */
@ContributesBinding(AppScope::class, boundType = LatestFeatureFlagsLoader::class)
class RealLatestFeatureFlagsLoader @Inject constructor(
  private val featureFlagsServiceLazy: Lazy<FeatureFlagsService>,
  private val registeredFlags: Set<@JvmSuppressWildcards FeatureFlag>,
  dependencies: Dependencies
) : LatestFeatureFlagsLoader, SecretReader {

  /**
   * Pulled out of Dependencies once at construction; the mapper both builds requests and parses
   * responses for both load paths.
   */
  private val mapper = dependencies.mapper
  private val ioContext = dependencies.ioContext

  // The service is only resolved on first use.
  private val featureFlagsService by lazy { featureFlagsServiceLazy.get() }

  /**
   * Only flags whose target has a value are requested. Example: with flag A on DeviceId and flag B
   * on LoggedInTokens, passing a DeviceOnlyTarget sends only A, paired with DeviceOnlyTarget of
   * the device id; passing a LoggedInTokensTarget sends both, with B carrying the full target
   * values.
   */
  override suspend fun loadFlags(targetValues: FeatureFlagTargetValues): LatestFlagsLoadResult {
    return withContext(ioContext) {
      val flagsForAvailableTargets = registeredFlags.mapNotNull { registeredFlag ->
        if (hasValueFor(targetValues, registeredFlag.flagTarget)) {
          FlagWithTargetValue(
            targetValue = when (registeredFlag.flagTarget) {
              is LoggedInTokens -> FlagTargetValue.TargetValues(targetValues)
              // Device-targeted flags are narrowed to the device id alone, even when logged-in
              // tokens are present.
              DeviceId -> FlagTargetValue.TargetValues(DeviceOnlyTarget(targetValues.deviceId))
            },
            featureFlag = registeredFlag
          )
        } else {
          null
        }
      }

      if (flagsForAvailableTargets.isEmpty()) {
        // If there are no flags that we can collect values for, early return an empty response.
        return@withContext LatestFlagsLoadResult.Success(emptyList())
      }

      val flagsRequest = mapper.toFlagsRequest(flagsForAvailableTargets)

      // Any failure, whatever its cause, collapses to Error; the success body is cast to
      // GetFlagsResponse before mapping.
      val outcome = featureFlagsService.getFeatureFlags(flagsRequest).awaitSuccessOrFailure()
      when (outcome) {
        is HandleSuccess -> {
          LatestFlagsLoadResult.Success(
            flags = mapper.fromFlagsResponse(outcome.response as GetFlagsResponse)
          )
        }
        is ShowFailure -> LatestFlagsLoadResult.Error
      }
    }
  }

  private fun hasValueFor(
    targetValues: FeatureFlagTargetValues,
    target: FeatureFlagTarget
  ): Boolean {
    // The device id counts as always present, while logged-in token flags need the caller to have
    // passed a LoggedInTokensTarget.
    return when (target) {
      is LoggedInTokens -> targetValues is LoggedInTokensTarget
      DeviceId -> true
    }
  }

  /**
   * Convenience overload that requests every registered flag.
   */
  override suspend fun loadFlagsForSession(
    deviceTargetValue: String,
    sessionToken: SessionToken
  ): LoadFlagsForSessionResult {
    return loadFlagsForSession(deviceTargetValue, sessionToken, registeredFlags)
  }

  /**
   * Every flag in flagsToLoad is sent; logged-in flags are keyed on the device target and depend
   * on the session token header rather than token target values.
   */
  override suspend fun loadFlagsForSession(
    deviceTargetValue: String,
    sessionToken: SessionToken,
    flagsToLoad: Set<FeatureFlag>
  ): LoadFlagsForSessionResult {
    return withContext(ioContext) {
      // Built once and shared by every flag in the request.
      val deviceTarget = DeviceOnlyTarget(deviceTargetValue)
      val flagsForAvailableTargets = flagsToLoad.map { flagToLoad ->
        FlagWithTargetValue(
          targetValue = when (flagToLoad.flagTarget) {
            DeviceId -> FlagTargetValue.TargetValues(deviceTarget)
            // This is the main difference when loading flags for an account session. We will use
            // the device target value which will require the session token in the request.
            is LoggedInTokens -> FlagTargetValue.MultipassSession(deviceTarget)
          },
          featureFlag = flagToLoad
        )
      }

      // Only reached when flagsToLoad is empty, since nothing is filtered out above.
      if (flagsForAvailableTargets.isEmpty()) {
        // If there are no flags that we can collect values for, early return an empty response.
        return@withContext LoadFlagsForSessionResult.Success(emptyList())
      }

      val flagsRequest = mapper.toFlagsRequest(flagsForAvailableTargets)

      // The when yields the pending call for either token type, and awaitSuccessOrFailure applies
      // to whichever branch ran.
      val result = when (sessionToken) {
        is Multipass -> {
          // Multipass sessions use the standard authorization header value.
          val tokenWithProperPrefix =
            AuthorizationHeaders.authorizationHeaderValueFrom(sessionToken.token.exposed())
          featureFlagsService.getFeatureFlagsForSession(tokenWithProperPrefix, flagsRequest)
        }
        is OAuth -> {
          // OAuth sessions use a bearer authorization header value.
          val tokenWithProperPrefix =
            AuthorizationHeaders.bearerAuthorizationHeaderValue(sessionToken.token.exposed())
          featureFlagsService.getFeatureFlagsForSession(tokenWithProperPrefix, flagsRequest)
        }
      }.awaitSuccessOrFailure()

      // Failures are split: a server error becomes ServiceUnavailable and any other received
      // failure becomes ClientSideError.
      when (result) {
        is HandleSuccess -> {
          LoadFlagsForSessionResult.Success(
            flags = mapper.fromFlagsResponse(result.response as GetFlagsResponse)
          )
        }
        is ShowFailure ->
          when (result.received) {
            is ReceivedResponse.Error.ServerError -> LoadFlagsForSessionResult.ServiceUnavailable
            else -> LoadFlagsForSessionResult.ClientSideError
          }
      }
    }
  }

  /**
   * Groups the mapper and the IO-qualified coroutine context into one injected object.
   */
  class Dependencies @Inject constructor(
    val mapper: FeatureFlagsServiceMapper,
    @IO val ioContext: CoroutineContext
  )
}
