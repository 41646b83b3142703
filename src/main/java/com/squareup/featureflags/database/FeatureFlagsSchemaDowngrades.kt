/*
 * Each downgrade rebuilds feature_flags by copy and swap: it creates feature_flags_new in the
 * older shape, copies the rows over, drops the old table and renames the new one. Each step
 * expects the shape of the version above it, so they run in order from the current version down.
 * For example, 4 to 2 is from4To3 and then from3To2.
 */
package com.squareup.featureflags.database

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Downgrade steps of the feature_flags table, the inverse of the schema's migration blocks: each
 * leaves the table in the shape of the version one lower.
 */

/** Version 4 to 3: drops the valueExpirationHours column. */
internal fun SupportSQLiteDatabase.from4To3() {
  // Removes any leftover feature_flags_new, so the CREATE TABLE below cannot fail on an existing
  // name.
  execSQL("DROP TABLE IF EXISTS feature_flags_new")
  execSQL(
    """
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
    """.trimMargin()
  )
  // valueExpirationHours is left out of both column lists, so its values are dropped.
  execSQL(
    """
    |INSERT INTO feature_flags_new(flagKey, flagValueString, missingValueReason, flagValueType,
    |                              flagTarget, flagTargetValue, updated_at_date_time_utc)
    |  SELECT flagKey, flagValueString, missingValueReason, flagValueType,
    |         flagTarget, flagTargetValue, updated_at_date_time_utc
    |  FROM feature_flags
    """.trimMargin()
  )
  // The rename below only succeeds once the old name is free.
  execSQL("DROP TABLE IF EXISTS feature_flags")
  execSQL("ALTER TABLE feature_flags_new RENAME TO feature_flags")
}

/** Version 3 to 2: the update time goes back to a creation date. */
internal fun SupportSQLiteDatabase.from3To2() {
  execSQL("DROP TABLE IF EXISTS feature_flags_new")
  execSQL(
    """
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
    """.trimMargin()
  )
  // DATE() keeps only the day part of each update time, so the time of day is lost.
  execSQL(
    """
    |INSERT INTO feature_flags_new(flagKey, flagValueString, missingValueReason, flagValueType,
    |                              flagTarget, flagTargetValue, created_at_date_utc)
    |  SELECT flagKey, flagValueString, missingValueReason, flagValueType,
    |         flagTarget, flagTargetValue, DATE(updated_at_date_time_utc)
    |  FROM feature_flags
    """.trimMargin()
  )
  execSQL("DROP TABLE IF EXISTS feature_flags")
  execSQL("ALTER TABLE feature_flags_new RENAME TO feature_flags")
}
