/*
 * Reads and writes flag values in SQLite on the dedicated database context, mapping rows to
 * FeatureFlagVariation through PersistedTypesMapper. Each write runs in one transaction. The
 * logged-in write first deletes single-token rows for the keys it is about to store as
 * composite-token rows. Reads merge device rows with logged-in rows, and a composite row overrides
 * an older single-token row of the same key.
 */
package com.squareup.featureflags.database

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlagTargetValues
import com.squareup.featureflags.FeatureFlagTargetValues.LoggedInTokensTarget
import com.squareup.featureflags.FeatureFlagVariation
import com.squareup.featureflags.FeatureFlagVariationTarget
import com.squareup.featureflags.db.Feature_flags
import com.squareup.featureflags.impl.Database
import com.squareup.featureflags.toCompositeLoggedInToken
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Stores flag values in the feature_flags table, one row per flag, target and target value.
 * Logged-in values are stored under the serialized tokens of their session; rows stored by older
 * versions under a single merchant, unit or person token are read as the session's too.
 */
@ContributesBinding(AppScope::class)
class SqlFeatureFlagsPersistence @Inject constructor(
  database: Database,
  dependencies: Dependencies,
) : FeatureFlagsPersistence {
  private val queries = database.featureFlagsQueries
  private val mapper = dependencies.persistenceMapper
  /**
   * Every query below runs under withContext on this context, so the database is only touched from
   * it.
   */
  private val dbContext = dependencies.dbContext

  override suspend fun persist(flags: List<FeatureFlagVariation>) {
    withContext(dbContext) {
      // One transaction means a failure partway through stores none of the batch.
      queries.transaction {
        flags.forEach { insertOrReplace(mapper.toDbRow(it)) }
      }
    }
  }

  override suspend fun persistRemovingDuplicatedLoggedInFlags(
    flags: List<FeatureFlagVariation>,
    loggedInTokens: LoggedInTokensTarget,
  ) {
    withContext(dbContext) {
      queries.transaction {
        // Only composite-token values trigger deletion; device values never remove logged-in rows.
        val loggedInKeys = flags
          .filter { it.forTarget == FeatureFlagVariationTarget.CompositeToken }
          .map { it.flagKey }
        // For merchant M, unit U and key k, rows (k, MerchantToken, M) and (k, UnitToken, U) are
        // deleted. Person rows are skipped when personToken is null.
        singleTokenTargets(loggedInTokens).forEach { (target, token) ->
          loggedInKeys.forEach { key -> queries.deleteFlag(key, target, token) }
        }
        // Every flag is then stored, device ones included. insertOrReplace overwrites a row with
        // the same key, target and target value.
        flags.forEach { insertOrReplace(mapper.toDbRow(it)) }
      }
    }
  }

  override suspend fun flagsFor(targetValues: FeatureFlagTargetValues): List<FeatureFlagVariation> =
    withContext(dbContext) {
      // Device rows are read whether or not a session is logged in.
      val deviceFlags = queries.flagsForTarget(PersistedFlagTarget.Device, targetValues.deviceId)
        .executeAsList()
        .map { it.toVariation() }
      val loggedInFlags = if (targetValues is LoggedInTokensTarget) {
        // Composite rows are stored under the serialized tokens, so the read must use the same
        // serialization.
        val tokensString = targetValues.toCompositeLoggedInToken().serialize()
        // Every merged row is mapped as belonging to this session, old single-token rows included.
        val asLoggedIn = mapper.toFeatureFlagVariationWithLoggedInTokens(tokensString)
        val composite = queries
          .flagsForTarget(PersistedFlagTarget.CompositeLoggedInToken, tokensString)
          .executeAsList()
        // Older rows of a single token come first, so the session's own rows replace them.
        val singleTokens = singleTokenTargets(targetValues).flatMap { (target, token) ->
          queries.flagsForTarget(target, token).executeAsList()
        }
        (singleTokens + composite)
          .associateBy { it.flagKey }
          .values
          .map { row ->
            asLoggedIn(
              row.flagKey, row.flagValueString, row.missingValueReason, row.flagValueType,
              row.flagTarget, row.flagTargetValue, row.updated_at_date_time_utc,
              row.valueExpirationHours
            )
          }
      } else {
        emptyList()
      }
      // Both lists are returned in full, so a key can appear once for the device and once for the
      // session.
      deviceFlags + loggedInFlags
    }

  private fun insertOrReplace(row: Feature_flags) {
    queries.insertOrReplaceFlag(
      flagKey = row.flagKey,
      flagValueString = row.flagValueString,
      missingValueReason = row.missingValueReason,
      flagValueType = row.flagValueType,
      flagTarget = row.flagTarget,
      flagTargetValue = row.flagTargetValue,
      valueExpirationHours = row.valueExpirationHours,
    )
  }

  private fun Feature_flags.toVariation(): FeatureFlagVariation =
    mapper.toFeatureFlagVariation(
      flagKey, flagValueString, missingValueReason, flagValueType, flagTarget, flagTargetValue,
      updated_at_date_time_utc, valueExpirationHours
    )

  /**
   * The merchant pair is always present; unit and person pairs are included only when their tokens
   * are not null.
   */
  private fun singleTokenTargets(tokens: LoggedInTokensTarget): List<Pair<PersistedFlagTarget, String>> =
    listOfNotNull(
      PersistedFlagTarget.MerchantToken to tokens.merchantToken,
      tokens.unitToken?.let { PersistedFlagTarget.UnitToken to it },
      tokens.personToken?.let { PersistedFlagTarget.PersonToken to it },
    )

  class Dependencies @Inject constructor(
    val persistenceMapper: PersistedTypesMapper,
    @FeatureFlagsDatabaseContext val dbContext: CoroutineContext,
  )
}
