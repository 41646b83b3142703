/*
 * Names the reader parts that report their own firmware version, each with the protobuf number it
 * has on the wire. fromValue turns a number from 0 to 9 into its constant and anything else into
 * null. ADAPTER, with K21 as its identity constant, uses that mapping for FirmwareAssetInfo's tag
 * 1.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/** The parts of a reader that carry their own firmware. */
enum class FirmwareAsset(
  override val value: Int,
) : WireEnum {
  FIRMWARE_UPDATE_VERSION_INFO_K21(0),
  FIRMWARE_UPDATE_VERSION_INFO_K400_CPU0(1),
  FIRMWARE_UPDATE_VERSION_INFO_K400_CPU1(2),
  FIRMWARE_UPDATE_VERSION_INFO_K450_CPU0(3),
  FIRMWARE_UPDATE_VERSION_INFO_K450_CPU1(4),
  FIRMWARE_UPDATE_VERSION_INFO_BLE(5),
  FIRMWARE_UPDATE_VERSION_INFO_TMS(6),
  FIRMWARE_UPDATE_VERSION_INFO_TMS_CAPK(7),
  FIRMWARE_UPDATE_VERSION_INFO_FPGA(8),
  /**
   * A real member with number 9; numbers outside 0 to 9 do not map here but to null.
   */
  FIRMWARE_UPDATE_VERSION_INFO_UNKNOWN(9),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FirmwareAsset> = object : EnumAdapter<FirmwareAsset>(FirmwareAsset::class, Syntax.PROTO_2, FIRMWARE_UPDATE_VERSION_INFO_K21) {
      // Delegates to fromValue; a null result makes Wire's enum decoding throw
      // EnumConstantNotFoundException.
      override fun fromValue(value: Int): FirmwareAsset? = FirmwareAsset.fromValue(value)
    }

    /** The constant with wire number [value], or null when there is none. */
    @JvmStatic
    fun fromValue(value: Int): FirmwareAsset? = when (value) {
      0 -> FIRMWARE_UPDATE_VERSION_INFO_K21
      1 -> FIRMWARE_UPDATE_VERSION_INFO_K400_CPU0
      2 -> FIRMWARE_UPDATE_VERSION_INFO_K400_CPU1
      3 -> FIRMWARE_UPDATE_VERSION_INFO_K450_CPU0
      4 -> FIRMWARE_UPDATE_VERSION_INFO_K450_CPU1
      5 -> FIRMWARE_UPDATE_VERSION_INFO_BLE
      6 -> FIRMWARE_UPDATE_VERSION_INFO_TMS
      7 -> FIRMWARE_UPDATE_VERSION_INFO_TMS_CAPK
      8 -> FIRMWARE_UPDATE_VERSION_INFO_FPGA
      9 -> FIRMWARE_UPDATE_VERSION_INFO_UNKNOWN
      else -> null
    }
  }
}
