package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/** The account a debit card pays from. */
enum class PaymentAccountType(
  override val value: Int,
) : WireEnum {
  Default(0),
  Savings(1),
  Cheque(2),
  Credit(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentAccountType> = object : EnumAdapter<PaymentAccountType>(PaymentAccountType::class, Syntax.PROTO_2, Default) {
      override fun fromValue(value: Int): PaymentAccountType? = PaymentAccountType.fromValue(value)
    }

    /** The constant with wire number [value], or null when there is none. */
    @JvmStatic
    fun fromValue(value: Int): PaymentAccountType? = when (value) {
      0 -> Default
      1 -> Savings
      2 -> Cheque
      3 -> Credit
      else -> null
    }
  }
}
