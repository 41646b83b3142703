/*
 * BLE reader telemetry event: the hw_ values and raw data pass to ReaderEs2Event, while the
 * charge, charging, error and lcr-timing fields stay here. Only charge percent and charging state
 * may be null.
 */
package com.squareup.cdx.analytics.events

class ReaderEs2BleEvent(
  hw_event_name: String,
  hw_serial_number: String,
  hw_reader_type_key: String,
  hw_firmware_version: String,
  hw_connection_type: String,
  val reader_telemetry_charge_percent: Long?,
  val reader_telemetry_error_description: String,
  val reader_telemetry_error_before_connection: String,
  val reader_telemetry_is_charging: String?,
  val reader_telemetry_seconds_since_last_lcr_communication: String,
  reader_telemetry_data_rawdata: Any
) : ReaderEs2Event(
  hw_event_name,
  hw_serial_number,
  hw_reader_type_key,
  hw_firmware_version,
  hw_connection_type,
  reader_telemetry_data_rawdata
)
