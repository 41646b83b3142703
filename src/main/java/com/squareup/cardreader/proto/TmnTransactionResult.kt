/*
 * Names the four ways a TMN transaction can end as wire numbers 0 to 3, and turns numbers back
 * into constants through fromValue, which ADAPTER calls while decoding.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/** How a TMN transaction ended. */
enum class TmnTransactionResult(
  override val value: Int,
) : WireEnum {
  TMN_RESULT_SUCCESS(0),
  TMN_RESULT_FAILURE(1),
  TMN_RESULT_CANCELED(2),
  TMN_RESULT_MIRYO(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TmnTransactionResult> = object : EnumAdapter<TmnTransactionResult>(TmnTransactionResult::class, Syntax.PROTO_2, TMN_RESULT_SUCCESS) {
      override fun fromValue(value: Int): TmnTransactionResult? = TmnTransactionResult.fromValue(value)
    }

    /** The constant with wire number [value], or null when there is none. */
    @JvmStatic
    fun fromValue(value: Int): TmnTransactionResult? = when (value) {
      // Any other number, such as 4, returns null, and the decoder of OnTmnTransactionComplete
      // then keeps it as an unknown field.
      0 -> TMN_RESULT_SUCCESS
      1 -> TMN_RESULT_FAILURE
      2 -> TMN_RESULT_CANCELED
      3 -> TMN_RESULT_MIRYO
      else -> null
    }
  }
}
