package com.squareup.cdx.analytics.events

import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderErrorEventAnalyticsV2

/**
 * The ES1 event for a reader error, with the same fields as the ES2 one.
 */
fun ReaderErrorEventAnalyticsV2.createReaderErrorEs1Event(): ReaderErrorEs1Event =
  ReaderErrorEs1Event(
    crsReaderError = crsReaderError,
    readerType = readerType,
    connectionType = connectionType,
    firmwareVersion = firmwareVersion,
    serialNumber = serialNumber,
    cardReaderId = cardReaderId,
    connectionSessionTraceId = connectionSessionTraceId
  )
