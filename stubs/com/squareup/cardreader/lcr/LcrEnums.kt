// Stand-in for the card reader library's (LCR) native binding: the C enums it exposes, with their numbers.
package com.squareup.cardreader.lcr

/** The reader kinds of the reader library. */
enum class CrCardreaderType(private val swigValue: Int) {
  CR_CARDREADER_READER_TYPE_R4(0),
  CR_CARDREADER_READER_TYPE_R6(1),
  CR_CARDREADER_READER_TYPE_R12(2),
  CR_CARDREADER_READER_TYPE_R12C(3),
  CR_CARDREADER_READER_TYPE_R12D(4),
  CR_CARDREADER_READER_TYPE_X2(5),
  CR_CARDREADER_READER_TYPE_T2(6),
  CR_CARDREADER_READER_TYPE_T2B(7),
  CR_CARDREADER_READER_TYPE_X2B(8),
  CR_CARDREADER_READER_TYPE_ECR(9),
  CR_CARDREADER_READER_TYPE_UNKNOWN(10),
  CR_CARDREADER_READER_TYPE_T3A(11),
  CR_CARDREADER_READER_TYPE_R41(12),
  CR_CARDREADER_READER_TYPE_R42(13),
  CR_CARDREADER_READER_TYPE_X2C(14),
  ;

  fun swigValue(): Int = swigValue

  companion object {
    /** Throws for a number the library does not define. */
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrCardreaderType = entries.firstOrNull { it.swigValue == swigValue }
      ?: throw IllegalArgumentException("No enum ${CrCardreaderType::class.java} with value $swigValue")
  }
}

/** The sounds and lights a reader asks the pos for. */
enum class CrAudioVisualId(private val swigValue: Int) {
  CR_AUDIO_VISUAL_NONE(0),
  CR_AUDIO_VISUAL_VISA_SUCCESS(1),
  CR_AUDIO_VISUAL_MASTERCARD_SUCCESS(2),
  ;

  fun swigValue(): Int = swigValue

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrAudioVisualId = entries.firstOrNull { it.swigValue == swigValue }
      ?: throw IllegalArgumentException("No enum ${CrAudioVisualId::class.java} with value $swigValue")
  }
}

/** How a card record read or write ended. */
enum class CrPaymentRecordResult(private val swigValue: Int) {
  RECORD_RESULT_SUCCESS(0),
  RECORD_RESULT_NA(1),
  RECORD_RESULT_CANCELED(2),
  RECORD_RESULT_TIMEOUT(3),
  RECORD_RESULT_FAILED(4),
  RECORD_RESULT_CARD_FULL(5),
  RECORD_RESULT_NOT_ACTIVATED(6),
  RECORD_RESULT_CRYPTO_ERROR(7),
  RECORD_RESULT_INCORRECT_APPLICATION_TYPE(8),
  RECORD_RESULT_INCORRECT_MERCHANT_ID(9),
  RECORD_RESULT_RECORD_EXISTS(10),
  RECORD_RESULT_RECORD_NOT_FOUND(11),
  RECORD_RESULT_UID_MISMATCH(12),
  RECORD_RESULT_UNSUPPORTED_CARD(13),
  RECORD_RESULT_DEFECTIVE_CARD(14),
  RECORD_RESULT_UNKNOWN_ERROR(255),
  ;

  fun swigValue(): Int = swigValue

  companion object {
    /** Null for a number the library does not define. */
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrPaymentRecordResult? =
      entries.firstOrNull { it.swigValue == swigValue }
  }
}
