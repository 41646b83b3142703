package com.squareup.cdx.analytics.reader

/**
 * Accepts only reader message and payment event analytics; flushBuffer releases every buffered
 * event of both kinds.
 */
interface BufferedCardreaderAnalyticsLogger {

  /**
   * Logs selected reader message interactions to be buffered.
   */
  fun logBufferedReaderMessage(readerMessageAnalytics: CardreaderAnalytics.ReaderMessageAnalytics)

  /**
   * Logs selected reader payment event interactions to be buffered.
   */
  fun logBufferedReaderInteractionEvent(readerPaymentEventAnalytics: CardreaderAnalytics.ReaderPaymentEventAnalytics)

  /**
   * Flushes all buffered events.
   */
  fun flushBuffer()
}
