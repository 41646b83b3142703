package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * A message between the pos and a card reader: a [ReaderInput] goes to the reader's features, a
 * [ReaderOutput] comes back from them.
 */
@Serializable
sealed interface ReaderMessage : java.io.Serializable {
  /** A message sent to a reader feature. */
  @Serializable
  sealed interface ReaderInput : ReaderMessage

  /** A message sent by a reader feature. */
  @Serializable
  sealed interface ReaderOutput : ReaderMessage {
    /** The feature handled [message] and had nothing more to report. */
    @Serializable
    data class Success(
      @ProtoNumber(1) val message: ReaderInput
    ) : ReaderOutput
  }
}
