package com.squareup.common.persistence

import com.squareup.common.observability.DroppedLogCounter
import com.squareup.common.observability.DroppedLogCounter.DropType
import com.squareup.common.observability.LogDriverDiagnosticLogger
import com.squareup.common.persistence.db.LogDatabase
import com.squareup.logdriver.LogDatabaseWrapper
import com.squareup.logdriver.LogDatabaseWrapper.LogBatch
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** How much room a store takes. */
class StorageInfo(private val usedSize: () -> Long) {
  /** The bytes the store takes now. */
  fun usedSizeBytes(): Long = usedSize()
}

/**
 * The logs of the client [logClientId], kept in the SQLite [database] of [sqlDriver] as the bytes
 * that [logStoreConverter] makes of them. A log that would make the stored logs exceed
 * [maxDatabaseSizeBytes], or that cannot be stored, is dropped and counted in [droppedLogCounter].
 * Statements run on [ioContext], conversions on [computationContext].
 */
class SqlitePersistence<T>(
  private val logClientId: String,
  private val logStoreConverter: LogStoreConverter<T>,
  private val logger: LogDriverDiagnosticLogger,
  private val droppedLogCounter: DroppedLogCounter,
  private val maxDatabaseSizeBytes: Int,
  private val persistenceClock: Clock,
  private val sqlDriver: LogDriverSqlDriver,
  private val computationContext: CoroutineContext,
  private val ioContext: CoroutineContext,
  private val database: LogDatabase,
  private val sqliteHelper: SqlitePersistentStore
) : LogDatabaseWrapper<T> {

  override suspend fun insert(log: T) {
    val bytes = toBytes(log) ?: return
    withContext(ioContext) { insertBytes(bytes) }
  }

  override suspend fun count(): Long = withContext(ioContext) { sqliteHelper.count(logClientId) }

  override suspend fun readBatch(): LogBatch<T> {
    val stored = withContext(ioContext) { sqliteHelper.readOldest(logClientId, BATCH_SIZE) }
    val decoded = stored.parallelMap(computationContext) { storedLog ->
      storedLog.id to try {
        logStoreConverter.fromBytes(storedLog.data)
      } catch (e: RuntimeException) {
        logger.report(e)
        null
      }
    }
    // Logs that cannot be read back would never upload; they are removed and counted.
    val unreadable = decoded.filter { it.second == null }.map { it.first }
    if (unreadable.isNotEmpty()) {
      withContext(ioContext) { sqliteHelper.delete(unreadable) }
      droppedLogCounter.increment(DropType.READ_FAILED, unreadable.size)
    }
    val readable = decoded.filter { it.second != null }
    @Suppress("UNCHECKED_CAST")
    return LogBatch(readable.map { it.first }, readable.map { it.second as T })
  }

  override suspend fun delete(batch: LogBatch<T>) {
    withContext(ioContext) { sqliteHelper.delete(batch.ids) }
  }

  /** The room the database takes, as its driver measures it. */
  fun storageInfo(): StorageInfo = StorageInfo { sqlDriver.sizeInBytes() }

  /** The bytes of [log], or null when it cannot be converted (then it is counted as dropped). */
  internal suspend fun toBytes(log: T): ByteArray? =
    try {
      withContext(computationContext) { logStoreConverter.toBytes(log) }
    } catch (e: RuntimeException) {
      logger.report(e)
      droppedLogCounter.increment(DropType.WRITE_FAILED)
      null
    }

  /** True when [size] more bytes fit under [maxDatabaseSizeBytes]. Call on [ioContext]. */
  internal fun hasRoomFor(size: Int): Boolean =
    sqliteHelper.storedBytes() + size <= maxDatabaseSizeBytes

  /** Stores [bytes] when they fit, else counts them as dropped. Call on [ioContext]. */
  internal fun insertBytes(bytes: ByteArray): Boolean {
    if (!hasRoomFor(bytes.size)) {
      logger.log("ES: %s store full; dropping a log of %s bytes", logClientId, bytes.size)
      droppedLogCounter.increment(DropType.STORAGE_FULL)
      return false
    }
    return try {
      sqliteHelper.insert(logClientId, persistenceClock.currentTimeMillis(), bytes)
      true
    } catch (e: RuntimeException) {
      logger.report(e)
      droppedLogCounter.increment(DropType.WRITE_FAILED)
      false
    }
  }

  companion object {
    /** How many logs one batch holds at most. */
    const val BATCH_SIZE: Int = 100
  }
}
