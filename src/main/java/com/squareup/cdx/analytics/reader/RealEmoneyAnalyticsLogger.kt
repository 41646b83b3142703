/*
 * Buffers e-money reader analytics events in memory and hands them to Analytics in one batch. Each
 * add method wraps its payload with the matching EmoneyEvent factory and passes the event to
 * recordEvent. recordEvent stamps the event with the wall-clock time and appends it to the shared
 * events list. Nothing reaches Analytics until sendEvents runs, which logs the buffered events in
 * the order they were added and then empties the list.
 */
package com.squareup.cdx.analytics.reader

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.events.EmoneyEvent
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnAudioMessageAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnCommunicationAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnMiryoAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnProxyMessageAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = AppScope::class)
class RealEmoneyAnalyticsLogger @Inject constructor(
  private val analytics: Analytics,
) : EmoneyAnalyticsLogger {
  /**
   * Holds the events recorded since the last sendEvents call, oldest first; any add after
   * sendEvents starts a new batch.
   */
  private val events = mutableListOf<EmoneyEvent>()

  override fun addTmnNetworkFailure(tmnToTmnAnalytics: TmnToTmnAnalytics) {
    recordEvent(EmoneyEvent.addTmnNetworkFailure(tmnToTmnAnalytics))
  }

  override fun addTmnNetworkSuccess(tmnToTmnAnalytics: TmnToTmnAnalytics) {
    recordEvent(EmoneyEvent.addTmnNetworkSuccess(tmnToTmnAnalytics))
  }

  override fun addTmnCardWriteStarted(tmnMiryoAnalytics: TmnMiryoAnalytics) {
    recordEvent(EmoneyEvent.addTmnCardWriteStarted(tmnMiryoAnalytics))
  }

  override fun addShouldEnterMiryo(tmnMiryoAnalytics: TmnMiryoAnalytics) {
    recordEvent(EmoneyEvent.addShouldEnterMiryo(tmnMiryoAnalytics))
  }

  override fun addShouldNotEnterMiryo(tmnAnalytics: TmnAnalytics) {
    recordEvent(EmoneyEvent.addShouldNotEnterMiryo(tmnAnalytics))
  }

  override fun addAbleToStartMiryo(tmnMiryoAnalytics: TmnMiryoAnalytics) {
    recordEvent(EmoneyEvent.addAbleToStartMiryo(tmnMiryoAnalytics))
  }

  override fun addSendingPacketData(tmnProxyMessageAnalytics: TmnProxyMessageAnalytics) {
    recordEvent(EmoneyEvent.addSendingPacketData(tmnProxyMessageAnalytics))
  }

  override fun addSentPacketData(tmnToTmnAnalytics: TmnToTmnAnalytics) {
    recordEvent(EmoneyEvent.addSentPacketData(tmnToTmnAnalytics))
  }

  override fun addSendingReaderTmnData(tmnCommunicationAnalytics: TmnCommunicationAnalytics) {
    recordEvent(EmoneyEvent.addSendingReaderTmnData(tmnCommunicationAnalytics))
  }

  override fun addStartingPaymentOnReader(tmnAnalytics: TmnAnalytics) {
    recordEvent(EmoneyEvent.addStartingPaymentOnReader(tmnAnalytics))
  }

  override fun addPlayedAudioMessage(tmnAudioMessageAnalytics: TmnAudioMessageAnalytics) {
    recordEvent(EmoneyEvent.addPlayedAudioMessage(tmnAudioMessageAnalytics))
  }

  /**
   * Events are logged in insertion order and then cleared, so a second call with no adds in
   * between logs nothing; an empty list logs no event at all.
   */
  override fun sendEvents() {
    events.forEach(analytics::logEvent)
    events.clear()
  }

  /**
   * recordedAt is set when the event is added, not when it is sent, so events sent in one batch
   * keep the separate times at which each was recorded.
   */
  private fun recordEvent(event: EmoneyEvent) {
    event.recordedAt = System.currentTimeMillis()
    events.add(event)
  }
}
