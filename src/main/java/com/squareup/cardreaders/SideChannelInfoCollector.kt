/*
 * Consumes BLE side-channel scan results. A non-null result is logged and then forwarded to the
 * connector's analytics logger. A null result only produces a log line and sends no analytics
 * event.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.BluetoothSideChannelInfo
import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import logcat.LogPriority
import logcat.logcat

internal class SideChannelInfoCollector(
  private val scope: CoroutineScope,
  private val connector: BleConnector
) : FlowCollector<BluetoothSideChannelInfo?> {
  override suspend fun emit(sideChannelInfo: BluetoothSideChannelInfo?) {
    when {
      sideChannelInfo != null -> {
        scope.logcat(LogPriority.INFO) { "Got BLE side channel information: $sideChannelInfo" }
        // The event tags the reader with cardreaderIdentifier.analyticsName() and passes five
        // side-channel fields by position. Reordering them would shift values into the wrong
        // parameters.
        connector.cardreaderAnalyticsLogger.logBleSideChannelScanResult(
          CardreaderAnalytics.BleSideChannelAnalytics(
            connector.cardreaderIdentifier.analyticsName(),
            sideChannelInfo.lastBondingFailureCode,
            sideChannelInfo.lastDisconnectReasonCode,
            sideChannelInfo.bleDiagnosticStatusCode,
            sideChannelInfo.coreDumpPresent,
            sideChannelInfo.connectionSessionTraceId,
          )
        )
      }
      else ->
        scope.logcat(LogPriority.INFO) { "No BLE side channel information found" }
    }
  }
}
