/*
 * Turns listener callbacks into analytics events and hands them to
 * FeatureFlagAnalyticsEventsRelay, while keeping the latest login-load result for
 * FeatureFlagsInspector. One app-scoped instance serves both interfaces, so the inspector sees the
 * events this listener produced. Initial-read callbacks are only relayed; login-load callbacks
 * update the state first and then relay.
 */
package com.squareup.featureflags.analytics

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.EnsureAvailabilityResult
import com.squareup.featureflags.FeatureFlag
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** Lets a debug screen see how the library's last login load went. */
public interface FeatureFlagsInspector {
  /** The last login load's event, or null before the first one. */
  public val lastLoginLoad: StateFlow<FeatureFlagAnalyticsEvent.LoginLoadComplete?>
}

/**
 * Turns what the library does into analytics events, sent through
 * [FeatureFlagAnalyticsEventsRelay]. Also bound as [FeatureFlagsInspector] (its binding module).
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, boundType = FeatureFlagsEventListener::class)
public class RealFeatureFlagsEventListener @Inject constructor(
  private val relay: FeatureFlagAnalyticsEventsRelay,
) : FeatureFlagsEventListener, FeatureFlagsInspector {

  /**
   * Null until the first login load completes; only onLoginLoadComplete writes it.
   */
  private val _lastLoginLoad = MutableStateFlow<FeatureFlagAnalyticsEvent.LoginLoadComplete?>(null)
  /**
   * A read-only view, so inspector users cannot set the value.
   */
  override val lastLoginLoad: StateFlow<FeatureFlagAnalyticsEvent.LoginLoadComplete?> =
    _lastLoginLoad.asStateFlow()

  override fun onInitialFlagValueRequested(
    flag: FeatureFlag,
    value: String,
    requestProcessedDurationMillis: Long,
    ensureAvailabilityMetadata: EnsureAvailabilityResult,
    threadName: String,
  ) {
    // Flattens the availability metadata into the event's wait time and before-bootstrap flag.
    relay.sendEvent(
      FeatureFlagAnalyticsEvent.InitialFlagValueRequested(
        name = flag.flagKey,
        value = value,
        requestProcessedDurationMillis = requestProcessedDurationMillis,
        blockingWaitDurationMillis = ensureAvailabilityMetadata.blockingWaitDuration,
        requestedBeforeBootstrap = ensureAvailabilityMetadata.requestedBeforeBootstrap,
        threadName = threadName,
      )
    )
  }

  override fun onLoginLoadComplete(loadingTime: Long, result: FeatureFlagsEventListener.LoginLoadResult) {
    // The result enum is recorded by name, for example ServerError becomes "ServerError".
    val event = FeatureFlagAnalyticsEvent.LoginLoadComplete(loadingTime, result.name)
    // Set before the relay call, so the inspector already shows this load while the event is sent.
    _lastLoginLoad.value = event
    relay.sendEvent(event)
  }
}
