package com.squareup.common.persistence

import com.squareup.common.observability.DroppedLogCounter
import com.squareup.common.observability.DroppedLogCounter.DropType
import com.squareup.common.observability.LogDriverDiagnosticLogger
import com.squareup.logdriver.LogDatabaseWrapper
import com.squareup.logdriver.LogDatabaseWrapper.LogBatch
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Keeps new logs in [inMemoryPersistence] and writes to disk only when memory is full: then the
 * logs in memory move to [diskPersistence] in one go. Batches are read from disk first, since the
 * logs there are the older ones. A log larger than [logdriverMaxEventSize] bytes is dropped.
 *
 * The ids of a batch read from memory are negated, so [delete] can tell the two stores apart.
 */
class HybridPersistence<T>(
  private val inMemoryPersistence: SqlitePersistence<T>,
  private val diskPersistence: SqlitePersistence<T>,
  private val logStoreConverter: LogStoreConverter<T>,
  private val droppedLogCounter: DroppedLogCounter,
  private val logdriverMaxEventSize: Int,
  private val logClientId: String,
  private val inMemorySqliteHelper: SqlitePersistentStore,
  private val diskSqliteHelper: SqlitePersistentStore,
  private val logger: LogDriverDiagnosticLogger,
  private val persistenceClock: Clock,
  private val computationContext: CoroutineContext,
  private val ioContext: CoroutineContext
) : LogDatabaseWrapper<T> {

  override suspend fun insert(log: T) {
    val bytes = inMemoryPersistence.toBytes(log) ?: return
    if (bytes.size > logdriverMaxEventSize) {
      logger.log("ES: %s dropping a log of %s bytes", logClientId, bytes.size)
      droppedLogCounter.increment(DropType.EVENT_TOO_LARGE)
      return
    }
    withContext(ioContext) {
      if (!inMemoryPersistence.hasRoomFor(bytes.size)) moveMemoryToDisk()
      inMemoryPersistence.insertBytes(bytes)
    }
  }

  override suspend fun count(): Long = inMemoryPersistence.count() + diskPersistence.count()

  override suspend fun readBatch(): LogBatch<T> {
    val diskBatch = diskPersistence.readBatch()
    if (diskBatch.logs.isNotEmpty()) return diskBatch
    val memoryBatch = inMemoryPersistence.readBatch()
    return LogBatch(memoryBatch.ids.map { -it }, memoryBatch.logs)
  }

  override suspend fun delete(batch: LogBatch<T>) {
    val (memoryIds, diskIds) = batch.ids.partition { it < 0 }
    withContext(ioContext) {
      diskSqliteHelper.delete(diskIds)
      inMemorySqliteHelper.delete(memoryIds.map { -it })
    }
  }

  /** Moves this client's logs from memory to disk, oldest first. Call on [ioContext]. */
  private fun moveMemoryToDisk() {
    val stored = inMemorySqliteHelper.readOldest(logClientId, Int.MAX_VALUE)
    logger.log("ES: %s moving %s logs from memory to disk", logClientId, stored.size)
    stored.forEach { diskPersistence.insertBytes(it.data) }
    inMemorySqliteHelper.delete(stored.map { it.id })
  }
}
