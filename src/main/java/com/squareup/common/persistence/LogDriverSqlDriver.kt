package com.squareup.common.persistence

import shadow.com.squareup.sqldelight.db.SqlDriver

/** The SQL driver of the log driver's database, which can tell how much room the database takes. */
interface LogDriverSqlDriver : SqlDriver {
  /** The size of the database on disk, in bytes. */
  fun sizeInBytes(): Long
}
