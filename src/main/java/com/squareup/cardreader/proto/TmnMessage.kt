/*
 * Maps each message the TMN client asks the pos to show to its protobuf wire number and back. The
 * constants carry the numbers 0 through 22 with no gaps, and fromValue is the reverse lookup.
 * ADAPTER delegates to fromValue when it reads a varint, so a number outside 0..22 comes back as
 * null, and Wire's EnumAdapter then reports it by throwing EnumConstantNotFoundException.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/** The messages the TMN client asks the pos to show. */
enum class TmnMessage(
  override val value: Int,
) : WireEnum {
  TMN_MSG_WAITING(0),
  TMN_MSG_RETAP_WAITING(1),
  TMN_MSG_ONLINE_PROCESSING(2),
  TMN_MSG_PROCESSING_TRANSACTION(3),
  TMN_MSG_COMPLETE_NORMAL_SETTLE(4),
  TMN_MSG_COMPLETE_NORMAL_CHECK_BAL(5),
  TMN_MSG_CANCEL(6),
  TMN_MSG_POLLING_TIMEOUT(7),
  TMN_MSG_READ_ERROR(8),
  TMN_MSG_WRITE_ERROR(9),
  TMN_MSG_WRONG_CARD_ERROR(10),
  TMN_MSG_INSUFFICIENT_BALANCE(11),
  TMN_MSG_EXCEEDED_LIMIT_AMOUNT(12),
  TMN_MSG_EXPIRED_CARD(13),
  TMN_MSG_INVALID_CARD(14),
  TMN_MSG_LOCKED_MOBILE_SERVICE(15),
  TMN_MSG_DIFFERENT_CARD(16),
  TMN_MSG_SEVERAL_SUICA_CARD(17),
  TMN_MSG_COMMON_ERROR(18),
  TMN_MSG_MIRYO_RESULT_SUCCESS(19),
  TMN_MSG_MIRYO_RESULT_FAILURE(20),
  TMN_MSG_MIRYO_RESULT_UNKNOWN(21),
  TMN_MSG_UNKNOWN_ERROR(22),
  ;

  companion object {
    /**
     * Message adapters use this to read and write the enum; TMN_MSG_WAITING is passed as the
     * adapter's identity constant, the one for number 0.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TmnMessage> = object : EnumAdapter<TmnMessage>(TmnMessage::class, Syntax.PROTO_2, TMN_MSG_WAITING) {
      override fun fromValue(value: Int): TmnMessage? = TmnMessage.fromValue(value)
    }

    /** The constant with wire number [value], or null when there is none. */
    @JvmStatic
    fun fromValue(value: Int): TmnMessage? = when (value) {
      // A new constant needs its own branch here as well as an entry in the list above, or
      // decoding its number returns null and the adapter rejects it.
      0 -> TMN_MSG_WAITING
      1 -> TMN_MSG_RETAP_WAITING
      2 -> TMN_MSG_ONLINE_PROCESSING
      3 -> TMN_MSG_PROCESSING_TRANSACTION
      4 -> TMN_MSG_COMPLETE_NORMAL_SETTLE
      5 -> TMN_MSG_COMPLETE_NORMAL_CHECK_BAL
      6 -> TMN_MSG_CANCEL
      7 -> TMN_MSG_POLLING_TIMEOUT
      8 -> TMN_MSG_READ_ERROR
      9 -> TMN_MSG_WRITE_ERROR
      10 -> TMN_MSG_WRONG_CARD_ERROR
      11 -> TMN_MSG_INSUFFICIENT_BALANCE
      12 -> TMN_MSG_EXCEEDED_LIMIT_AMOUNT
      13 -> TMN_MSG_EXPIRED_CARD
      14 -> TMN_MSG_INVALID_CARD
      15 -> TMN_MSG_LOCKED_MOBILE_SERVICE
      16 -> TMN_MSG_DIFFERENT_CARD
      17 -> TMN_MSG_SEVERAL_SUICA_CARD
      18 -> TMN_MSG_COMMON_ERROR
      19 -> TMN_MSG_MIRYO_RESULT_SUCCESS
      20 -> TMN_MSG_MIRYO_RESULT_FAILURE
      21 -> TMN_MSG_MIRYO_RESULT_UNKNOWN
      // Numbers 23 and above, and every negative number, fall through to null.
      22 -> TMN_MSG_UNKNOWN_ERROR
      else -> null
    }
  }
}
