/*
 * Builds the report that the observability layer uploads about logs it dropped. It is a CDP track
 * event that carries the drop counts and the uploader's queue and storage settings. It is wrapped
 * with its own API key and turned into a CdpMessageJson by logFactory.
 */
package com.squareup.cdp

import android.os.SystemClock
import com.squareup.cdp.internal.EnvironmentHolder
import com.squareup.cdp.internal.json.CdpMessageJson
import com.squareup.cdp.messages.CdpEntity
import com.squareup.cdp.messages.CdpMessage
import com.squareup.cdp.messages.CdpMessageWrapper
import com.squareup.common.observability.DroppedLogCounter
import com.squareup.common.observability.DroppedLogFactory
import com.squareup.logdriver.LogFactory

/**
 * Used as both the anonymous entity type and the event name of the report.
 */
internal const val DROPPED_EVENTS_EVENT_NAME = "DroppedEvents"

class CdpDroppedEventsFactory(
  private val logFactory: LogFactory<CdpMessageJson, CdpMessageWrapper, EnvironmentHolder>,
  private val droppedEventsApiKey: String
) : DroppedLogFactory<CdpMessageJson> {
  /**
   * When counts is null, the "counts" property is null. Otherwise each DropType is replaced by its
   * key, and if two types share a key, the later entry wins.
   */
  override fun createDroppedLogsLog(
    counts: Map<DroppedLogCounter.DropType, Int>?,
    batchSize: Int,
    useWorkManager: Boolean,
    flushOnStop: Boolean,
    resumedUploadInterval: Long,
    maxQueueSize: Int,
    sqliteFileSize: Long,
    maxEventSize: Int,
    diskDbSize: Int,
    memDbSize: Int,
    diskReductionEnabled: Boolean
  ): CdpMessageJson {

    // "use_sqlite" is always sent as true, whatever the arguments are.
    val droppedEvent = CdpMessage.Track(
        entity = CdpEntity.ofAnonymousType(DROPPED_EVENTS_EVENT_NAME),
        event = DROPPED_EVENTS_EVENT_NAME,
        properties = mapOf(
            "counts" to counts?.mapKeys { it.key.key },
            "batch_size" to batchSize,
            "use_work_manager" to useWorkManager,
            "use_sqlite" to true,
            "flush_on_stop" to flushOnStop,
            "resumed_upload_interval" to resumedUploadInterval,
            "max_queue_size" to maxQueueSize,
            "sqlite_file_size" to sqliteFileSize,
            "max_event_size" to maxEventSize,
            "disk_db_size" to diskDbSize,
            "mem_db_size" to memDbSize,
            "disk_reduction_enabled" to diskReductionEnabled
        )
    )

    // Stamps the log with wall-clock time and with SystemClock uptime, which does not count deep
    // sleep.
    return logFactory.create(
        appLog = CdpMessageWrapper(
            apiKey = droppedEventsApiKey,
            message = droppedEvent
        ),
        logTimeMillis = System.currentTimeMillis(),
        uptimeMillis = SystemClock.uptimeMillis()
    )
  }
}
