/*
 * Converts LocalDateTime to and from SQLite's "yyyy-MM-dd HH:mm:ss" text, so stored times keep
 * whole seconds only and no zone.
 */
package com.squareup.featureflags.database

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import shadow.com.squareup.sqldelight.ColumnAdapter

public object LocalDateTimeSqliteColumnAdapter : ColumnAdapter<LocalDateTime, String> {

  private const val SQLITE_DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
  private val parsingPattern = DateTimeFormatter.ofPattern(SQLITE_DATETIME_FORMAT)

  /**
   * Text in any other shape, such as one with fractional seconds, makes parsing throw.
   */
  override fun decode(databaseValue: String): LocalDateTime {
    return LocalDateTime.parse(databaseValue, parsingPattern)
  }

  override fun encode(value: LocalDateTime): String = value.format(parsingPattern)
}
