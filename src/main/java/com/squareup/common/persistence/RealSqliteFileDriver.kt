/*
 * Provides the disk-backed log database driver: every SqlDriver call is delegated to an
 * AndroidSqliteDriver built on the LogDatabase schema at the path from SqliteFileDetails, and
 * sizeInBytes reads that same file's length.
 */
package com.squareup.common.persistence

import android.app.Application
import com.squareup.appenginenamespacing.BypassNamespacingRedirectForDbContextWrapper
import com.squareup.common.persistence.db.LogDatabase
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.sqldelight.android.AndroidSqliteDriver
import shadow.com.squareup.sqldelight.db.SqlDriver

@LogDriverSqlFileDriver
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, boundType = LogDriverSqlDriver::class)
class RealSqliteFileDriver @Inject constructor(
  application: Application,
  private val fileDetails: SqliteFileDetails
) : LogDriverSqlDriver, SqlDriver by AndroidSqliteDriver(
    schema = LogDatabase.Schema,
    context = BypassNamespacingRedirectForDbContextWrapper(application),
    name = fileDetails.name
  ) {

  /**
   * Reads the file's current length, so it returns 0 before the database file exists.
   */
  override fun sizeInBytes(): Long = fileDetails.fileSizeInBytes()
}
