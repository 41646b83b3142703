package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/** The e-money brands of the TMN client. */
enum class TmnBrandId(
  override val value: Int,
) : WireEnum {
  TMN_BRAND_ID_UNKNOWN(0),
  TMN_BRAND_ID_SUICA(1),
  TMN_BRAND_ID_ID(2),
  TMN_BRAND_ID_QUICPAY(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TmnBrandId> = object : EnumAdapter<TmnBrandId>(TmnBrandId::class, Syntax.PROTO_2, TMN_BRAND_ID_UNKNOWN) {
      override fun fromValue(value: Int): TmnBrandId? = TmnBrandId.fromValue(value)
    }

    /** The constant with wire number [value], or null when there is none. */
    @JvmStatic
    fun fromValue(value: Int): TmnBrandId? = when (value) {
      0 -> TMN_BRAND_ID_UNKNOWN
      1 -> TMN_BRAND_ID_SUICA
      2 -> TMN_BRAND_ID_ID
      3 -> TMN_BRAND_ID_QUICPAY
      else -> null
    }
  }
}
