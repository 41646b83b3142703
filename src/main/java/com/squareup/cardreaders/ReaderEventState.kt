package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareAssetInfo
import com.squareup.cardreader.SystemFeatureOutput

/**
 * Events reported by a reader.
 *
 * @param readerErrors If our internals are reporting readerErrors
 * @param traceIdInfo Current trace ids being reported by this reader
 * @param firmwareAssets Firmware assets reported by this reader
 */
data class ReaderEventState(
  val readerErrors: Set<SystemFeatureOutput.ReaderNotification> = emptySet(),
  val traceIdInfo: TraceIdInfo = TraceIdInfo(),
  val firmwareAssets: List<FirmwareAssetInfo> = emptyList()
)
