/*
 * Runs the reader's secure session feature. Each SecureSessionFeatureMessage is forwarded to the
 * native library against a single feature pointer, and both the call's result and the library's
 * later callbacks are reported to the pos. InitializeSecureSessionFeature creates that pointer and
 * every other message reads it, so initialization must come first; reading the pointer before then
 * throws. The library calls back into this object, because it is passed to
 * securesession_initialize as the callback target. resetIfInitialized shuts the native feature
 * down and then frees it.
 */
package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SecureSessionFeatureOutput.OnPinRequested
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSendToServer
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSessionInvalid
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSessionValid
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionFeatureResult
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionResult
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_feature_t
import com.squareup.cardreader.lcr.SecureSessionFeatureNativeInterface
import com.squareup.ms.MinesweeperTicket
import com.squareup.protos.client.flipper.SealedTicket

/**
 * Wraps the reader library's secure session feature: the session between the reader and the
 * server, and the PIN entry that runs in it. Each message is answered with a
 * [SecureSessionResult]. Once the session is valid, the reader is given its crypto functions.
 *
 * @param isReaderSdk tells the library that the app is a reader SDK app
 * @param minesweeperTicket the last ticket the server gave this device, handed to the library
 */
internal class SecureSessionFeatureV2(
  private val posSender: SendsToPos<SecureSessionFeatureOutput>,
  private val cardreaderFeature: CardReaderFeatureV2,
  private val isReaderSdk: Boolean,
  private val minesweeperTicket: MinesweeperTicket,
  private val nativeInterfaceV2: SecureSessionFeatureNativeInterface
) : SecureSessionFeature, CanReset,
  ReaderMessageHandler<SecureSessionFeatureMessage, Unit, ReaderOutput> {
  /**
   * Set only by InitializeSecureSessionFeature. Reading it earlier throws
   * UninitializedPropertyAccessException, which resetIfInitialized avoids by checking
   * isInitialized.
   */
  lateinit var featurePointer: SWIGTYPE_p_cr_feature_t

  override fun handleMessage(message: SecureSessionFeatureMessage, context: Unit?): ReaderOutput {
    val result = when (message) {
      SecureSessionFeatureMessage.InitializeSecureSessionFeature -> {
        // Passes this object as the callback target. The last server ticket goes in as protobuf
        // bytes, or null when there is no ticket.
        featurePointer = nativeInterfaceV2.securesession_initialize(
          cardreaderFeature.cardreaderPointer(),
          this,
          isReaderSdk,
          minesweeperTicket.getTicket()?.let { SealedTicket.ADAPTER.encode(it) }
        )
        // Initialization yields the SUCCESS code; every other branch yields the integer returned
        // by its native call.
        SUCCESS
      }
      is SecureSessionFeatureMessage.ProcessServerMessage ->
        nativeInterfaceV2.securesession_recv_server_message(featurePointer, message.data)
      is SecureSessionFeatureMessage.NotifyServerError ->
        nativeInterfaceV2.cr_securesession_notify_server_error(featurePointer, message.error.ordinal)
      is SecureSessionFeatureMessage.OnPinDigitEntered ->
        nativeInterfaceV2.cr_securesession_pin_add_digit(featurePointer, message.digit.read())
      SecureSessionFeatureMessage.OnPinBypass -> nativeInterfaceV2.cr_securesession_pin_bypass(featurePointer)
      SecureSessionFeatureMessage.PinPadReset -> nativeInterfaceV2.cr_securesession_pin_reset(featurePointer)
      SecureSessionFeatureMessage.SubmitPinBlock -> nativeInterfaceV2.cr_securesession_pin_submit(featurePointer)
    }
    // The integer is read as a SecureSessionFeatureResult ordinal: 0 gives the first entry, and a
    // negative code or one past the last entry gives Unknown. The result keeps the message so that
    // answers() can pair it with a submit().
    val output = SecureSessionResult(
      SecureSessionFeatureResult.entries.getOrElse(result) { SecureSessionFeatureResult.Unknown },
      message
    )
    // Every message's result goes to the pos and is also returned to the caller.
    posSender.sendResponseToPos(output)
    return output
  }

  override fun onSendToServer(data: ByteArray) {
    posSender.sendResponseToPos(OnSendToServer(data))
  }

  override fun onSessionValid() {
    // The reader gets the session's crypto functions before the pos hears that the session is
    // valid.
    cardreaderFeature.setCryptoApi(nativeInterfaceV2.securesession_comms_api(featurePointer))
    posSender.sendResponseToPos(OnSessionValid)
  }

  override fun onSessionInvalid() {
    posSender.sendResponseToPos(OnSessionInvalid)
  }

  override fun onPinRequested(cardInfo: CardInfo?, canSkip: Boolean, finalPinAttempt: Boolean) {
    posSender.sendResponseToPos(OnPinRequested(CardDescription(cardInfo, null), canSkip, finalPinAttempt))
  }

  override fun resetIfInitialized() {
    if (this::featurePointer.isInitialized) {
      // Terminates the feature before freeing it.
      nativeInterfaceV2.cr_securesession_term(featurePointer)
      nativeInterfaceV2.cr_securesession_free(featurePointer)
    }
  }
}
