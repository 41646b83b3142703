/*
 * Declares a collector for the steps of one e-money (TMN) payment. Callers use the add methods as
 * each step happens, each taking that step's analytics value, and then call sendEvents to log what
 * was collected. What happens to steps added after sendEvents is left to the implementation.
 */
package com.squareup.cdx.analytics.reader

import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnAudioMessageAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnCommunicationAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnMiryoAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnProxyMessageAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics

/**
 * Collects the steps of an e-money (TMN) payment; [sendEvents] logs what was collected.
 */
interface EmoneyAnalyticsLogger {
  fun addTmnNetworkFailure(tmnToTmnAnalytics: TmnToTmnAnalytics)

  fun addTmnNetworkSuccess(tmnToTmnAnalytics: TmnToTmnAnalytics)

  fun addTmnCardWriteStarted(tmnMiryoAnalytics: TmnMiryoAnalytics)

  /**
   * Entering miryo carries a TmnMiryoAnalytics, while the opposite outcome on the next line
   * carries only the plainer TmnAnalytics.
   */
  fun addShouldEnterMiryo(tmnMiryoAnalytics: TmnMiryoAnalytics)

  fun addShouldNotEnterMiryo(tmnAnalytics: TmnAnalytics)

  fun addAbleToStartMiryo(tmnMiryoAnalytics: TmnMiryoAnalytics)

  fun addSendingPacketData(tmnProxyMessageAnalytics: TmnProxyMessageAnalytics)

  fun addSentPacketData(tmnToTmnAnalytics: TmnToTmnAnalytics)

  fun addSendingReaderTmnData(tmnCommunicationAnalytics: TmnCommunicationAnalytics)

  fun addStartingPaymentOnReader(tmnAnalytics: TmnAnalytics)

  fun addPlayedAudioMessage(tmnAudioMessageAnalytics: TmnAudioMessageAnalytics)

  /**
   * Call this once the payment is over, after its last add.
   */
  fun sendEvents()
}
