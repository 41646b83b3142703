/*
 * BLE pairing telemetry event that forwards the hw_ values and raw data to ReaderEs2Event and
 * keeps only a non-null error description of its own.
 */
package com.squareup.cdx.analytics.events

class ReaderEs2BlePairingEvent(
  hw_event_name: String,
  hw_serial_number: String,
  hw_reader_type_key: String,
  hw_firmware_version: String,
  hw_connection_type: String,
  val reader_telemetry_error_description: String,
  reader_telemetry_data_rawdata: Any
) : ReaderEs2Event(
  hw_event_name,
  hw_serial_number,
  hw_reader_type_key,
  hw_firmware_version,
  hw_connection_type,
  reader_telemetry_data_rawdata
)
