/*
 * Deletes persisted feature flag rows in two passes. The first pass removes rows whose key is no
 * longer registered for their target, and the second removes rows not updated within a
 * configurable number of days. runCleanupTasks runs the passes in that order. Both passes run on
 * the database coroutine context, load every stored row, filter it in memory, and delete each
 * chosen row by key, target and target value.
 */
package com.squareup.featureflags.database

import com.squareup.dagger.AppScope
import com.squareup.dagger.getValue
import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.FeatureFlagsStaleFlagNumDays
import com.squareup.featureflags.db.FeatureFlagsQueries
import com.squareup.featureflags.impl.Database
import dagger.Lazy
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class RealFeatureFlagsPersistenceCleanupTasks @Inject constructor(
  private val registeredFlags: Set<@JvmSuppressWildcards FeatureFlag>,
  database: Database,
  @FeatureFlagsDatabaseContext private val dbContext: CoroutineContext,
  lazyFeatureFlagsClient: Lazy<FeatureFlagsClient>
) : FeatureFlagsPersistenceCleanupTasks {

  private val featureFlagsClient by lazyFeatureFlagsClient
  internal val queries: FeatureFlagsQueries = database.featureFlagsQueries

  override suspend fun runCleanupTasks() {
    removeFlagsNoLongerRegistered()

    // The day limit is read from the lazily created client only here, after the first pass has
    // finished.
    val staleFlagNumDays = featureFlagsClient.latest(FeatureFlagsStaleFlagNumDays).value
    removeStaleFlags(staleFlagNumDays)
  }

  private suspend fun removeFlagsNoLongerRegistered() {
    withContext(dbContext) {
      // Maps each target to its registered keys, so two DeviceId flags a and b give DeviceId ->
      // [a, b]; a target with no flags gets no entry.
      val registeredFlagKeys = registeredFlags
          .groupBy(keySelector = { it.flagTarget }) { it.flagKey }

      // Keys from every LoggedInTokens target are merged, so a token row is kept if its key is
      // registered under any token target, whatever its token kind.
      val registeredTokenFlagKeys = registeredFlagKeys
          .filterKeys { it is FeatureFlagTarget.LoggedInTokens }
          .values
          .flatten()

      val storedFlags = queries.allFlags().executeAsList()
      val staleFlags = storedFlags
          .filterNot { flag ->
            when (flag.flagTarget) {
              PersistedFlagTarget.Device -> {
                // If no DeviceId flags are registered at all, every device row counts as stale.
                registeredFlagKeys[FeatureFlagTarget.DeviceId]?.contains(flag.flagKey) ?: false
              }

              PersistedFlagTarget.CompositeLoggedInToken -> {
                registeredTokenFlagKeys.contains(flag.flagKey)
              }

              PersistedFlagTarget.MerchantToken,
              PersistedFlagTarget.UnitToken,
              PersistedFlagTarget.PersonToken -> {
                registeredTokenFlagKeys.contains(flag.flagKey)
              }
            }
          }
      // Nothing is deleted if the coroutine was cancelled while rows were loading; the deletes
      // share one transaction so they apply together.
      if (coroutineContext.isActive) {
        queries.transaction {
          for (staleFlag in staleFlags) {
            queries.deleteFlag(
              flagKey = staleFlag.flagKey,
              flagTarget = staleFlag.flagTarget,
              flagTargetValue = staleFlag.flagTargetValue
            )
          }
        }
      }
    }
  }

  private suspend fun removeStaleFlags(staleAfterNumDays: Int) {
    withContext(dbContext) {
      val storedFlags = queries.allFlags().executeAsList()

      val todayDate = LocalDate.now(ZoneId.of("UTC"))
      val staleFlags = storedFlags
          .filter { flag ->
            ChronoUnit.DAYS.between(flag.updated_at_date_time_utc.toLocalDate(), todayDate) >
                staleAfterNumDays
          }

      // Unlike the first pass, these deletes are not wrapped in a transaction and have no
      // cancellation check.
      for (staleFlag in staleFlags) {
        queries.deleteFlag(
          flagKey = staleFlag.flagKey,
          flagTarget = staleFlag.flagTarget,
          flagTargetValue = staleFlag.flagTargetValue
        )
      }
    }
  }
}
