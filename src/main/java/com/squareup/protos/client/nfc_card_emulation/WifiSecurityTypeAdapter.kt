/*
 * Converts wire integers to WifiSecurityType by delegating to WifiSecurityType.fromValue. A null
 * result marks the number as unrecognized, which the decoder keeps as an unknown field.
 */
package com.squareup.protos.client.nfc_card_emulation

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

internal class WifiSecurityTypeAdapter(
  kClass: KClass<WifiSecurityType>,
  syntax: Syntax,
  defaultValue: WifiSecurityType
) : EnumAdapter<WifiSecurityType>(
    kClass,
    syntax,
    defaultValue
) {
  public override fun fromValue(value: Int): WifiSecurityType? = WifiSecurityType.fromValue(value)
}
