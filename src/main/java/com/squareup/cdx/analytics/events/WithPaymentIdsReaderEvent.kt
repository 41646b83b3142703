/*
 * Reader event that keeps a server tender id and passes the rest to ReaderEs2Event; omitted
 * payment timing raw data becomes an empty string, not null.
 */
package com.squareup.cdx.analytics.events

class WithPaymentIdsReaderEvent(
  val reader_telemetry_server_tender_id: String,
  hw_event_name: String,
  hw_serial_number: String,
  hw_reader_type_key: String,
  hw_firmware_version: String,
  hw_connection_type: String,
  reader_telemetry_data_rawdata: Any,
  reader_telemetry_payment_timing_rawdata: String? = ""
) : ReaderEs2Event(
  hw_event_name,
  hw_serial_number,
  hw_reader_type_key,
  hw_firmware_version,
  hw_connection_type,
  reader_telemetry_data_rawdata,
  reader_telemetry_payment_timing_rawdata
)
