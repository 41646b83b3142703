// Stand-in for the card reader library's (LCR) native binding: its cardreader module, whose readers are those of StandInCardreaderDevice, with the PIN utility done here in Kotlin.
package com.squareup.cardreader.lcr

import com.squareup.cardreader.CardReaderFeature
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import java.security.SecureRandom
import javax.inject.Inject

/**
 * The reader library's cardreader module. The initialize calls return the new reader, or null
 * when it could not be made; [listener] gets the reader's callbacks. Each reader is a stand-in
 * reader of [device], of whatever kind it is reached through (backend, RPC, socket, ECR); an ECR
 * start makes the phone's own (ECR) reader. The module builds format 4 PIN blocks as the library does.
 */
@SingleIn(AppScope::class)
class CardreaderNativeInterface(
  private val device: StandInCardreaderDevice,
  private val random: SecureRandom
) {
  @Inject constructor(device: StandInCardreaderDevice) : this(device, SecureRandom())

  fun cardreader_initialize(
    backend: SWIGTYPE_p_cr_cardreader_backend_t?,
    timer: SWIGTYPE_p_cr_timer_t,
    listener: CardReaderFeature
  ): SWIGTYPE_p_cr_cardreader_t? = device.newReader(timer, listener)

  fun cardreader_initialize_rpc(
    timer: SWIGTYPE_p_cr_timer_t,
    listener: CardReaderFeature,
    reinitializeSquidKeyAgree: Boolean
  ): SWIGTYPE_p_cr_cardreader_t? = device.newReader(timer, listener)

  fun cardreader_initialize_rpc_socket(
    timer: SWIGTYPE_p_cr_timer_t,
    listener: CardReaderFeature,
    ip: String,
    port: Int,
    useTls: Boolean,
    reinitializeSquidKeyAgree: Boolean
  ): SWIGTYPE_p_cr_cardreader_t? = device.newReader(timer, listener)

  fun cardreader_initialize_ecr(
    timer: SWIGTYPE_p_cr_timer_t,
    listener: CardReaderFeature,
    accountCountryCode: String,
    ecrUniqueId: String,
    isProduction: Boolean,
    enableInterac: Boolean
  ): SWIGTYPE_p_cr_cardreader_t? = device.newReader(timer, listener, CrCardreaderType.CR_CARDREADER_READER_TYPE_ECR)

  fun cardreader_initialize_ecr_with_tms(
    timer: SWIGTYPE_p_cr_timer_t,
    listener: CardReaderFeature,
    ecrUniqueId: String,
    tmsName: String,
    tmsData: ByteArray
  ): SWIGTYPE_p_cr_cardreader_t? = device.newReader(timer, listener, CrCardreaderType.CR_CARDREADER_READER_TYPE_ECR)

  /** The reader starts talking: it reports its comms version through the listener. */
  fun cr_cardreader_notify_reader_plugged(cardreader: SWIGTYPE_p_cr_cardreader_t): CrCardreaderResult =
    device.reader(cardreader)?.let {
      it.plugged()
      CrCardreaderResult.CR_CARDREADER_RESULT_SUCCESS
    } ?: CrCardreaderResult.CR_CARDREADER_RESULT_NOT_INITIALIZED

  fun cr_cardreader_notify_reader_unplugged(cardreader: SWIGTYPE_p_cr_cardreader_t): CrCardreaderResult =
    device.reader(cardreader)?.let {
      it.unplugged()
      CrCardreaderResult.CR_CARDREADER_RESULT_SUCCESS
    } ?: CrCardreaderResult.CR_CARDREADER_RESULT_NOT_INITIALIZED

  fun cr_cardreader_term(cardreader: SWIGTYPE_p_cr_cardreader_t): CrCardreaderResult = result(cardreader)

  fun cr_cardreader_free(cardreader: SWIGTYPE_p_cr_cardreader_t): CrCardreaderResult =
    result(cardreader).also { device.freeReader(cardreader) }

  fun cleanup_jni_resources_cardreader(cardreader: SWIGTYPE_p_cr_cardreader_t) = Unit

  fun cr_cardreader_set_crypto_api(
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    api: CrsSecureSessionCommsApi
  ): CrCardreaderResult = result(cardreader)

  fun system_set_lcr_feature_flag(
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    name: String,
    value: Short
  ): CrCardreaderResult = result(cardreader)

  /** The stand-in readers call back on the library's thread at once: no RPC callback waits. */
  fun process_rpc_callback() = Unit

  fun process_ecr_callback() = Unit

  fun get_rpc_client(): SWIGTYPE_p_rpc_client_t? = SWIGTYPE_p_rpc_client_t(RPC_CLIENT)

  fun squid_existing_session_feature_alloc() = SWIGTYPE_p_cr_squid_existing_session_feature_t(device.newAddress())

  fun squid_existing_session_feature_init(
    feature: SWIGTYPE_p_cr_squid_existing_session_feature_t,
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    rpcClient: SWIGTYPE_p_rpc_client_t?
  ): SquidExistingSessionResult = if (device.reader(cardreader) != null && rpcClient != null) {
    SquidExistingSessionResult.CR_SQUID_EXISTING_SESSION_FEATURE_RESULT_SUCCESS
  } else {
    SquidExistingSessionResult.CR_SQUID_EXISTING_SESSION_FEATURE_RESULT_NOT_INITIALIZED
  }

  fun squid_existing_session_feature_term(feature: SWIGTYPE_p_cr_squid_existing_session_feature_t) = Unit

  fun squid_existing_session_feature_free(feature: SWIGTYPE_p_cr_squid_existing_session_feature_t) = Unit

  private fun result(cardreader: SWIGTYPE_p_cr_cardreader_t) =
    if (device.reader(cardreader) != null) {
      CrCardreaderResult.CR_CARDREADER_RESULT_SUCCESS
    } else {
      CrCardreaderResult.CR_CARDREADER_RESULT_NOT_INITIALIZED
    }

  /**
   * The ISO 9564 format 4 PIN block of the PIN in [pinDigits] (one digit a byte, 0-9 or '0'-'9'),
   * or null when it is not a PIN of 4 to 12 digits.
   */
  fun pin_util_get_format4_pinblock(pinDigits: ByteArray): ByteArray? {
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

  private companion object {
    /** The address of the one RPC client of the library. */
    const val RPC_CLIENT = 0x10L
  }
}
