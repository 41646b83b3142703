/*
 * The instance is shared only through SharedPreferences, in two halves. onEnterScope collects the
 * orchestrator's latest variations and writes device-target values of the kept flags as strings
 * under their flag keys. lastKnownValue reads that string and parses it as the type of the flag's
 * default. Values are written with toString and read back by parse, so the two must agree on each
 * type's text form.
 */
package com.squareup.featureflags.prebootstrapflags

import android.content.SharedPreferences
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.AllowedBeforeBootstrap
import com.squareup.featureflags.DefaultValueUsedReason
import com.squareup.featureflags.ExtractedFlagValue
import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.FeatureFlagVariationTarget
import com.squareup.featureflags.FeatureFlagWithDefaultValue
import com.squareup.featureflags.FeatureFlagsOrchestrator
import com.squareup.featureflags.FeatureFlagsSharedPrefs
import com.squareup.featureflags.FlagValue
import com.squareup.mortar.asCoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mortar.MortarScope
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Keeps the latest fetched value of each device flag that is [AllowedBeforeBootstrap] in shared
 * preferences, and gives it back when the flag is read before the next bootstrap.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class SharedPrefsBackedPreBootstrapFlagValueProvider @Inject constructor(
  @FeatureFlagsSharedPrefs private val preferences: SharedPreferences,
  private val orchestrator: FeatureFlagsOrchestrator,
  private val registeredFlags: Set<@JvmSuppressWildcards FeatureFlag>,
) : PreBootstrapFlagValueProvider, Scoped {

  /**
   * There are three outcomes. Nothing stored gives the default with AccessedBeforeBootstrap. A
   * stored string that does not parse gives the default with StoredForAnotherType; for example,
   * "1" for a Boolean flag. Otherwise the stored value is returned with a null reason.
   */
  override fun <T> lastKnownValue(flag: FeatureFlagWithDefaultValue<T>): ExtractedFlagValue<T> {
    val stored = preferences.getString(flag.flagKey, null)
      ?: return ExtractedFlagValue(flag.defaultValue, DefaultValueUsedReason.AccessedBeforeBootstrap)
    // The type is chosen from the default's runtime class. A default that is not Boolean, Int,
    // Float or String always falls back.
    val value = parse(stored, flag.defaultValue)
      ?: return ExtractedFlagValue(flag.defaultValue, DefaultValueUsedReason.StoredForAnotherType)
    return ExtractedFlagValue(value, null)
  }

  override fun onEnterScope(scope: MortarScope) {
    // The kept keys are computed once, when the scope is entered. A flag needs both markers to be
    // kept.
    val keptKeys = registeredFlags
      .filter { it is AllowedBeforeBootstrap && it is FeatureFlagWithDefaultValue<*> }
      .map { it.flagKey }
      .toSet()
    // Collection lasts as long as the coroutine scope made from the Mortar scope.
    orchestrator.flagsForLatestTargetValues
      .onEach { flags ->
        val editor = preferences.edit()
        // Only device-target variations are kept. A missing value removes its entry, so the next
        // read returns the default with AccessedBeforeBootstrap.
        flags
          .filter { it.forTarget == FeatureFlagVariationTarget.DeviceToken && it.flagKey in keptKeys }
          .forEach { variation ->
            when (val value = variation.flagValue) {
              is FlagValue.MissingValue -> editor.remove(variation.flagKey)
              is FlagValue.WithValue<*> -> editor.putString(variation.flagKey, value.flagValue.toString())
            }
          }
        // One apply per emission batches all the edits; apply updates memory at once and writes to
        // disk in the background.
        editor.apply()
      }
      .launchIn(scope.asCoroutineScope())
  }

  override fun onExitScope() {
  }

  /** Reads back a value kept as a string, as the type of the flag's [defaultValue]. */
  @Suppress("UNCHECKED_CAST")
  private fun <T> parse(stored: String, defaultValue: T): T? =
    when (defaultValue) {
      is Boolean -> stored.toBooleanStrictOrNull()
      is Int -> stored.toIntOrNull()
      is Float -> stored.toFloatOrNull()
      is String -> stored
      else -> null
    } as T?
}
