// Stand-in for the card reader library's (LCR) native binding: its cardreader module, with the PIN utility done here in Kotlin.
package com.squareup.cardreader.lcr

import com.squareup.cardreader.CardReaderFeature
import java.security.SecureRandom

/**
 * The reader library's cardreader module. The initialize calls return the new reader, or null
 * when it could not be made; [listener] gets the reader's callbacks.
 */
interface CardreaderNativeInterface {
  fun cardreader_initialize(
    backend: SWIGTYPE_p_cr_cardreader_backend_t?,
    timer: SWIGTYPE_p_cr_timer_t,
    listener: CardReaderFeature
  ): SWIGTYPE_p_cr_cardreader_t?

  fun cardreader_initialize_rpc(
    timer: SWIGTYPE_p_cr_timer_t,
    listener: CardReaderFeature,
    reinitializeSquidKeyAgree: Boolean
  ): SWIGTYPE_p_cr_cardreader_t?

  fun cardreader_initialize_rpc_socket(
    timer: SWIGTYPE_p_cr_timer_t,
    listener: CardReaderFeature,
    ip: String,
    port: Int,
    useTls: Boolean,
    reinitializeSquidKeyAgree: Boolean
  ): SWIGTYPE_p_cr_cardreader_t?

  fun cardreader_initialize_ecr(
    timer: SWIGTYPE_p_cr_timer_t,
    listener: CardReaderFeature,
    accountCountryCode: String,
    ecrUniqueId: String,
    isProduction: Boolean,
    enableInterac: Boolean
  ): SWIGTYPE_p_cr_cardreader_t?

  fun cardreader_initialize_ecr_with_tms(
    timer: SWIGTYPE_p_cr_timer_t,
    listener: CardReaderFeature,
    ecrUniqueId: String,
    tmsName: String,
    tmsData: ByteArray
  ): SWIGTYPE_p_cr_cardreader_t?

  fun cr_cardreader_notify_reader_plugged(cardreader: SWIGTYPE_p_cr_cardreader_t): CrCardreaderResult

  fun cr_cardreader_notify_reader_unplugged(cardreader: SWIGTYPE_p_cr_cardreader_t): CrCardreaderResult

  fun cr_cardreader_term(cardreader: SWIGTYPE_p_cr_cardreader_t): CrCardreaderResult

  fun cr_cardreader_free(cardreader: SWIGTYPE_p_cr_cardreader_t): CrCardreaderResult

  fun cleanup_jni_resources_cardreader(cardreader: SWIGTYPE_p_cr_cardreader_t)

  fun cr_cardreader_set_crypto_api(
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    api: CrsSecureSessionCommsApi
  ): CrCardreaderResult

  fun system_set_lcr_feature_flag(
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    name: String,
    value: Short
  ): CrCardreaderResult

  fun process_rpc_callback()

  fun process_ecr_callback()

  fun get_rpc_client(): SWIGTYPE_p_rpc_client_t?

  fun squid_existing_session_feature_alloc(): SWIGTYPE_p_cr_squid_existing_session_feature_t

  fun squid_existing_session_feature_init(
    feature: SWIGTYPE_p_cr_squid_existing_session_feature_t,
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    rpcClient: SWIGTYPE_p_rpc_client_t?
  ): SquidExistingSessionResult

  fun squid_existing_session_feature_term(feature: SWIGTYPE_p_cr_squid_existing_session_feature_t)

  fun squid_existing_session_feature_free(feature: SWIGTYPE_p_cr_squid_existing_session_feature_t)

  /**
   * The ISO 9564 format 4 PIN block of the PIN in [pinDigits] (one digit a byte, 0-9 or '0'-'9'),
   * or null when it is not a PIN of 4 to 12 digits.
   */
  fun pin_util_get_format4_pinblock(pinDigits: ByteArray): ByteArray?
}

/**
 * The cardreader module with no reader behind it: the card reader stand-in answers the pos at
 * the messenger, so no reader is ever made here. It builds format 4 PIN blocks as the library
 * does.
 */
