/*
 * When run as a flow body, asks the connected reader for its enable_record_v2 feature flag; this
 * body never emits to the collector itself.
 */
package com.squareup.cdx.record

import com.squareup.cardreader.SystemFeatureMessage
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.cardreaders.Cardreader
import kotlinx.coroutines.flow.FlowCollector

internal class ReaderFeatureFlagCollector(
  private val reader: Cardreader.Connected.ConnectedSmart
) : suspend (FlowCollector<SystemFeatureOutput>) -> Unit {
  override suspend fun invoke(collector: FlowCollector<SystemFeatureOutput>) {
    reader.sendMessage(SystemFeatureMessage.GetReaderFeatureFlag("enable_record_v2"))
  }
}
