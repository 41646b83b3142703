/*
 * Lists the card reader models as a proto2 enum, each with the integer written on the wire, and
 * maps integers back to constants for the adapter that encodes and decodes it.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class CardreaderType(
  public override val `value`: Int,
) : WireEnum {
  R4(0),

  R6(1),

  R12(2),

  R12C(3),

  R12D(4),

  X2(5),

  T2(6),

  T2B(7),

  X2B(8),

  ECR(9),

  UNKNOWN_OR_NOT_SUPPORTED(10),

  T3A(11),

  R41(12),

  R42(13),

  X2C(14),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CardreaderType> = CardreaderTypeAdapter(
      CardreaderType::class,
      Syntax.PROTO_2,
      R4
    )

    /**
     * Maps a wire integer back to its constant; any value outside 0 through 14 gives null, which
     * the enum adapter's decode reports as an unknown constant.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): CardreaderType? = when (value) {
      0 -> R4
      1 -> R6
      2 -> R12
      3 -> R12C
      4 -> R12D
      5 -> X2
      6 -> T2
      7 -> T2B
      8 -> X2B
      9 -> ECR
      10 -> UNKNOWN_OR_NOT_SUPPORTED
      11 -> T3A
      12 -> R41
      13 -> R42
      14 -> X2C
      else -> null
    }
  }
}
