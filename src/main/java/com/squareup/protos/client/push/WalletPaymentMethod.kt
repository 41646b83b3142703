/*
 * Defines a proto2 enum numbered 0 to 2 and its ADAPTER. The adapter's fromValue forwards to the
 * companion's fromValue, so both read one number-to-constant table. UNKNOWN_WALLET_PAYMENT_METHOD
 * is handed to EnumAdapter as its default constant.
 */
package com.squareup.protos.client.push

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class WalletPaymentMethod(
  override val `value`: Int,
) : WireEnum {
  UNKNOWN_WALLET_PAYMENT_METHOD(0),
  CASH_APP(1),
  PAYPAY(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WalletPaymentMethod> = object : EnumAdapter<WalletPaymentMethod>(
      WalletPaymentMethod::class, Syntax.PROTO_2, UNKNOWN_WALLET_PAYMENT_METHOD
    ) {
      // Any number other than 0, 1 or 2 yields null here, and EnumAdapter's decode reports that as
      // an unknown constant instead of returning a value.
      override fun fromValue(`value`: Int): WalletPaymentMethod? = WalletPaymentMethod.fromValue(value)
    }

    /**
     * Null for a number with no constant.
     */
    @JvmStatic
    fun fromValue(`value`: Int): WalletPaymentMethod? = when (value) {
      0 -> UNKNOWN_WALLET_PAYMENT_METHOD
      1 -> CASH_APP
      2 -> PAYPAY
      else -> null
    }
  }
}
