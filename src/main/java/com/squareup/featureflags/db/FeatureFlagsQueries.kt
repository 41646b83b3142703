package com.squareup.featureflags.db

import com.squareup.featureflags.database.PersistedFlagTarget
import com.squareup.featureflags.database.PersistedFlagValueType
import com.squareup.featureflags.database.PersistedMissingValueReason
import shadow.com.squareup.sqldelight.Query
import shadow.com.squareup.sqldelight.Transacter

/** The statements on the feature_flags table. */
public interface FeatureFlagsQueries : Transacter {

  /** Every stored row. */
  public fun allFlags(): Query<Feature_flags>

  /** The rows stored for [flagTarget] under [flagTargetValue]. */
  public fun flagsForTarget(
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
  ): Query<Feature_flags>

  /** Stores a value, replacing the row of the same key, target and target value. */
  public fun insertOrReplaceFlag(
    flagKey: String,
    flagValueString: String?,
    missingValueReason: PersistedMissingValueReason?,
    flagValueType: PersistedFlagValueType,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
    valueExpirationHours: Long?,
  )

  public fun deleteFlag(
    flagKey: String,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
  )
}
