package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/** The kinds of card the simple card read feature reads. */
@Serializable
enum class ScrCardType {
  @ProtoNumber(0) SCR_CARD_TYPE_NOT_USED,
  @ProtoNumber(1) SCR_CARD_TYPE_SIMPLE_SETUP,
}

/** How a simple card read ended. */
@Serializable
enum class ScrReadCardResult {
  @ProtoNumber(0) READ_CARD_RESULT_INVALID,
  @ProtoNumber(1) READ_CARD_RESULT_SUCCESS,
  @ProtoNumber(2) READ_CARD_RESULT_CARD_ERROR,
  @ProtoNumber(3) READ_CARD_RESULT_TIMEOUT,
  @ProtoNumber(255) READ_CARD_RESULT_UNKNOWN_ERROR,
}
