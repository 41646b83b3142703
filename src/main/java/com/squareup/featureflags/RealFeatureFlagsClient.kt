/*
 * Serves feature flag values as StateFlows and caches one holder per requested flag in a
 * concurrent map. When the scope is entered, a collector watches the orchestrator's latest
 * variation list and pushes the matching raw value into every cached holder. Each holder computes
 * its initial value when it is created. That step can block the calling thread on a pending
 * bootstrap for the flag's target, and it falls back to a pre-bootstrap value or throws when the
 * library is not bootstrapped. Reads through the returned flows are recorded in featureFlagReads.
 * Plain flags and flat JSON flags use separate holder classes.
 */
package com.squareup.featureflags

import android.os.SystemClock
import com.squareup.coroutines.util.mapStateFlow
import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.enabledflags.FeatureFlagReads
import com.squareup.enabledflags.FlagInfo
import com.squareup.featureflags.analytics.FeatureFlagsEventListener
import com.squareup.featureflags.analytics.toAnalyticsName
import com.squareup.featureflags.anvil.PrioritizeInBugsnag
import com.squareup.featureflags.jsonflags.FlatJsonType
import com.squareup.featureflags.jsonflags.JsonFlagMap
import com.squareup.featureflags.prebootstrapflags.PreBootstrapFlagValueProvider
import com.squareup.mortar.asCoroutineScope
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import mortar.MortarScope
import mortar.Scoped

/**
 * Implements Scoped, so the update collector only starts once the owning MortarScope is entered;
 * holders created earlier keep their initial value until the first emission after that.
 */
