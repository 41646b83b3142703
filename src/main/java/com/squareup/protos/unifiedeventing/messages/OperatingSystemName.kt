/*
 * Maps the operating system names of event messages to their protobuf wire numbers. ADAPTER reads
 * and writes them as proto3 enums with UNKNOWN_OPERATING_SYSTEM_NAME as the default, and turns a
 * number back into a constant through fromValue.
 */
package com.squareup.protos.unifiedeventing.messages

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class OperatingSystemName(
  override val `value`: Int,
) : WireEnum {
  UNKNOWN_OPERATING_SYSTEM_NAME(0),
  ANDROID(1),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OperatingSystemName> = object : EnumAdapter<OperatingSystemName>(
      OperatingSystemName::class, Syntax.PROTO_3, UNKNOWN_OPERATING_SYSTEM_NAME
    ) {
      // Delegates to the companion's fromValue, so a number such as 7 yields null here.
      override fun fromValue(`value`: Int): OperatingSystemName? = OperatingSystemName.fromValue(value)
    }

    /**
     * Null for a number with no constant.
     */
    @JvmStatic
    fun fromValue(`value`: Int): OperatingSystemName? = when (value) {
      0 -> UNKNOWN_OPERATING_SYSTEM_NAME
      1 -> ANDROID
      else -> null
    }
  }
}
