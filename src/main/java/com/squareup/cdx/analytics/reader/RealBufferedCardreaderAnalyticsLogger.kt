package com.squareup.cdx.analytics.reader

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.events.ReaderEs2Event
import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.metron.events.LogEvent
import com.squareup.metron.logger.MetronLogger
import com.squareup.mortar.asCoroutineScope
import com.squareup.thread.Computation
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import logcat.LogPriority
import logcat.logcat
import mortar.MortarScope
import mortar.Scoped
import org.jetbrains.annotations.VisibleForTesting
import org.threeten.bp.Instant
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Logs analytics events to an in memory buffer that is flushed in batches to
 * [Analytics][com.squareup.analytics.Analytics].
 *
 * Logger state (the message buffer) is provisioned as a singleton that lives in app scope.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, boundType = BufferedCardreaderAnalyticsLogger::class)
@ContributesMultibindingScoped(AppScope::class)
class RealBufferedCardreaderAnalyticsLogger @Inject constructor(
  private val analytics: Analytics,
  private val metronLogger: MetronLogger,
  @Computation private val computationContext: CoroutineContext
) : BufferedCardreaderAnalyticsLogger, Scoped {

  companion object {
    private const val TAG = "RealBufferedCardreaderAnalyticsLogger"

    /**
     * Once 128 events are held, each new event evicts the oldest, so one flush carries at most 128
     * events.
     */
    @VisibleForTesting
    const val MAX_BUFFER_SIZE = 128

    /**
     * Up to 16 drained batches can wait for upload; a further flush while all 16 are pending makes
     * flushBuffer throw.
     */
    @VisibleForTesting
    const val PENDING_BATCH_COUNT = 16
  }

  private val messageBuffer = Collections.synchronizedList(mutableListOf<ReaderEs2Event>())

  /**
   * Implement a classic microbatch queue handler using a fixed-size channel for admission control.
   */
  private val uploadBatches = Channel<List<ReaderEs2Event>>(PENDING_BATCH_COUNT)

  // Workflow can log with no context, RealBufferedCardreaderAnalyticsLogger will fill in a reasonable timestamp.
  override fun logBufferedReaderMessage(readerMessageAnalytics: CardreaderAnalytics.ReaderMessageAnalytics) {
    addEvent { ReaderEs2Event.createReaderMessageEvent(readerMessageAnalytics) }
  }

  override fun logBufferedReaderInteractionEvent(readerPaymentEventAnalytics: CardreaderAnalytics.ReaderPaymentEventAnalytics) {
    addEvent { ReaderEs2Event.createReaderInteractionEvent(readerPaymentEventAnalytics) }
  }

  /**
   * The timestamp is taken when the event enters the buffer, not at upload, and is the one later
   * passed to replay.
   */
  private fun addEvent(eventBuilder: () -> ReaderEs2Event) {
    if (isBufferFull()) {
      // Drop the oldest message to preserve most recently updated messages.
      messageBuffer.removeFirstOrNull()
    }
    // Append the new record into the buffer.
    messageBuffer.add(eventBuilder().apply { recordedAt(Instant.now().toEpochMilli(), TimeUnit.MILLISECONDS) })
  }

  /**
   * Copies the entire message buffer into a batch and enqueues it for upload, clearing the buffer.
   */
  override fun flushBuffer() {
    // An empty buffer enqueues nothing. trySend never suspends: with the channel full it fails,
    // error() throws IllegalStateException, and the drained events are not put back.
    drainBuffer().takeUnless(List<*>::isEmpty)?.let {
      val result = uploadBatches.trySend(it)
      if (result.isFailure) error("Failed to enqueue batch of ${it.size} events. Work queue full!")
    }
  }

  /**
   * Consume uploadBatches - the set of message groups that have been snapshotted from live activity.
   * Each upload will log to ES2 and write to replay, with a 1ms time slice to ensure ordering.
   */
  override fun onEnterScope(scope: MortarScope) {
    // A single consumer uploads batches one at a time in the order they were enqueued, until the
    // scope is cancelled.
    scope.asCoroutineScope(computationContext).launch {
      uploadBatches.consumeEach { events ->
        logcat(TAG, LogPriority.INFO) { "Uploading ${events.size} buffered events" }
        events.forEach { event -> logEvent(event) }
      }
    }
  }

  /**
   * Events are logged one after another, so the 1 ms delay gives each its own slice; a full batch
   * of 128 takes at least 128 ms.
   */
  private suspend fun logEvent(event: ReaderEs2Event) {
    // log to ES2
    analytics.logReaderEventToEs2(event)

    // and write to replay
    metronLogger.log(
        LogEvent.ReaderEvent(
            event,
            event.recordedAt
        )
    )
    // Enforce 1ms slice time.
    delay(1)
  }

  override fun onExitScope() {
    // no-op
  }

  /**
   * The batch is copied before clearing, so events added afterwards never change a batch already
   * handed to the channel.
   */
  private fun drainBuffer(): List<ReaderEs2Event> =
    synchronized(messageBuffer) { ArrayList(messageBuffer).also { messageBuffer.clear() } }

  private fun isBufferFull(): Boolean = messageBuffer.size >= MAX_BUFFER_SIZE
}
