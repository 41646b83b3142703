package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/** Inputs of the core card reader feature, answered with [CardReaderFeatureOutput]. */
@Serializable
sealed interface CardReaderFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  /**
   * Starts the reader library for this connection; [lcrLogging] turns its native logging on.
   */
  @Serializable
  data class InitializeCardReaderFeature(
    @ProtoNumber(1) val initializeType: InitializeType,
    @ProtoNumber(2) val lcrLogging: Boolean
  ) : CardReaderFeatureMessage

  /** How the reader library reaches the reader. */
  @Serializable
  sealed interface InitializeType : java.io.Serializable {
    /** Through the connection's transport backend (BLE, audio, USB). */
    @Serializable
    object Standard : InitializeType

    /** Through RPC: to the local secure processor, or to [tcpHostName] ("ip:port") when set. */
    @Serializable
    data class Rpc(@ProtoNumber(1) val tcpHostName: String?) : InitializeType

    /** The embedded card reader, set up for the account's country. */
    @Serializable
    data class Ecr(@ProtoNumber(1) val accountCountryCode: String?) : InitializeType
  }

  /** Lets the reader library process a callback the embedded reader queued. */
  @Serializable
  object ProcessEcrCallback : CardReaderFeatureMessage

  /** Sets the reader library's own feature flags, by name. */
  @Serializable
  data class SetLcrFeatureFlags(
    @ProtoNumber(1) val featureFlags: Map<String, Boolean>
  ) : CardReaderFeatureMessage
}
