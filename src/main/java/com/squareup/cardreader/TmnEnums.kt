package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/** The Japanese e-money brands the reader's TMN (transit and e-money) client takes. */
@Serializable
enum class TmnBrandId {
  @ProtoNumber(0) TMN_BRAND_ID_UNKNOWN,
  @ProtoNumber(1) TMN_BRAND_ID_SUICA,
  @ProtoNumber(2) TMN_BRAND_ID_ID,
  @ProtoNumber(3) TMN_BRAND_ID_QUICPAY,
}

/** What a TMN payment is: a payment, its cancellation, a balance check or a test. */
@Serializable
enum class TmnRequestType {
  @ProtoNumber(0) TMN_REQUEST_TRANSACTION,
  @ProtoNumber(1) TMN_REQUEST_CANCELLATION,
  @ProtoNumber(2) TMN_REQUEST_CHECK_BALANCE,
  @ProtoNumber(3) TMN_REQUEST_ONLINE_TEST,
}

/** The messages the TMN client asks the pos to show during an e-money payment. */
@Serializable
enum class TmnMessage {
  @ProtoNumber(0) TMN_MSG_WAITING,
  @ProtoNumber(1) TMN_MSG_RETAP_WAITING,
  @ProtoNumber(2) TMN_MSG_ONLINE_PROCESSING,
  @ProtoNumber(3) TMN_MSG_PROCESSING_TRANSACTION,
  @ProtoNumber(4) TMN_MSG_COMPLETE_NORMAL_SETTLE,
  @ProtoNumber(5) TMN_MSG_COMPLETE_NORMAL_CHECK_BAL,
  @ProtoNumber(6) TMN_MSG_CANCEL,
  @ProtoNumber(7) TMN_MSG_POLLING_TIMEOUT,
  @ProtoNumber(8) TMN_MSG_READ_ERROR,
  @ProtoNumber(9) TMN_MSG_WRITE_ERROR,
  @ProtoNumber(10) TMN_MSG_WRONG_CARD_ERROR,
  @ProtoNumber(11) TMN_MSG_INSUFFICIENT_BALANCE,
  @ProtoNumber(12) TMN_MSG_EXCEEDED_LIMIT_AMOUNT,
  @ProtoNumber(13) TMN_MSG_EXPIRED_CARD,
  @ProtoNumber(14) TMN_MSG_INVALID_CARD,
  @ProtoNumber(15) TMN_MSG_LOCKED_MOBILE_SERVICE,
  @ProtoNumber(16) TMN_MSG_DIFFERENT_CARD,
  @ProtoNumber(17) TMN_MSG_SEVERAL_SUICA_CARD,
  @ProtoNumber(18) TMN_MSG_COMMON_ERROR,
  @ProtoNumber(19) TMN_MSG_MIRYO_RESULT_SUCCESS,
  @ProtoNumber(20) TMN_MSG_MIRYO_RESULT_FAILURE,
  @ProtoNumber(21) TMN_MSG_MIRYO_RESULT_UNKNOWN,
  @ProtoNumber(22) TMN_MSG_UNKNOWN_ERROR,
}

/** The sounds the TMN client asks the pos to play. */
@Serializable
enum class TmnAudio {
  @ProtoNumber(0) TMN_AUDIO_SUICA_SUCCESS,
  @ProtoNumber(1) TMN_AUDIO_SUICA_SUCCESS_2,
  @ProtoNumber(2) TMN_AUDIO_ID_SUCCESS,
  @ProtoNumber(3) TMN_AUDIO_QP_SUCCESS,
  @ProtoNumber(4) TMN_AUDIO_FAILURE,
  @ProtoNumber(5) TMN_AUDIO_RE_TOUCH_LOOP,
}

@Serializable
enum class TmnTransactionResult {
  @ProtoNumber(0) TMN_RESULT_SUCCESS,
  @ProtoNumber(1) TMN_RESULT_FAILURE,
  @ProtoNumber(2) TMN_RESULT_CANCELED,
  @ProtoNumber(3) TMN_RESULT_MIRYO,
}
