/*
 * Implements the database on top of an SQL driver. Its Schema object creates the version 4
 * feature_flags table on a fresh install and upgrades older tables step by step. A migration step
 * runs when the old version is at or below its threshold and the new version is above it, so the
 * steps chain in order: going from 1 to 4 runs all three, while going from 3 to 4 runs only the
 * last. The queries object is built from this transacter and the same driver.
 */
package com.squareup.featureflags.impl.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.featureflags.db.Feature_flags
import com.squareup.featureflags.impl.Database
import shadow.com.squareup.sqldelight.TransacterImpl
import shadow.com.squareup.sqldelight.db.SqlDriver

internal class DatabaseImpl(
  driver: SqlDriver,
  internal val feature_flagsAdapter: Feature_flags.Adapter
) : TransacterImpl(driver), Database {
  /**
   * Built with this instance and the same driver that TransacterImpl wraps.
   */
  override val featureFlagsQueries: FeatureFlagsQueriesImpl = FeatureFlagsQueriesImpl(this, driver)

  @StabilityInferred(parameters = 1)
  public object Schema : SqlDriver.Schema {
    // A table at this version comes straight from create, and any lower version reaches it through
    // migrate.
    override val version: Int
      get() = 4

    // The column order here matches what the migrations end with, updated_at_date_time_utc
    // followed by the appended valueExpirationHours, so fresh and upgraded tables agree.
    override fun create(driver: SqlDriver) {
      driver.execute(null, """
          |CREATE TABLE feature_flags (
          |  flagKey TEXT NOT NULL,
          |  flagValueString TEXT,
          |  missingValueReason TEXT,
          |  flagValueType TEXT NOT NULL,
          |  flagTarget TEXT NOT NULL,
          |  flagTargetValue TEXT NOT NULL,
          |  updated_at_date_time_utc TEXT NOT NULL DEFAULT (datetime('now')),
          |  valueExpirationHours INTEGER,
          |
          |  PRIMARY KEY(flagKey, flagTarget, flagTargetValue)
          |)
          """.trimMargin(), 0)
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ) {
      // Rebuilds the table to add created_at_date_utc. The copy leaves that column out, so
      // existing rows take the default date of the day the migration runs. Dropping any leftover
      // feature_flags_new first lets a rerun after a failed attempt start clean.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, "DROP TABLE IF EXISTS feature_flags_new", 0)
        driver.execute(null, """
            |CREATE TABLE feature_flags_new (
            |    flagKey TEXT NOT NULL,
            |    flagValueString TEXT,
            |    missingValueReason TEXT,
            |    flagValueType TEXT NOT NULL,
            |    flagTarget TEXT NOT NULL,
            |    flagTargetValue TEXT NOT NULL,
            |    created_at_date_utc TEXT NOT NULL DEFAULT (date()),
            |
            |    PRIMARY KEY(flagKey, flagTarget, flagTargetValue)
            |)
            """.trimMargin(), 0)
        // SELECT * fills the six listed columns by position, so the old table must have exactly
        // these six columns in this order.
        driver.execute(null, """
            |INSERT INTO feature_flags_new(flagKey,
            |                              flagValueString,
            |                              missingValueReason,
            |                              flagValueType,
            |                              flagTarget,
            |                              flagTargetValue
            |                              ) SELECT * FROM feature_flags
            """.trimMargin(), 0)
        driver.execute(null, "DROP TABLE IF EXISTS feature_flags", 0)
        driver.execute(null, "ALTER TABLE feature_flags_new RENAME TO feature_flags", 0)
      }
      // Rebuilds the table again to replace the date column with updated_at_date_time_utc, copying
      // every row.
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, "DROP TABLE IF EXISTS feature_flags_new", 0)
        driver.execute(null, """
            |CREATE TABLE feature_flags_new (
            |    flagKey TEXT NOT NULL,
            |    flagValueString TEXT,
            |    missingValueReason TEXT,
            |    flagValueType TEXT NOT NULL,
            |    flagTarget TEXT NOT NULL,
            |    flagTargetValue TEXT NOT NULL,
            |    updated_at_date_time_utc TEXT NOT NULL DEFAULT (datetime('now')),
            |
            |    PRIMARY KEY(flagKey, flagTarget, flagTargetValue)
            |)
            """.trimMargin(), 0)
        // DATETIME turns a date-only value into that day at 00:00:00, so each copied row keeps its
        // day with a midnight time.
        driver.execute(null, """
            |INSERT INTO feature_flags_new(flagKey,
            |                              flagValueString,
            |                              missingValueReason,
            |                              flagValueType,
            |                              flagTarget,
            |                              flagTargetValue,
            |                              updated_at_date_time_utc
            |                              )
            |                                SELECT
            |                                   flagKey,
            |                                   flagValueString,
            |                                   missingValueReason,
            |                                   flagValueType,
            |                                   flagTarget,
            |                                   flagTargetValue,
            |                                   DATETIME(created_at_date_utc)
            |                                FROM feature_flags
            """.trimMargin(), 0)
        driver.execute(null, "DROP TABLE IF EXISTS feature_flags", 0)
        driver.execute(null, "ALTER TABLE feature_flags_new RENAME TO feature_flags", 0)
      }
      // Adds the column in place instead of rebuilding the table, and existing rows get NULL for
      // it.
      if (oldVersion <= 3 && newVersion > 3) {
        driver.execute(null, """
            |ALTER TABLE feature_flags ADD COLUMN valueExpirationHours INTEGER
            """.trimMargin(), 0)
      }
    }
  }
}
