package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Inputs of the secure session feature, answered with [SecureSessionFeatureOutput]: the session
 * between reader and server, and the PIN entry that runs in it.
 */
@Serializable
sealed interface SecureSessionFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  @Serializable
  object InitializeSecureSessionFeature : SecureSessionFeatureMessage

  /** The server's answer to [SecureSessionFeatureOutput.OnSendToServer], passed to the reader. */
  @Serializable
  data class ProcessServerMessage(@ProtoNumber(1) val data: ByteArray) : SecureSessionFeatureMessage {
    override fun equals(other: Any?): Boolean =
      other is ProcessServerMessage && data.contentEquals(other.data)

    override fun hashCode(): Int = data.contentHashCode()
  }

  /** The server denied the session (see [SecureSessionFeatureOutput.SecureSessionServerError]). */
  @Serializable
  data class NotifyServerError(@ProtoNumber(1) val error: SecureSessionFeatureOutput.SecureSessionServerError) :
    SecureSessionFeatureMessage

  @Serializable
  data class OnPinDigitEntered(@ProtoNumber(1) val digit: Int) : SecureSessionFeatureMessage

  @Serializable
  object OnPinBypass : SecureSessionFeatureMessage

  @Serializable
  object PinPadReset : SecureSessionFeatureMessage

  @Serializable
  object SubmitPinBlock : SecureSessionFeatureMessage
}
