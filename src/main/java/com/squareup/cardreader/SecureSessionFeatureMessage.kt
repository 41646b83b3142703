package com.squareup.cardreader

import com.squareup.util.Secret
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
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

  /** A PIN digit the buyer typed; it stays a [Secret] up to the moment it is written. */
  @Serializable
  data class OnPinDigitEntered(
    @ProtoNumber(1) @Serializable(with = SecretDigitSerializer::class) val digit: Secret<Int>
  ) : SecureSessionFeatureMessage

  @Serializable
  object OnPinBypass : SecureSessionFeatureMessage

  @Serializable
  object PinPadReset : SecureSessionFeatureMessage

  @Serializable
  object SubmitPinBlock : SecureSessionFeatureMessage
}

/** Writes a secret PIN digit as the plain number the reader takes. */
internal object SecretDigitSerializer : KSerializer<Secret<Int>> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("com.squareup.cardreader.SecretDigit", PrimitiveKind.INT)

  override fun serialize(encoder: Encoder, value: Secret<Int>) = encoder.encodeInt(value.read())

  override fun deserialize(decoder: Decoder): Secret<Int> = Secret(decoder.decodeInt())
}
