/*
 * Supplies the bodies behind Database's invoke and Schema: one builds a DatabaseImpl from the
 * driver and adapter, and the other returns its single Schema object.
 */
package com.squareup.featureflags.impl.impl

import com.squareup.featureflags.db.Feature_flags
import com.squareup.featureflags.impl.Database
import kotlin.reflect.KClass
import shadow.com.squareup.sqldelight.db.SqlDriver

internal fun KClass<Database>.newInstance(driver: SqlDriver,
    feature_flagsAdapter: Feature_flags.Adapter): Database = DatabaseImpl(driver,
    feature_flagsAdapter)

internal fun KClass<Database>.getSchema(): SqlDriver.Schema = DatabaseImpl.Schema
