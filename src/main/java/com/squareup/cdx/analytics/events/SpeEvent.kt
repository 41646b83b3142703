package com.squareup.cdx.analytics.events

/**
 * A reader firmware (SPE) event: [hw_event_context] carries the firmware's message, [fw_timestamp]
 * and [fw_source] where and when the firmware logged it.
 */
class SpeEvent(
  hw_event_name: String,
  val hw_event_context: String,
  hw_serial_number: String,
  hw_reader_type_key: String,
  hw_firmware_version: String,
  hw_connection_type: String,
  val fw_timestamp: String,
  val fw_source: String,
  reader_telemetry_data_rawdata: Any
) : ReaderEs2Event(
  hw_event_name = hw_event_name,
  hw_serial_number = hw_serial_number,
  hw_reader_type_key = hw_reader_type_key,
  hw_firmware_version = hw_firmware_version,
  hw_connection_type = hw_connection_type,
  reader_telemetry_data_rawdata = reader_telemetry_data_rawdata
)
