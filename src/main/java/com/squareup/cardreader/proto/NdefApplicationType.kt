package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/** What kind of application an NFC (NDEF) record belongs to. */
enum class NdefApplicationType(
  override val value: Int,
) : WireEnum {
  NDEF_APPLICATION_NONE(0),
  NDEF_APPLICATION_TEAM_MANAGEMENT(1),
  NDEF_APPLICATION_LOYALTY(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NdefApplicationType> = object : EnumAdapter<NdefApplicationType>(NdefApplicationType::class, Syntax.PROTO_2, NDEF_APPLICATION_NONE) {
      override fun fromValue(value: Int): NdefApplicationType? = NdefApplicationType.fromValue(value)
    }

    /** The constant with wire number [value], or null when there is none. */
    @JvmStatic
    fun fromValue(value: Int): NdefApplicationType? = when (value) {
      0 -> NDEF_APPLICATION_NONE
      1 -> NDEF_APPLICATION_TEAM_MANAGEMENT
      2 -> NDEF_APPLICATION_LOYALTY
      else -> null
    }
  }
}
