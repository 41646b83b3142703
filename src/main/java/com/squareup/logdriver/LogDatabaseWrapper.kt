package com.squareup.logdriver

/**
 * Where a logdriver client keeps its server logs of type [T] until they are uploaded: the disk
 * store, or the in-memory store backed by the disk one.
 */
interface LogDatabaseWrapper<T> {
  /** Stores [log] at the end of the queue. */
  suspend fun insert(log: T)

  /** How many logs are stored. */
  suspend fun count(): Long

  /** The oldest stored logs, as many as fit in one upload; empty when none are stored. */
  suspend fun readBatch(): LogBatch<T>

  /** Removes the logs of [batch] from the store. */
  suspend fun delete(batch: LogBatch<T>)

  /**
   * Logs read from a store, with the ids the store knows them by.
   */
  data class LogBatch<T>(
    val ids: List<Long>,
    val logs: List<T>
  )
}
