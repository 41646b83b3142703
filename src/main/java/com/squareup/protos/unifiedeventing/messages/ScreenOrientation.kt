/*
 * Maps screen orientations to their protobuf wire numbers, with 0 as the unknown default that
 * ADAPTER is built with. fromValue turns a number back into its constant, for example 2 into
 * LANDSCAPE.
 */
package com.squareup.protos.unifiedeventing.messages

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ScreenOrientation(
  override val `value`: Int,
) : WireEnum {
  UNKNOWN_SCREEN_ORIENTATION(0),
  PORTRAIT(1),
  LANDSCAPE(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ScreenOrientation> = ScreenOrientationAdapter(ScreenOrientation::class, Syntax.PROTO_3, UNKNOWN_SCREEN_ORIENTATION)

    /**
     * Null for a number with no constant.
     */
    @JvmStatic
    fun fromValue(`value`: Int): ScreenOrientation? = when (value) {
      0 -> UNKNOWN_SCREEN_ORIENTATION
      1 -> PORTRAIT
      2 -> LANDSCAPE
      else -> null
    }
  }
}
