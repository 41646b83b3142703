/*
 * Supplies the dropped-logs report message the log pipeline asks for. For unified eventing every
 * argument, including the drop counts, is ignored and the shared NOT_REAL message is returned.
 */
package com.squareup.unifiedeventing

import com.squareup.common.observability.DroppedLogCounter
import com.squareup.common.observability.DroppedLogFactory
import com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage

class UnifiedEventingDroppedEventsFactory : DroppedLogFactory<UnifiedEventingMessage> {
  /**
   * The same instance comes back on every call.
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
    diskReductionEnabled: Boolean,
  ): UnifiedEventingMessage = NOT_REAL
}
