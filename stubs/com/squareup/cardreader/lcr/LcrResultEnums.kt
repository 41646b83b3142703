// Stand-in for the card reader library's (LCR) native binding: the result and kind enums of its cardreader and simple card read modules.
package com.squareup.cardreader.lcr

/** Results of the cardreader module; the numbers match the pos's CardreaderResult. */
enum class CrCardreaderResult(private val swigValue: Int) {
  CR_CARDREADER_RESULT_SUCCESS(0),
  CR_CARDREADER_RESULT_INVALID_PARAMETER(1),
  CR_CARDREADER_RESULT_OUT_OF_MEMORY(2),
  CR_CARDREADER_RESULT_NOT_INITIALIZED(3),
  CR_CARDREADER_RESULT_NOT_TERMINATED(4),
  CR_CARDREADER_RESULT_ALREADY_INITIALIZED(5),
  CR_CARDREADER_RESULT_ENDPOINT_NOT_REGISTERED(6),
  CR_CARDREADER_RESULT_ENDPOINT_ALREADY_REGISTERED(7),
  CR_CARDREADER_RESULT_FEATURE_NOT_ENABLED(8),
  CR_CARDREADER_RESULT_FEATURE_ALREADY_ENABLED(9),
  CR_CARDREADER_RESULT_SEND_MSG_ENDPOINT_BACK_PRESSURE(10),
  CR_CARDREADER_RESULT_SEND_MSG_NOT_CONNECTED(11),
  CR_CARDREADER_RESULT_COMMS_ERROR(12),
  CR_CARDREADER_RESULT_DECODE_FAILED(13),
  CR_CARDREADER_RESULT_PROTOCOL_INCOMPATIBLE(14),
  ;

  fun swigValue(): Int = swigValue

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrCardreaderResult = entries.firstOrNull { it.swigValue == swigValue }
      ?: throw IllegalArgumentException("No enum ${CrCardreaderResult::class.java} with value $swigValue")
  }
}

/** Whether the reader's comms protocol suits this library. */
enum class CrCommsVersionResult(private val swigValue: Int) {
  CR_CARDREADER_COMMS_VERSION_RESULT_OK(0),
  CR_CARDREADER_COMMS_VERSION_RESULT_CARDREADER_UPDATE_REQUIRED(1),
  CR_CARDREADER_COMMS_VERSION_RESULT_FIRMWARE_UPDATE_REQUIRED(2),
  ;

  fun swigValue(): Int = swigValue

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrCommsVersionResult = entries.firstOrNull { it.swigValue == swigValue }
      ?: throw IllegalArgumentException("No enum ${CrCommsVersionResult::class.java} with value $swigValue")
  }
}

/** Results of the existing-session feature. */
enum class SquidExistingSessionResult(private val swigValue: Int) {
  CR_SQUID_EXISTING_SESSION_FEATURE_RESULT_SUCCESS(0),
  CR_SQUID_EXISTING_SESSION_FEATURE_RESULT_INVALID_PARAMETER(1),
  CR_SQUID_EXISTING_SESSION_FEATURE_RESULT_NOT_INITIALIZED(2),
  CR_SQUID_EXISTING_SESSION_FEATURE_RESULT_ALREADY_INITIALIZED(3),
  CR_SQUID_EXISTING_SESSION_FEATURE_RESULT_ERROR(4),
  ;

  fun swigValue(): Int = swigValue

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): SquidExistingSessionResult =
      entries.firstOrNull { it.swigValue == swigValue }
        ?: throw IllegalArgumentException("No enum ${SquidExistingSessionResult::class.java} with value $swigValue")
  }
}

/** Results of the simple card read module; the numbers match the pos's ScrResult. */
enum class CrScrFeatureResult(private val swigValue: Int) {
  CR_SCR_RESULT_SUCCESS(0),
  CR_SCR_RESULT_INVALID_PARAMETER(1),
  CR_SCR_RESULT_NOT_INITIALIZED(2),
  CR_SCR_RESULT_ALREADY_INITIALIZED(3),
  CR_SCR_RESULT_NOT_TERMINATED(4),
  CR_SCR_RESULT_ALREADY_TERMINATED(5),
  CR_SCR_RESULT_SESSION_ERROR(6),
  CR_SCR_RESULT_CALL_UNEXPECTED(7),
  CR_SCR_RESULT_UNKNOWN_ERROR(255),
  ;

  fun swigValue(): Int = swigValue

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrScrFeatureResult = entries.firstOrNull { it.swigValue == swigValue }
      ?: throw IllegalArgumentException("No enum ${CrScrFeatureResult::class.java} with value $swigValue")
  }
}

/** Card kinds of the simple card read module. */
enum class CrScrCardType(private val swigValue: Int) {
  CR_SCR_CARD_TYPE_NOT_USED(0),
  CR_SCR_CARD_TYPE_SIMPLE_SETUP(1),
  ;

  fun swigValue(): Int = swigValue

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrScrCardType = entries.firstOrNull { it.swigValue == swigValue }
      ?: throw IllegalArgumentException("No enum ${CrScrCardType::class.java} with value $swigValue")
  }
}

/** How a simple card read ended. */
enum class CrScrReadCardResult(private val swigValue: Int) {
  CR_SCR_READ_CARD_RESULT_INVALID(0),
  CR_SCR_READ_CARD_RESULT_SUCCESS(1),
  CR_SCR_READ_CARD_RESULT_CARD_ERROR(2),
  CR_SCR_READ_CARD_RESULT_TIMEOUT(3),
  CR_SCR_READ_CARD_RESULT_UNKNOWN_ERROR(255),
  ;

  fun swigValue(): Int = swigValue

  companion object {
    @JvmStatic
    fun swigToEnum(swigValue: Int): CrScrReadCardResult = entries.firstOrNull { it.swigValue == swigValue }
      ?: throw IllegalArgumentException("No enum ${CrScrReadCardResult::class.java} with value $swigValue")
  }
}
