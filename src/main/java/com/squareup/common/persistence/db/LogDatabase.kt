package com.squareup.common.persistence.db

import shadow.com.squareup.sqldelight.TransacterImpl
import shadow.com.squareup.sqldelight.db.SqlDriver

/**
 * The log driver's database: one table of stored logs, each the bytes of one server log of a
 * client, in the order they were stored.
 */
class LogDatabase(driver: SqlDriver) : TransacterImpl(driver) {
  val logsQueries: LogsQueries = LogsQueries(driver)

  object Schema : SqlDriver.Schema {
    override val version: Int
      get() = 1

    override fun create(driver: SqlDriver) {
      driver.execute(null, """
          |CREATE TABLE logs (
          |  id INTEGER PRIMARY KEY AUTOINCREMENT,
          |  client_id TEXT NOT NULL,
          |  created_at INTEGER NOT NULL,
          |  size INTEGER NOT NULL,
          |  data BLOB NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, "CREATE INDEX logs_client_id ON logs(client_id, id)", 0)
    }

    /** There is one version so far; nothing to migrate. */
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ) {
    }
  }
}
