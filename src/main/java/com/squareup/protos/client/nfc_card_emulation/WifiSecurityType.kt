/*
 * Maps wire numbers 0 to 3 to Wi-Fi security constants and back. Each constant carries its number
 * in value, and fromValue turns a number back into its constant. ADAPTER is built from the enum
 * class, proto2 syntax and WIFI_SECURITY_TYPE_UNKNOWN.
 */
package com.squareup.protos.client.nfc_card_emulation

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class WifiSecurityType(
  override val `value`: Int,
) : WireEnum {
  WIFI_SECURITY_TYPE_UNKNOWN(0),
  WIFI_SECURITY_TYPE_OPEN(1),
  WIFI_SECURITY_TYPE_WEP(2),
  WIFI_SECURITY_TYPE_WPA(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WifiSecurityType> = WifiSecurityTypeAdapter(WifiSecurityType::class, Syntax.PROTO_2, WIFI_SECURITY_TYPE_UNKNOWN)

    /**
     * Null for a number with no constant.
     */
    @JvmStatic
    fun fromValue(`value`: Int): WifiSecurityType? = when (value) {
      // This table must list the same pairs as the constants above. For example, 3 gives
      // WIFI_SECURITY_TYPE_WPA, while 4 or -1 falls to else and gives null.
      0 -> WIFI_SECURITY_TYPE_UNKNOWN
      1 -> WIFI_SECURITY_TYPE_OPEN
      2 -> WIFI_SECURITY_TYPE_WEP
      3 -> WIFI_SECURITY_TYPE_WPA
      else -> null
    }
  }
}
