package com.squareup.featureflags.db

import com.squareup.featureflags.database.PersistedFlagTarget
import com.squareup.featureflags.database.PersistedFlagValueType
import com.squareup.featureflags.database.PersistedMissingValueReason
import org.threeten.bp.LocalDateTime
import shadow.com.squareup.sqldelight.ColumnAdapter

/** A row of the feature_flags table, in column order. */
public data class Feature_flags(
  val flagKey: String,
  val flagValueString: String?,
  val missingValueReason: PersistedMissingValueReason?,
  val flagValueType: PersistedFlagValueType,
  val flagTarget: PersistedFlagTarget,
  val flagTargetValue: String,
  val updated_at_date_time_utc: LocalDateTime,
  val valueExpirationHours: Long?,
) {
  /** Converts the columns stored as text, in column order. */
  public class Adapter(
    public val missingValueReasonAdapter: ColumnAdapter<PersistedMissingValueReason, String>,
    public val flagValueTypeAdapter: ColumnAdapter<PersistedFlagValueType, String>,
    public val flagTargetAdapter: ColumnAdapter<PersistedFlagTarget, String>,
    public val updated_at_date_time_utcAdapter: ColumnAdapter<LocalDateTime, String>,
  )
}