class CardreaderNativePassthrough(
  private val random: SecureRandom = SecureRandom()
) : CardreaderNativeInterface {
  override fun cardreader_initialize(
    backend: SWIGTYPE_p_cr_cardreader_backend_t?,
    timer: SWIGTYPE_p_cr_timer_t,
    listener: CardReaderFeature
  ): SWIGTYPE_p_cr_cardreader_t? = null

  override fun cardreader_initialize_rpc(
    timer: SWIGTYPE_p_cr_timer_t,
    listener: CardReaderFeature,
    reinitializeSquidKeyAgree: Boolean
  ): SWIGTYPE_p_cr_cardreader_t? = null

  override fun cardreader_initialize_rpc_socket(
    timer: SWIGTYPE_p_cr_timer_t,
    listener: CardReaderFeature,
    ip: String,
    port: Int,
    useTls: Boolean,
    reinitializeSquidKeyAgree: Boolean
  ): SWIGTYPE_p_cr_cardreader_t? = null

  override fun cardreader_initialize_ecr(
    timer: SWIGTYPE_p_cr_timer_t,
    listener: CardReaderFeature,
    accountCountryCode: String,
    ecrUniqueId: String,
    isProduction: Boolean,
    enableInterac: Boolean
  ): SWIGTYPE_p_cr_cardreader_t? = null

  override fun cardreader_initialize_ecr_with_tms(
    timer: SWIGTYPE_p_cr_timer_t,
    listener: CardReaderFeature,
    ecrUniqueId: String,
    tmsName: String,
    tmsData: ByteArray
  ): SWIGTYPE_p_cr_cardreader_t? = null

  override fun cr_cardreader_notify_reader_plugged(cardreader: SWIGTYPE_p_cr_cardreader_t) =
    CrCardreaderResult.CR_CARDREADER_RESULT_NOT_INITIALIZED

  override fun cr_cardreader_notify_reader_unplugged(cardreader: SWIGTYPE_p_cr_cardreader_t) =
    CrCardreaderResult.CR_CARDREADER_RESULT_NOT_INITIALIZED

  override fun cr_cardreader_term(cardreader: SWIGTYPE_p_cr_cardreader_t) =
    CrCardreaderResult.CR_CARDREADER_RESULT_NOT_INITIALIZED

  override fun cr_cardreader_free(cardreader: SWIGTYPE_p_cr_cardreader_t) =
    CrCardreaderResult.CR_CARDREADER_RESULT_NOT_INITIALIZED

  override fun cleanup_jni_resources_cardreader(cardreader: SWIGTYPE_p_cr_cardreader_t) = Unit

  override fun cr_cardreader_set_crypto_api(
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    api: CrsSecureSessionCommsApi
  ) = CrCardreaderResult.CR_CARDREADER_RESULT_NOT_INITIALIZED

  override fun system_set_lcr_feature_flag(
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    name: String,
    value: Short
  ) = CrCardreaderResult.CR_CARDREADER_RESULT_NOT_INITIALIZED

  override fun process_rpc_callback() = Unit

  override fun process_ecr_callback() = Unit

  override fun get_rpc_client(): SWIGTYPE_p_rpc_client_t? = null

  override fun squid_existing_session_feature_alloc() = SWIGTYPE_p_cr_squid_existing_session_feature_t(0)

  override fun squid_existing_session_feature_init(
    feature: SWIGTYPE_p_cr_squid_existing_session_feature_t,
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    rpcClient: SWIGTYPE_p_rpc_client_t?
  ) = SquidExistingSessionResult.CR_SQUID_EXISTING_SESSION_FEATURE_RESULT_NOT_INITIALIZED

  override fun squid_existing_session_feature_term(
    feature: SWIGTYPE_p_cr_squid_existing_session_feature_t
  ) = Unit

  override fun squid_existing_session_feature_free(
    feature: SWIGTYPE_p_cr_squid_existing_session_feature_t
  ) = Unit

  override fun pin_util_get_format4_pinblock(pinDigits: ByteArray): ByteArray? {
    val digits = pinDigits.map { if (it in '0'.code..'9'.code) it - '0'.code else it.toInt() }
    if (digits.size !in 4..12 || digits.any { it !in 0..9 }) return null
    // 16 nibbles of control (4), length, the digits and fill (0xA), then 16 random nibbles.
    val nibbles = IntArray(32)
    nibbles[0] = 4
    nibbles[1] = digits.size
    for (i in 2 until 16) nibbles[i] = digits.getOrElse(i - 2) { 0xA }
    for (i in 16 until 32) nibbles[i] = random.nextInt(16)
    return ByteArray(16) { ((nibbles[2 * it] shl 4) or nibbles[2 * it + 1]).toByte() }
  }
}