@SingleIn(AppScope::class)
@ContributesMultibindingScoped(AppScope::class)
class RealFeatureFlagsClient @Inject constructor(
  private val registeredFlags: Set<@JvmSuppressWildcards FeatureFlag>,
  private val orchestrator: FeatureFlagsOrchestrator,
  private val flagValueExtractor: FeatureFlagValueExtractor,
  private val eventListener: FeatureFlagsEventListener,
  private val preBootstrapFlagValueProvider: PreBootstrapFlagValueProvider,
  @PrioritizeInBugsnag
  private val bugsnagPriority: Set<String>,
  private val featureFlagReads: FeatureFlagReads,
) : FeatureFlagsClient, Scoped {
  /**
   * Flow holders of every flag requested so far, updated whenever new flag values arrive.
   */
  private val requestedFlags =
    ConcurrentHashMap<FeatureFlag, FeatureFlagFlowHolder<*>>()

  /**
   * Sealed, so the two inner holder classes below are its only implementations; the collector
   * feeds update a raw FlagValue, and latest hands out the read-side flow.
   */
  private sealed interface FeatureFlagFlowHolder<FLAG_TYPE> {
    val stateFlowWithFlagInfoOnReads: StateFlow<FLAG_TYPE>

    fun update(newValue: FlagValue?)
  }

  override fun onEnterScope(scope: MortarScope) {
    val coroutineScope = scope.asCoroutineScope()
    // Each emission is a full list of variations, and every holder already in requestedFlags is
    // refreshed from it; holders added later build their initial value from the current list
    // instead.
    orchestrator.flagsForLatestTargetValues
      .onEach { latestFlags ->
        requestedFlags.forEach { (flag, flowHolder) ->
          val latestFlag = latestFlags.firstOrNull { it.isFor(flag) }
          // A flag with no variation for its own key and target gets null. For example, a
          // variation loaded for DeviceId does not match a LoggedInTokens flag with the same key,
          // and the extractor then picks the default.
          flowHolder.update(latestFlag?.flagValue)
        }
      }
      .launchIn(coroutineScope)
  }

  override fun onExitScope() {
  }

  /**
   * Created on the thread that first calls latest for this flag; its constructor runs
   * produceInitialValue, which may block on a pending bootstrap.
   */
  private inner class NonJsonFeatureFlagFlowHolder<T>(
    val forFlag: FeatureFlagWithDefaultValue<T>
  ) : FeatureFlagFlowHolder<T> {
    val flagKey = forFlag.flagKey
    val flagTargetAsStringForLogs = forFlag.flagTarget.toAnalyticsName()
    /**
     * Computed once per holder by key membership, then reused in every recorded read.
     */
    val isPrioritizedInBugsnag = flagKey in bugsnagPriority

    /**
     * Keeps the extracted value together with the reason a default was used, if any, so reads can
     * log that reason.
     */
    private val latestValueHolder: MutableStateFlow<ExtractedFlagValue<T>> =
      MutableStateFlow(
        value = produceInitialValue(forFlag)
      )

    /**
     * While the flag is not loaded yet, attempt to produce its initial value again
     * and return that.
     */
    override val stateFlowWithFlagInfoOnReads: StateFlow<T> =
      latestValueHolder.mapStateFlow { unwrappedFlagValue ->
        if (unwrappedFlagValue.maybeDefaultValueUsedReason == DefaultValueUsedReason.FlagNotLoaded) {
          // Re-running produceInitialValue reads the orchestrator's current list, and it may block
          // again on a pending bootstrap. A value that has loaded since the holder was created can
          // therefore replace the stored FlagNotLoaded result.
          produceInitialValue(forFlag)
        } else {
          unwrappedFlagValue
        }
      }.toFlagsStateFlow(
        mapToFlagValue = {
          it.value
        },
        sideEffectOnValueRequest = { unwrappedFlagValue ->
          featureFlagReads.recordFlagRead(
            flagInfo = FlagInfo(
              isPrioritizedInBugsnag = isPrioritizedInBugsnag,
              name = flagKey,
              valueAsString = unwrappedFlagValue.value.toString(),
              defaultValueReason = unwrappedFlagValue.maybeDefaultValueUsedReason?.name,
              featureFlagTarget = flagTargetAsStringForLogs
            )
          )
        }
      )

    override fun update(
      newValue: FlagValue?
    ) {
      // The extractor returns the default with a reason when newValue is null or unusable, so the
      // stored value is never null-wrapped.
      latestValueHolder.value = flagValueExtractor.extractValueOrDefault(
        maybeFeatureFlagValue = newValue,
        registeredFlag = forFlag
      )
    }
  }

  /**
   * Stores the raw Map of FlatJsonType values and converts it to Map<String, T> through
   * JsonFlagMap only when the value is mapped for readers or logged.
   */
  private inner class JsonFeatureFlagFlowHolder<T>(
    val forFlag: FlatJsonFeatureFlag<T>
  ) : FeatureFlagFlowHolder<Map<String, T>> {
    val flagKey = forFlag.flagKey
    val flagTargetAsStringForLogs = forFlag.flagTarget.toAnalyticsName()
    val isPrioritizedInBugsnag = flagKey in bugsnagPriority

    private val latestValueHolder: MutableStateFlow<ExtractedFlagValue<Map<String, FlatJsonType>>> =
      MutableStateFlow(
        value = produceInitialJsonFlagValue(forFlag)
      )

    /**
     * While the flag is not loaded yet, attempt to produce its initial value again.
     */
    override val stateFlowWithFlagInfoOnReads: StateFlow<Map<String, T>> =
      latestValueHolder.mapStateFlow { unwrappedFlagValue ->
        if (unwrappedFlagValue.maybeDefaultValueUsedReason == DefaultValueUsedReason.FlagNotLoaded) {
          // Unlike the plain holder, this path throws if the flag is requested before bootstrap,
          // even for AllowedBeforeBootstrap flags.
          produceInitialJsonFlagValue(forFlag)
        } else {
          unwrappedFlagValue
        }
      }.toFlagsStateFlow(
        mapToFlagValue = {
          with(JsonFlagMap) { it.value.toMapForFlagType(forFlag) }
        },
        sideEffectOnValueRequest = { unwrappedFlagValue ->
          val flagValue = with(JsonFlagMap) { unwrappedFlagValue.value.toMapForFlagType(forFlag) }
          featureFlagReads.recordFlagRead(
            flagInfo = FlagInfo(
              isPrioritizedInBugsnag = isPrioritizedInBugsnag,
              name = flagKey,
              valueAsString = flagValue.toString(),
              defaultValueReason = unwrappedFlagValue.maybeDefaultValueUsedReason?.name,
              featureFlagTarget = flagTargetAsStringForLogs
            )
          )
        }
      )

    /**
     * Only the raw value is passed here; no registered flag or typed default takes part in JSON
     * extraction.
     */
    override fun update(newValue: FlagValue?) {
      latestValueHolder.value =
        flagValueExtractor.extractJsonFlagValue(
          maybeFeatureFlagValue = newValue
        )
    }
  }

  override fun <T> latest(flag: FeatureFlagWithDefaultValue<T>): StateFlow<T> {
    // Throws before any holder is created, so unregistered flags never enter requestedFlags.
    ensureFlagRegistered(flag)
    // Kotlin's ConcurrentMap.getOrPut may run the lambda on more than one racing thread, so
    // produceInitialValue can run twice, but only one holder is kept and returned to both callers.
    val flow = requestedFlags.getOrPut(flag) { NonJsonFeatureFlagFlowHolder(flag) }
    // The holder under this key was built from this same flag, whose type parameter fixes the
    // flow's element type.
    @Suppress("UNCHECKED_CAST")
    return flow.stateFlowWithFlagInfoOnReads as StateFlow<T>
  }

  override fun <T> latest(flag: FlatJsonFeatureFlag<T>): StateFlow<Map<String, T>> {
    ensureFlagRegistered(flag)
    val flowHolder = requestedFlags.getOrPut(flag) {
      JsonFeatureFlagFlowHolder(flag)
    }
    @Suppress("UNCHECKED_CAST")
    return flowHolder.stateFlowWithFlagInfoOnReads as StateFlow<Map<String, T>>
  }

  private fun ensureFlagRegistered(flag: FeatureFlag) {
    // Membership uses the flag's equals against the injected set; a miss throws
    // IllegalStateException via error.
    if (flag !in registeredFlags) {
      val flagName = flag::class.simpleName
      error(
        """$flagName feature flag is not registered.
          | Did you forget to add @ContributesFeatureFlag with `enableAnvilWithServices true`?
          | If not, maybe try recompiling with `--rerun-tasks` to ensure anvil changes are picked up?
      """.trimMargin()
      )
    }
  }

  private fun <T> produceInitialValue(
    flag: FeatureFlagWithDefaultValue<T>
  ): ExtractedFlagValue<T> {
    // Taken before the possible blocking wait, so the reported duration covers the wait plus the
    // extraction.
    val startTime = SystemClock.uptimeMillis()
    val ensureAvailabilityMetadata = ensureFlagAvailabilityBlockingCurrentThread(flag)

    // Like the collector in onEnterScope, this lookup also requires the variation target to
    // match the flag's target.
    val initialValue: ExtractedFlagValue<T> = if (!ensureAvailabilityMetadata.requestedBeforeBootstrap) {
      // Reads the current snapshot instead of waiting for an emission; a missing variation yields
      // the default.
      val currentFlag = orchestrator.flagsForLatestTargetValues.value.firstOrNull { it.isFor(flag) }
      flagValueExtractor.extractValueOrDefault(
        maybeFeatureFlagValue = currentFlag?.flagValue,
        registeredFlag = flag
      )
    } else {
      // Reached only for AllowedBeforeBootstrap flags, because every other flag already threw
      // inside ensureFlagAvailabilityBlockingCurrentThread.
      computePreBootstrapValue(flag)
    }

    // `initialValue.value.toString()`:
    // We expect args to FeatureFlags to be one of a few types,
    // all of which implement `toString()` reasonably: Boolean, Double, etc.
    // And we will _never_ pass a json flag for this `latest` method.
    recordInitialRestorationAnalytics(
      ensureAvailabilityMetadata = ensureAvailabilityMetadata,
      startTime = startTime,
      flag = flag,
      initialValueAsString = initialValue.value.toString()
    )
    return initialValue
  }

  private fun <T> produceInitialJsonFlagValue(
    flag: FlatJsonFeatureFlag<T>
  ): ExtractedFlagValue<Map<String, FlatJsonType>> {
    val startTime = SystemClock.uptimeMillis()
    val ensureAvailabilityMetadata =
      ensureFlagAvailabilityBlockingCurrentThread(flag)

    // JSON flags have no pre-bootstrap fallback, so this throws without suggesting
    // AllowedBeforeBootstrap.
    if (ensureAvailabilityMetadata.requestedBeforeBootstrap) {
      flag.throwNotBootstrapped(includePreBootstrapInstruction = false)
    }

    // Same key-and-target match as isFor, written out inline.
    val currentFlag = orchestrator.flagsForLatestTargetValues.value.firstOrNull {
      it.flagKey == flag.flagKey &&
        it.forTarget == flag.flagTarget.toFeatureFlagVariationTarget()
    }
    val initialValue = flagValueExtractor.extractJsonFlagValue(currentFlag?.flagValue)
    recordInitialRestorationAnalytics(
      ensureAvailabilityMetadata = ensureAvailabilityMetadata,
      startTime = startTime,
      flag = flag,
      // A JSON flag, so do not log the value.
      initialValueAsString = "{ redacted }"
    )

    return initialValue
  }

  private fun <T> computePreBootstrapValue(
    flag: FeatureFlagWithDefaultValue<T>
  ): ExtractedFlagValue<T> =
    when (flag.flagTarget) {
      // Device-targeted flags use the provider's last known value; logged-in targets always get
      // the default with AccessedBeforeBootstrap.
      FeatureFlagTarget.DeviceId ->
        preBootstrapFlagValueProvider.lastKnownValue(flag = flag)

      is FeatureFlagTarget.LoggedInTokens ->
        ExtractedFlagValue(
          value = flag.defaultValue,
          maybeDefaultValueUsedReason =
          DefaultValueUsedReason.AccessedBeforeBootstrap
        )
    }

  private fun recordInitialRestorationAnalytics(
    ensureAvailabilityMetadata: EnsureAvailabilityResult,
    startTime: Long,
    flag: FeatureFlag,
    initialValueAsString: String
  ) {
    // Reported only when the thread actually blocked. For example, a 120 ms wait that finished
    // with extraction 130 ms after startTime reports 130; a zero wait reports nothing.
    if (ensureAvailabilityMetadata.blockingWaitDuration > 0) {
      val timeAfterExtractingValue = SystemClock.uptimeMillis()
      val totalTimeToProduceValue = timeAfterExtractingValue - startTime

      eventListener.onInitialFlagValueRequested(
        flag = flag,
        value = initialValueAsString,
        requestProcessedDurationMillis = totalTimeToProduceValue,
        ensureAvailabilityMetadata = ensureAvailabilityMetadata,
        threadName = Thread.currentThread().name
      )
    }
  }

  /**
   * Waits in two stages: first the bootstrap for the flag's target, then the first variation list
   * that holds a non-missing value for this flag. It returns at once if the current list already
   * qualifies, and it does not return the value itself.
   */
  override suspend fun <T> awaitUntilValueNotDefault(
    flag: FeatureFlagWithDefaultValue<T>
  ) {
    try {
      val target = flag.flagTarget.toFeatureFlagVariationTarget()
      orchestrator.awaitFlagsBootstrap(
        forTarget = target
      )
    } catch (e: LibraryNotBootstrapped) {
      // Converted into the same not-bootstrapped error, without the AllowedBeforeBootstrap hint.
      flag.throwNotBootstrapped(includePreBootstrapInstruction = false)
    }

    // Await until the value is successfully loaded.
    orchestrator.flagsForLatestTargetValues.first { latestVariants ->
      val latestFlagVariant = latestVariants.firstOrNull { it.isFor(flag) }
      val variationValue = latestFlagVariant?.flagValue
      // Null means no variation for this key and target yet; MissingValue means one exists but
      // holds no value. Both keep the wait going.
      variationValue != null && variationValue !is FlagValue.MissingValue
    }
  }

  /**
   * Makes sure the flag can be read immediately, e.g. when [latest] is called in `init` blocks
   * or constructor arguments, likely before the bootstrap is complete.
   * Will *block* until bootstrap IF that bootstrap has been requested and the bootstrap hasn't
   * completed yet.
   *
   * Flags requested before the library was bootstrapped are only allowed for
   * [AllowedBeforeBootstrap] flags; for any other flag this throws.
   */
  @Suppress("BlockingMethodInNonBlockingContext")
  private fun ensureFlagAvailabilityBlockingCurrentThread(
    flag: FeatureFlag
  ): EnsureAvailabilityResult {
    // Ends one of three ways: the result of a blocking bootstrap wait, an empty result when
    // nothing is pending, or a pre-bootstrap marker or throw when the library is not bootstrapped.
    return try {
      val flagTarget = flag.flagTarget.toFeatureFlagVariationTarget()
      // Blocks only while a requested bootstrap for this target is unfinished; calling this on a
      // thread that the bootstrap itself needs would stall it.
      if (orchestrator.hasPendingBootstrap(forTarget = flagTarget)) {
        runBlocking {
          orchestrator.awaitFlagsBootstrap(
            forTarget = flagTarget
          )
        }
      } else {
        // No-op if it all checks out ...
        EnsureAvailabilityResult()
      }
    } catch (e: LibraryNotBootstrapped) {
      // LibraryNotBootstrapped can come from hasPendingBootstrap or from the wait; either way, the
      // flag type alone decides between the fallback and a crash.
      when {
        // Flags allowed before bootstrap fall back to pre-bootstrap values ...
        flag is AllowedBeforeBootstrap -> EnsureAvailabilityResult(
          requestedBeforeBootstrap = true
        )

        // Otherwise, crash ...
        else -> flag.throwNotBootstrapped(includePreBootstrapInstruction = true)
      }
    }
  }

  /** True for the variation of [flag]'s key that was loaded for [flag]'s own target. */
  private fun FeatureFlagVariation.isFor(flag: FeatureFlag): Boolean =
    flagKey == flag.flagKey && forTarget == flag.flagTarget.toFeatureFlagVariationTarget()

  /** Throws an exception indicating this flag was used before the library was bootstrapped */
  private fun FeatureFlag.throwNotBootstrapped(includePreBootstrapInstruction: Boolean): Nothing {
    // The hint is added only when the caller can still fix things by implementing
    // AllowedBeforeBootstrap, which is the plain-flag path here.
    val preBootstrapInstruction =
        if (includePreBootstrapInstruction) {
          "For feature flags that are used for configuration at the time of the object instantiation,\n implement AllowedBeforeBootstrap interface and provide a reason for special handling."
        } else ""

    // error throws IllegalStateException, and the Nothing return type lets callers use this call
    // as an expression in when branches.
    error(
      """Flag ${this::class.simpleName} was requested before the feature flags library was
            | bootstrapped. Feature flags are available as soon as AppScope is entered. Avoid requesting
            | feature flags before onEnterScope of AppScope.
            |  $preBootstrapInstruction
      """.trimMargin()
    )
  }
}
