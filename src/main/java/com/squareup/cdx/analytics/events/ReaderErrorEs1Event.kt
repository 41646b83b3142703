/*
 * Reader error event sent on the READER stream with the READER_ERROR value, carrying reader
 * identity, connection and firmware fields and an optional session trace id.
 */
package com.squareup.cdx.analytics.events

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

data class ReaderErrorEs1Event(
  val crsReaderError: String,
  val readerType: String,
  val connectionType: String,
  val firmwareVersion: String,
  val serialNumber: String,
  val cardReaderId: String,
  val connectionSessionTraceId: String?,
) : EventStreamEvent(EventStream.Name.READER, PeripheralEventValue.READER_ERROR.value)
