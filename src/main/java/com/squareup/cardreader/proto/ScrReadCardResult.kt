/*
 * Defines the result codes of a card read as protobuf enum constants, each with a fixed wire
 * number. The companion ADAPTER serializes them and uses READ_CARD_RESULT_INVALID (0) as its
 * default, while fromValue maps a number back to a constant or to null.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

 /**
 * brief: This enumeration represents the result of reading a card.
 */
public enum class ScrReadCardResult(
  override val `value`: Int,
) : WireEnum {
  READ_CARD_RESULT_INVALID(0),
  
  READ_CARD_RESULT_SUCCESS(1),
  
  READ_CARD_RESULT_CARD_ERROR(2),
  
  READ_CARD_RESULT_TIMEOUT(3),
  
  /**
   * The numbers jump from 3 to 255, so 4 through 254 decode to null in fromValue.
   */
  READ_CARD_RESULT_UNKNOWN_ERROR(255),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ScrReadCardResult> = ScrReadCardResultAdapter(
      ScrReadCardResult::class,
      Syntax.PROTO_2,
      READ_CARD_RESULT_INVALID
    )

    @JvmStatic
    public fun fromValue(`value`: Int): ScrReadCardResult? = when (value) {
      0 -> READ_CARD_RESULT_INVALID
      1 -> READ_CARD_RESULT_SUCCESS
      2 -> READ_CARD_RESULT_CARD_ERROR
      3 -> READ_CARD_RESULT_TIMEOUT
      255 -> READ_CARD_RESULT_UNKNOWN_ERROR
      else -> null
    }
  }
}
