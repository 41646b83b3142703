package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
sealed interface TransportSecurityFeatureOutput : ReaderMessage.ReaderOutput, java.io.Serializable {
  /** The feature's answer to [message] itself. */
  @Serializable
  data class TransportSecurityResult(
    @ProtoNumber(1) val result: StsFeatureResult,
    @ProtoNumber(2) val message: TransportSecurityFeatureMessage
  ) : TransportSecurityFeatureOutput

  /** The secure transport to the reader is up. */
  @Serializable
  object OnSessionValid : TransportSecurityFeatureOutput

  /** The secure transport to the reader could not be set up. */
  @Serializable
  object OnSessionInvalid : TransportSecurityFeatureOutput
}

@Serializable
enum class StsFeatureResult {
  @ProtoNumber(0) SUCCESS,
  @ProtoNumber(1) INVALID_PARAMETER,
  @ProtoNumber(2) NOT_INITIALIZED,
  @ProtoNumber(3) ALREADY_INITIALIZED,
  @ProtoNumber(4) NOT_TERMINATED,
  @ProtoNumber(5) ALREADY_TERMINATED,
  @ProtoNumber(6) SESSION_ERROR,
  @ProtoNumber(7) CALL_UNEXPECTED,
  @ProtoNumber(8) GENERIC_ERROR,
}
