/*
 * Wraps reader firmware update analytics in ES2 events for the reader catalog. The constructor is
 * private, so every event comes from one factory per update stage. Each factory passes a fixed
 * event name and its payload to create, which stores the payload as a JSON string in
 * reader_telemetry_data_rawdata.
 */
package com.squareup.cdx.analytics.events

import com.squareup.cdx.analytics.FirmwareUpdateAnalytics
import com.squareup.eventstream.v2.AppEvent
import kotlinx.serialization.json.Json

/**
 * A reader firmware update event; [reader_telemetry_data_rawdata] is the analytics payload in
 * JSON.
 */
class FirmwareEs2Event private constructor(
  val hw_event_name: String,
  val reader_telemetry_data_rawdata: String
) : AppEvent(PeripheralEventValue.READER_CATALOG.value) {

  /**
   * Not a constructor argument, so every instance reports the Reader type and no factory can
   * change it.
   */
  val hw_event_type = PeripheralEventValue.READER.value

  /**
   * Shows only the name and the JSON payload; hw_event_type is left out.
   */
  override fun toString(): String = "FirmwareEs2Event($hw_event_name, $reader_telemetry_data_rawdata)"

  companion object {
    /**
     * Every stage goes through the FirmwareUpdateAnalytics serializer rather than the subtype's
     * own, so all six factories share one encoding path.
     */
    private fun create(name: String, analytics: FirmwareUpdateAnalytics) = FirmwareEs2Event(
      hw_event_name = name,
      reader_telemetry_data_rawdata =
        Json.encodeToString(FirmwareUpdateAnalytics.serializer(), analytics)
    )

    fun createEs2FirmwareUpdateStartingEvent(
      analytics: FirmwareUpdateAnalytics.UpdateStartingAnalytics
    ) = create("Firmware Update Starting", analytics)

    fun createEs2FirmwareUpdateRetryingEvent(
      analytics: FirmwareUpdateAnalytics.UpdateRetryingAnalytics
    ) = create("Firmware Update Retrying", analytics)

    fun createEs2FirmwareUpdateCompleteEvent(
      analytics: FirmwareUpdateAnalytics.UpdateCompleteAnalytics
    ) = create("Firmware Update Complete", analytics)

    fun createEs2FirmwareUpdateFailedEvent(
      analytics: FirmwareUpdateAnalytics.UpdateFailedAnalytics
    ) = create("Firmware Update Failed", analytics)

    fun createEs2FirmwareUpdatePromptDisplayEvent(
      analytics: FirmwareUpdateAnalytics.UpdatePromptDisplayEventAnalytics
    ) = create("Firmware Update Prompt Displayed", analytics)

    fun createEs2FirmwareUpdatePromptInteractionEvent(
      analytics: FirmwareUpdateAnalytics.UpdatePromptInteractionAnalytics
    ) = create("Firmware Update Prompt Interaction", analytics)
  }
}
