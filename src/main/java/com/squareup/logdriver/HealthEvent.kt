package com.squareup.logdriver

import com.squareup.common.observability.DroppedLogCounter

/**
 * Represents a health event for logdriver.
 *
 * Subtypes of HealthEvent specify the type of event and provide data associated with the event.
 */
sealed class HealthEvent {
  abstract val messageName: String
  /**
   * Name and version are non-null in every subtype, so each event must identify its library.
   */
  abstract val libraryName: String
  abstract val libraryVersion: String
  /**
   * This is the only nullable field shared by all subtypes, so observers must handle a missing CDP
   * version.
   */
  abstract val cdpVersion: String?

  /**
   * Health log event that contains metadata information for the associated logs in the event's
   * batch.
   *
   * @param messageName: the health event message name.
   * @param libraryName: the library name.
   * @param libraryVersion: the library version number.
   * @param cdpVersion: the CDP version number.
   * @param batchSize: the number of logs in the associated batch.
   * @param requestLatency: the optional latency of the request.
   * @param httpStatus: an optional HTTP status code.
   * @param error: an optional error description.
   */
  data class BatchEvent(
    @Transient override val messageName: String,
    override val libraryName: String,
    override val libraryVersion: String,
    override val cdpVersion: String?,
    val batchSize: Int,
    val requestLatency: Long? = null,
    val httpStatus: Int? = null,
    val error: String? = null
  ) : HealthEvent() {
    /**
     * The form the uploaders write, with the field names of the health log: [schema_ver] is the
     * CDP version, [call_duration_ms] the request latency and [failed_reason] the error.
     */
    constructor(
      message: String,
      lib_name: String,
      lib_ver: String,
      schema_ver: String?,
      batch_size: Int,
      http_status: Int?,
      call_duration_ms: Long?,
      failed_reason: String? = null
    ) : this(message, lib_name, lib_ver, schema_ver, batch_size, call_duration_ms, http_status, failed_reason)
  }

  /**
   * Health log event describing counts of dropped logs per [DroppedLogCounter.DropType] category.
   */
  data class DroppedLogEvent(
    override val messageName: String,
    override val libraryName: String,
    override val libraryVersion: String,
    override val cdpVersion: String?,
    val counts: Map<DroppedLogCounter.DropType, Int>?,
    val batchSize: Int,
    val useWorkManager: Boolean,
    val flushOnStop: Boolean,
    val resumedUploadInterval: Long,
    val maxQueueSize: Int = 0,
    val sqliteFileSize: Long = 0L,
    val maxEventSize: Int = 0,
    val diskDbSize: Int = 0,
    val memDbSize: Int = 0,
    val diskReductionEnabled: Boolean = false
  ) : HealthEvent()
}
