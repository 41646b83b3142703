package com.squareup.wavpool.swipe

import android.media.AudioTrack
import com.squareup.thread.executor.MainThread
import javax.inject.Provider

/**
 * Stops and releases an [AudioTrack] on the main thread once its frames have played. The device
 * plays and records at the same rate (see [AndroidDeviceParams]), which [sampleRateProvider]
 * gives.
 */
class AudioTrackFinisher(
  private val mainThread: MainThread,
  private val sampleRateProvider: Provider<Int>
) {
  /** Finishes [track] after its [frameCount] frames have played; 0 finishes it at once. */
  fun finish(
    track: AudioTrack,
    frameCount: Int
  ) {
    val delayMillis = if (frameCount <= 0) 0L else {
      frameCount * 1000L / sampleRateProvider.get() + TAIL_MILLIS
    }
    mainThread.executeDelayed(Runnable { release(track) }, delayMillis)
  }

  private fun release(track: AudioTrack) {
    try {
      if (track.state == AudioTrack.STATE_INITIALIZED) track.stop()
    } catch (ignored: IllegalStateException) {
      // Already stopped.
    }
    track.release()
  }

  private companion object {
    /** Leaves the last buffer time to drain before the track stops. */
    const val TAIL_MILLIS = 50L
  }
}
