/*
 * Supplies a log database driver that holds LogDatabase only in memory, delegating all SqlDriver
 * calls to an AndroidSqliteDriver opened with the plain application context, so there is no file
 * to measure.
 */
package com.squareup.common.persistence

import android.app.Application
import com.squareup.common.persistence.db.LogDatabase
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.sqldelight.android.AndroidSqliteDriver
import shadow.com.squareup.sqldelight.db.SqlDriver

@LogDriverInMemoryDriver
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, boundType = LogDriverSqlDriver::class)
class RealSqliteInMemoryDriver @Inject constructor(
  application: Application
) : LogDriverSqlDriver, SqlDriver by AndroidSqliteDriver(
    schema = LogDatabase.Schema,
    context = application,
    name = null // Use an in-memory database.
  ) {

  /**
   * Always throws IllegalStateException, so no caller may ask this driver for its size.
   */
  override fun sizeInBytes(): Long = error("Not used!")
}
