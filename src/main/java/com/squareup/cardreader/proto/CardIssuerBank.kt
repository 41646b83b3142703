package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/** The issuer banks the reader library tells apart. */
enum class CardIssuerBank(
  override val value: Int,
) : WireEnum {
  BANK_UNKNOWN(0),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardIssuerBank> = object : EnumAdapter<CardIssuerBank>(CardIssuerBank::class, Syntax.PROTO_2, BANK_UNKNOWN) {
      override fun fromValue(value: Int): CardIssuerBank? = CardIssuerBank.fromValue(value)
    }

    /** The constant with wire number [value], or null when there is none. */
    @JvmStatic
    fun fromValue(value: Int): CardIssuerBank? = when (value) {
      0 -> BANK_UNKNOWN
      else -> null
    }
  }
}
