package com.squareup.cardreader.proto

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

 /**
 * brief: This enumeration represents the card types.
 */
public enum class ScrCardType(
  override val `value`: Int,
) : WireEnum {
  /**
   * This card type is not used.
   */
  SCR_CARD_TYPE_NOT_USED(0),
  
  /**
   * This is the simple setup card type.
   */
  SCR_CARD_TYPE_SIMPLE_SETUP(1),
  ;

  public companion object {
    /**
     * SCR_CARD_TYPE_NOT_USED (0) is passed as the adapter's default value.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ScrCardType> = ScrCardTypeAdapter(
      ScrCardType::class,
      Syntax.PROTO_2,
      SCR_CARD_TYPE_NOT_USED
    )

    /**
     * Any value except 0 and 1 returns null, so callers must handle an unrecognised card type.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): ScrCardType? = when (value) {
      0 -> SCR_CARD_TYPE_NOT_USED
      1 -> SCR_CARD_TYPE_SIMPLE_SETUP
      else -> null
    }
  }
}
