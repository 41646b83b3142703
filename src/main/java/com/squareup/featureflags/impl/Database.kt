/*
 * Defines the database entry point, which offers transactions plus the feature-flag queries;
 * construction and the schema are both handed off to extension functions on this interface's
 * class.
 */
package com.squareup.featureflags.impl

import com.squareup.featureflags.db.FeatureFlagsQueries
import com.squareup.featureflags.db.Feature_flags
import com.squareup.featureflags.impl.impl.getSchema
import com.squareup.featureflags.impl.impl.newInstance
import shadow.com.squareup.sqldelight.Transacter
import shadow.com.squareup.sqldelight.db.SqlDriver

interface Database : Transacter {
  val featureFlagsQueries: FeatureFlagsQueries

  companion object {
    operator fun invoke(
      driver: SqlDriver,
      feature_flagsAdapter: Feature_flags.Adapter
    ): Database = Database::class.newInstance(
      driver,
      feature_flagsAdapter = feature_flagsAdapter
    )

    /**
     * A getter with no backing field, so each access asks getSchema again.
     */
    val Schema: SqlDriver.Schema
      get() = Database::class.getSchema()
  }
}
