package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/** Inputs of the audio-jack backend of R4 and R6 readers. */
@Serializable
sealed interface AudioBackendMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  /** Sets the backend up for the device's input and output sample rates. */
  @Serializable
  data class InitializeAudioBackend(
    @ProtoNumber(1) val inputSampleRate: Int,
    @ProtoNumber(2) val outputSampleRate: Int
  ) : AudioBackendMessage

  /** The card reader feature is up; the backend may start talking to the reader. */
  @Serializable
  object AudioReaderFeatureInitialized : AudioBackendMessage

  /** Sends the tone that powers an R6 on. */
  @Serializable
  object PowerOnReader : AudioBackendMessage
}
