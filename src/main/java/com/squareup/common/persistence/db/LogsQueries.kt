package com.squareup.common.persistence.db

import shadow.com.squareup.sqldelight.db.SqlDriver

/** A stored log: its id, and the bytes it was stored as. */
data class StoredLog(
  val id: Long,
  val data: ByteArray
)

/** The statements on the table of stored logs. */
class LogsQueries(private val driver: SqlDriver) {
  fun insert(
    clientId: String,
    createdAt: Long,
    data: ByteArray
  ) {
    driver.execute(
      null,
      "INSERT INTO logs (client_id, created_at, size, data) VALUES (?, ?, ?, ?)",
      4
    ) {
      bindString(1, clientId)
      bindLong(2, createdAt)
      bindLong(3, data.size.toLong())
      bindBytes(4, data)
    }
  }

  fun countForClient(clientId: String): Long =
    driver.executeQuery(null, "SELECT COUNT(*) FROM logs WHERE client_id = ?", 1) {
      bindString(1, clientId)
    }.use { cursor -> if (cursor.next()) cursor.getLong(0) ?: 0L else 0L }

  /** The bytes of all stored logs, of every client. */
  fun totalSize(): Long =
    driver.executeQuery(null, "SELECT COALESCE(SUM(size), 0) FROM logs", 0)
      .use { cursor -> if (cursor.next()) cursor.getLong(0) ?: 0L else 0L }

  /** The oldest [limit] logs of [clientId], oldest first. */
  fun selectOldest(
    clientId: String,
    limit: Long
  ): List<StoredLog> =
    driver.executeQuery(
      null,
      "SELECT id, data FROM logs WHERE client_id = ? ORDER BY id LIMIT ?",
      2
    ) {
      bindString(1, clientId)
      bindLong(2, limit)
    }.use { cursor ->
      buildList {
        while (cursor.next()) add(StoredLog(cursor.getLong(0)!!, cursor.getBytes(1)!!))
      }
    }

  fun deleteById(id: Long) {
    driver.execute(null, "DELETE FROM logs WHERE id = ?", 1) {
      bindLong(1, id)
    }
  }
}
