/*
 * Runs the four statements on feature_flags through the SqlDriver. The enum and date columns are
 * converted with the database's feature_flagsAdapter. Read queries register in the listener lists
 * allFlags or flagsForTarget, and each write notifies both lists so live queries run again. Rows
 * are read back by column index, so COLUMNS and toRow must keep the same order.
 */
package com.squareup.featureflags.impl.impl

import com.squareup.featureflags.database.PersistedFlagTarget
import com.squareup.featureflags.database.PersistedFlagValueType
import com.squareup.featureflags.database.PersistedMissingValueReason
import com.squareup.featureflags.db.FeatureFlagsQueries
import com.squareup.featureflags.db.Feature_flags
import java.util.concurrent.CopyOnWriteArrayList
import shadow.com.squareup.sqldelight.Query
import shadow.com.squareup.sqldelight.TransacterImpl
import shadow.com.squareup.sqldelight.db.SqlCursor
import shadow.com.squareup.sqldelight.db.SqlDriver

internal class FeatureFlagsQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), FeatureFlagsQueries {

  /** The queries told when the table changes. */
  internal val allFlags: MutableList<Query<*>> = CopyOnWriteArrayList()
  /**
   * All flagsForTarget queries share this one list whatever their arguments, so a write to any
   * target re-runs the queries of every target.
   */
  internal val flagsForTarget: MutableList<Query<*>> = CopyOnWriteArrayList()

  /**
   * Indices 0 to 7 follow COLUMNS. A null in a column read with !! throws, and nullable text
   * columns skip their adapter, so a null missingValueReason stays null.
   */
  private fun toRow(cursor: SqlCursor): Feature_flags {
    val adapter = database.feature_flagsAdapter
    return Feature_flags(
      flagKey = cursor.getString(0)!!,
      flagValueString = cursor.getString(1),
      missingValueReason = cursor.getString(2)?.let { adapter.missingValueReasonAdapter.decode(it) },
      flagValueType = adapter.flagValueTypeAdapter.decode(cursor.getString(3)!!),
      flagTarget = adapter.flagTargetAdapter.decode(cursor.getString(4)!!),
      flagTargetValue = cursor.getString(5)!!,
      updated_at_date_time_utc = adapter.updated_at_date_time_utcAdapter.decode(cursor.getString(6)!!),
      valueExpirationHours = cursor.getLong(7),
    )
  }

  /**
   * The constructor gets the allFlags list property, not this function, and the query joins that
   * list when it is observed.
   */
  override fun allFlags(): Query<Feature_flags> = object : Query<Feature_flags>(allFlags, ::toRow) {
    // The SQL is run again each time results are asked for; with zero parameters there is nothing
    // to bind.
    override fun execute(): SqlCursor = driver.executeQuery(
      ALL_FLAGS, "SELECT $COLUMNS FROM feature_flags", 0
    )

    override fun toString(): String = "FeatureFlags.sq:allFlags"
  }

  /**
   * The two arguments are captured, so every execute binds the same target again.
   */
  override fun flagsForTarget(
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
  ): Query<Feature_flags> = object : Query<Feature_flags>(flagsForTarget, ::toRow) {
    override fun execute(): SqlCursor = driver.executeQuery(
      FLAGS_FOR_TARGET,
      "SELECT $COLUMNS FROM feature_flags WHERE flagTarget = ? AND flagTargetValue = ?",
      2
    ) {
      // The target is compared in the adapter's text form, the same form the insert writes. A
      // change to that encoding would stop older rows from matching.
      bindString(1, database.feature_flagsAdapter.flagTargetAdapter.encode(flagTarget))
      // Compared as exact text.
      bindString(2, flagTargetValue)
    }

    override fun toString(): String = "FeatureFlags.sq:flagsForTarget"
  }

  /**
   * Seven columns are named and updated_at_date_time_utc is left out, so after a write that column
   * holds whatever the table itself supplies.
   */
  override fun insertOrReplaceFlag(
    flagKey: String,
    flagValueString: String?,
    missingValueReason: PersistedMissingValueReason?,
    flagValueType: PersistedFlagValueType,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
    valueExpirationHours: Long?,
  ) {
    val adapter = database.feature_flagsAdapter
    // trimMargin strips the leading bars and indentation from the SQL text.
    driver.execute(
      INSERT_OR_REPLACE_FLAG,
      """
      |INSERT OR REPLACE INTO feature_flags (flagKey, flagValueString, missingValueReason,
      |  flagValueType, flagTarget, flagTargetValue, valueExpirationHours)
      |VALUES (?, ?, ?, ?, ?, ?, ?)
      """.trimMargin(),
      7
    ) {
      // The binding indices start at 1 and follow the column list.
      bindString(1, flagKey)
      // A null value binds SQL NULL.
      bindString(2, flagValueString)
      bindString(3, missingValueReason?.let { adapter.missingValueReasonAdapter.encode(it) })
      bindString(4, adapter.flagValueTypeAdapter.encode(flagValueType))
      bindString(5, adapter.flagTargetAdapter.encode(flagTarget))
      bindString(6, flagTargetValue)
      // A null expiration binds NULL.
      bindLong(7, valueExpirationHours)
    }
    // Inside a transaction, TransacterImpl holds this notification until commit.
    notifyQueries(INSERT_OR_REPLACE_FLAG) { allFlags + flagsForTarget }
  }

  override fun deleteFlag(
    flagKey: String,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
  ) {
    // When no row matches, nothing is removed, but listeners are still notified.
    driver.execute(
      DELETE_FLAG,
      "DELETE FROM feature_flags WHERE flagKey = ? AND flagTarget = ? AND flagTargetValue = ?",
      3
    ) {
      bindString(1, flagKey)
      bindString(2, database.feature_flagsAdapter.flagTargetAdapter.encode(flagTarget))
      bindString(3, flagTargetValue)
    }
    notifyQueries(DELETE_FLAG) { allFlags + flagsForTarget }
  }

  /**
   * Each statement has its own identifier, which the driver may use to cache the prepared
   * statement. Two different SQL texts must never share one identifier.
   */
  private companion object {
    const val COLUMNS = "flagKey, flagValueString, missingValueReason, flagValueType, flagTarget, " +
      "flagTargetValue, updated_at_date_time_utc, valueExpirationHours"
    const val ALL_FLAGS = 1
    const val FLAGS_FOR_TARGET = 2
    const val INSERT_OR_REPLACE_FLAG = 3
    const val DELETE_FLAG = 4
  }
}
