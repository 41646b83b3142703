package com.squareup.btscan

import android.bluetooth.le.ScanRecord
import java.io.ByteArrayOutputStream

/**
 * Reads the state a reader advertises in its BLE manufacturer data ([readerInfo], from the
 * reader's manufacturer id); null when the data is not recognized.
 */
interface BleManufacturingDataMapper {
  fun map(
    deviceName: String,
    scanRecord: ScanRecord,
    readerInfo: ByteArray
  ): BleManufacturingData?
}

/**
 * All manufacturer specific data of the record in one array: for each manufacturer, its id (two
 * bytes, low byte first, as on air) then its data, in the record's order.
 */
val ScanRecord.flattenManufacturerDataBytes: ByteArray
  @JvmName("flattenManufacturerDataBytes")
  get() {
    val data = manufacturerSpecificData ?: return ByteArray(0)
    val out = ByteArrayOutputStream()
    for (i in 0 until data.size()) {
      val id = data.keyAt(i)
      out.write(id and 0xFF)
      out.write((id shr 8) and 0xFF)
      data.valueAt(i)?.let { out.write(it) }
    }
    return out.toByteArray()
  }

/** The record's manufacturer specific data in one array; see [flattenManufacturerDataBytes]. */
fun getFlattenManufacturerDataBytes(scanRecord: ScanRecord): ByteArray =
  scanRecord.flattenManufacturerDataBytes
