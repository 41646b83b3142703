package com.squareup.wavpool.swipe

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import com.squareup.cdx.cardreaders.AudioPlayerLogger
import javax.inject.Provider

/**
 * Plays through an [AudioTrack] on the music stream (the one whose volume [VolumeControl] turns
 * up). Each sound gets its own static track, which [audioTrackFinisher] stops and releases once
 * it has played. Nothing is played while [audioRunning] reports false.
 */
class AndroidAudioPlayer(
  private val outputSampleRate: Int,
  private val audioTrackFinisher: AudioTrackFinisher,
  private val audioRunning: Provider<Boolean>,
  private val logger: AudioPlayerLogger
) : AudioPlayer {
  private var currentTrack: AudioTrack? = null

  @Synchronized
  override fun play(samples: ShortArray) {
    if (!audioRunning.get()) {
      logger.log("Audio is not running; ${samples.size} samples not played")
      return
    }
    if (samples.isEmpty()) return
    stop()
    var created: AudioTrack? = null
    try {
      @Suppress("DEPRECATION")
      val track = AudioTrack(
          AudioManager.STREAM_MUSIC,
          outputSampleRate,
          AudioFormat.CHANNEL_OUT_MONO,
          AudioFormat.ENCODING_PCM_16BIT,
          samples.size * 2,
          AudioTrack.MODE_STATIC
      )
      created = track
      track.write(samples, 0, samples.size)
      track.play()
      currentTrack = track
      audioTrackFinisher.finish(track, samples.size)
    } catch (e: RuntimeException) {
      logger.logError("Could not play ${samples.size} samples", e)
      if (created !== currentTrack) created?.release()
    }
  }

  @Synchronized
  override fun stop() {
    val track = currentTrack ?: return
    currentTrack = null
    audioTrackFinisher.finish(track, 0)
  }
}
