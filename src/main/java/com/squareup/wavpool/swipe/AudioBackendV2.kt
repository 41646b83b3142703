/*
 * Wraps one native audio backend handle for the reader library. InitializeAudioBackend creates the
 * handle from the shared timer and the message's two sample rates. The next two messages pass it
 * to the native notify-ready and power-on calls, and resetIfInitialized frees it. A message that
 * arrives while no handle exists skips the native call but still reports success.
 */
package com.squareup.wavpool.swipe

import com.squareup.cardreader.AudioBackendMessage
import com.squareup.cardreader.BackendPointerProvider
import com.squareup.cardreader.CanReset
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.ReaderMessageHandler
import com.squareup.cardreader.SendsToPos
import com.squareup.cardreader.TimerPointerProvider
import com.squareup.cardreader.lcr.AudioBackendNativeInterface
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_cardreader_backend_t

/**
 * The reader library's audio-jack backend of an R4 or R6 reader, on the shared [timer]. It is
 * made by [AudioBackendMessage.InitializeAudioBackend], before the cardreader feature asks for it.
 */
class AudioBackendV2(
  private val posSender: SendsToPos<ReaderOutput>,
  private val timer: TimerPointerProvider,
  private val nativeInterface: AudioBackendNativeInterface
) : BackendPointerProvider, CanReset,
  ReaderMessageHandler<AudioBackendMessage, Unit, ReaderOutput> {
  private var backendPointer: SWIGTYPE_p_cr_cardreader_backend_t? = null

  /** Null until the backend is initialized. */
  override fun backendPointer(): SWIGTYPE_p_cr_cardreader_backend_t? = backendPointer

  override fun handleMessage(message: AudioBackendMessage, context: Unit?): ReaderOutput {
    when (message) {
      is AudioBackendMessage.InitializeAudioBackend -> {
        backendPointer = nativeInterface.cr_comms_backend_audio_initialize(
          timer.timerPointer(), message.inputSampleRate, message.outputSampleRate
        )
      }
      // Skipped while no backend exists, as is power-on below.
      AudioBackendMessage.AudioReaderFeatureInitialized ->
        backendPointer?.let(nativeInterface::cr_comms_backend_audio_notify_phy_ready)
      AudioBackendMessage.PowerOnReader ->
        backendPointer?.let(nativeInterface::cr_comms_backend_audio_power_on_reader)
    }
    // Every message returns Success, whether or not a native call ran.
    return ReaderOutput.Success(message)
  }

  override fun resetIfInitialized() {
    backendPointer?.let(nativeInterface::cr_comms_backend_audio_free)
    // Clearing the field makes a second reset do nothing and keeps later messages off the freed
    // handle.
    backendPointer = null
  }
}
