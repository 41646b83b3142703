package com.squareup.common.persistence

import com.squareup.common.observability.LogDriverDiagnosticLogger
import com.squareup.common.persistence.db.LogDatabase
import com.squareup.common.persistence.db.StoredLog

/**
 * The stored logs of [database], for every client that shares it. Each call is one statement or
 * one transaction; callers choose the thread.
 */
class SqlitePersistentStore(
  private val database: LogDatabase,
  private val logger: LogDriverDiagnosticLogger
) {
  fun insert(
    clientId: String,
    createdAt: Long,
    data: ByteArray
  ) {
    database.logsQueries.insert(clientId, createdAt, data)
  }

  fun count(clientId: String): Long = database.logsQueries.countForClient(clientId)

  /** The bytes of the logs stored by all clients. */
  fun storedBytes(): Long = database.logsQueries.totalSize()

  fun readOldest(
    clientId: String,
    limit: Int
  ): List<StoredLog> = database.logsQueries.selectOldest(clientId, limit.toLong())

  fun delete(ids: List<Long>) {
    if (ids.isEmpty()) return
    database.transaction {
      ids.forEach { database.logsQueries.deleteById(it) }
    }
    logger.log("ES: deleted %s stored logs", ids.size)
  }
}
