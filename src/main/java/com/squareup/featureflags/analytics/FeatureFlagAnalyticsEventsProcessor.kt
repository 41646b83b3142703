/*
 * Forwards relayed analytics events to analytics and logs each feature flag read once per distinct
 * value, keeping the latest value of every flag for a read-all query. On scope entry, two flows
 * are collected on the serial computation context in coroutines tied to the Mortar scope.
 * getAllFlagReads merges a snapshot of the logged values with reads flushed on demand, so reads
 * not yet delivered by the delayed flow are still reported.
 */
package com.squareup.featureflags.analytics

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.enabledflags.FeatureFlagReads
import com.squareup.enabledflags.FlagInfo
import com.squareup.featureflags.ObservedFlag
import com.squareup.featureflags.ObservedFlagValue
import com.squareup.featureflags.ProceduralFeatureFlagReads
import com.squareup.featureflags.bootstrap.FeatureFlagsEarlyBootstrapInAppScope
import com.squareup.mortar.MortarScopes
import com.squareup.thread.SerialComputation
import com.squareup.util.Clock
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mortar.MortarScope
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Logs analytics events and flag reads, bootstrapped at app scope. Each flag read is logged once
 * per distinct observed value. This also provides a procedural read-all API giving access to all
 * flag values as they're observed.
 *
 * Analytics events sent through [FeatureFlagAnalyticsEventsRelay] are forwarded to
 * [FeatureFlagsAnalytics].
 */
@ContributesBinding(AppScope::class, ProceduralFeatureFlagReads::class)
@SingleIn(AppScope::class)
class FeatureFlagAnalyticsEventsProcessor @Inject constructor(
  private val analytics: FeatureFlagsAnalytics,
  private val libraryAnalytics: FeatureFlagAnalyticsEventsRelay,
  @SerialComputation private val serialComputationContext: CoroutineContext,
  private val featureFlagReads: FeatureFlagReads,
  private val clock: Clock
) : FeatureFlagsEarlyBootstrapInAppScope, ProceduralFeatureFlagReads {

  /**
   * Keyed by flag name and holds only the last logged value, so a flag read as A, then B, then A
   * again logs three events.
   */
  private val deduplicatedAllObservedFlags = mutableMapOf<String, ObservedFlagWithTimestamp>()

  override fun onEnterScope(scope: MortarScope) {

    libraryAnalytics.eventsToSend
        .onEach(analytics::logEvent)
        .launchIn(MortarScopes.asCoroutineScope(scope, serialComputationContext))

    featureFlagReads.delayedFlagReads
        .onEach(::processFlagReadsBatch)
        .launchIn(MortarScopes.asCoroutineScope(scope, serialComputationContext))
  }

  private fun processFlagReadsBatch(flagInfoBatch: List<FlagInfo>) {
    flagInfoBatch.forEach(::logFlagInfoIfNotAlreadyLogged)
  }

  private fun logFlagInfoIfNotAlreadyLogged(flagInfo: FlagInfo) {
    val observedFlagValue = flagInfo.toObservedFlagValue()

    val flagName = flagInfo.name

    // A flag with no entry gives null, which never equals a value, so the first read of any flag
    // is always logged.
    val hasBeenLoggedAlready = deduplicatedAllObservedFlags[flagName]?.observedFlagValue == observedFlagValue

    if (!hasBeenLoggedAlready) {
      // Takes the same lock as the snapshot copy in getAllFlagReads, so that copy never sees the
      // map mid-write.
      synchronized(deduplicatedAllObservedFlags) {
        deduplicatedAllObservedFlags[flagName] =
          ObservedFlagWithTimestamp(
            observedFlagValue = observedFlagValue,
            observedAtTimestamp = clock.uptimeMillis
          )
      }
      flagInfo.toFeatureFlagReadEvent().let(analytics::logEvent)
    }
  }

  /**
   * isDefaultValue is true exactly when a default value reason is present.
   */
  private fun FlagInfo.toFeatureFlagReadEvent() =
    FeatureFlagAnalyticsEvent.FeatureFlagRead(
      name = name,
      value = valueAsString,
      target = featureFlagTarget,
      isDefaultValue = defaultValueReason != null,
      defaultValueReason = defaultValueReason
    )

  private fun FlagInfo.toObservedFlagValue() =
    ObservedFlagValue(
      value = valueAsString,
      defaultReason = defaultValueReason
    )

  override fun onExitScope() {
  }

  override fun getAllFlagReads(): List<ObservedFlag> {
    val alreadyRecordedFlags = synchronized(deduplicatedAllObservedFlags) { deduplicatedAllObservedFlags.toMap() }
    // Flushed reads are stamped with this wall-clock time, but logged ones use uptime, and neither
    // stamp reaches the returned list.
    val currentTime = clock.currentTimeMillis

    // Flushed reads are neither logged nor added to the map here. If a batch names one flag twice,
    // associateBy keeps the later read.
    val pendingRecordingFlag = featureFlagReads.flushPendingFlagReads()
        .associateBy(FlagInfo::name) { flagInfo ->
          ObservedFlagWithTimestamp(
            observedFlagValue = flagInfo.toObservedFlagValue(),
            observedAtTimestamp = currentTime
          )
        }

    // The right-hand map wins on equal keys, so a pending read replaces the logged value for that
    // flag; results are then ordered by flag name.
    return (alreadyRecordedFlags + pendingRecordingFlag)
        .toList()
        .sortedBy { it.first }
        .map { (flag, metadata) -> ObservedFlag(flag, metadata.observedFlagValue) }
  }
}
