package com.squareup.wavpool.swipe

import android.media.AudioFormat
import android.media.AudioRecord
import android.telephony.TelephonyManager
import com.squareup.badbus.BadEventSink
import com.squareup.headset.HeadsetConnectionListener
import com.squareup.squarewave.AudioFilter
import com.squareup.thread.executor.MainThread
import io.reactivex.disposables.Disposable
import javax.inject.Provider
import logcat.LogPriority
import logcat.logcat

/**
 * Records the headset jack's microphone line with an [AudioRecord] on a thread of its own. Each
 * buffer goes through the [AudioFilter] and then to the sample listener. Recording does not start
 * during a phone call, and stops when the reader is unplugged; such a failure is posted on the
 * [BadEventSink] (on the main thread) as a [RecordingFailed].
 */
class MicRecorder(
  private val inputSampleRate: Provider<Int>,
  private val audioFilterProvider: Provider<AudioFilter>,
  private val androidDeviceParams: AndroidDeviceParams,
  private val mainThread: MainThread,
  private val telephonyManager: TelephonyManager,
  private val badEventSink: BadEventSink,
  private val headsetConnectionListener: HeadsetConnectionListener
) : Recorder {
  /** Why recording could not go on. */
  data class RecordingFailed(val reason: String)

  @Volatile private var listener: Recorder.SampleListener? = null
  @Volatile private var running = false
  private var thread: Thread? = null
  private var headsetSubscription: Disposable? = null

  override val isRecording: Boolean get() = running

  override fun setSampleListener(listener: Recorder.SampleListener?) {
    this.listener = listener
  }

  @Synchronized
  override fun start() {
    if (running) return
    if (inPhoneCall()) {
      fail("A phone call is in progress")
      return
    }
    running = true
    thread = Thread({ record() }, "Sq-MicRecorder").apply { start() }
    headsetSubscription = headsetConnectionListener.onHeadsetStateChanged()
        .filter { !it.isReaderConnected }
        .subscribe { stop() }
        // Already unplugged: stop() ran during subscribe.
        .also { if (!running) it.dispose() }
  }

  override fun stop() {
    val recordingThread: Thread?
    synchronized(this) {
      if (!running) return
      running = false
      headsetSubscription?.dispose()
      headsetSubscription = null
      recordingThread = thread
      thread = null
    }
    // Waits outside the lock: the recording thread may need it to report a failure.
    if (recordingThread != null && recordingThread !== Thread.currentThread()) {
      recordingThread.join(STOP_TIMEOUT_MILLIS)
    }
  }

  private fun record() {
    val sampleRate = inputSampleRate.get()
    val minBufferBytes = AudioRecord.getMinBufferSize(
        sampleRate,
        AudioFormat.CHANNEL_IN_MONO,
        AudioFormat.ENCODING_PCM_16BIT
    )
    // Reads a tenth of a second at a time, from a buffer that holds at least twice that.
    val buffer = ShortArray(sampleRate / 10)
    val audioRecord = try {
      AudioRecord(
          androidDeviceParams.audioSource,
          sampleRate,
          AudioFormat.CHANNEL_IN_MONO,
          AudioFormat.ENCODING_PCM_16BIT,
          maxOf(minBufferBytes, buffer.size * 4)
      )
    } catch (e: RuntimeException) {
      recordingStopped("The microphone could not be opened: $e")
      return
    }
    try {
      if (audioRecord.state != AudioRecord.STATE_INITIALIZED) {
        recordingStopped("The microphone could not be opened")
        return
      }
      audioRecord.startRecording()
      val filter = audioFilterProvider.get()
      while (running) {
        val count = audioRecord.read(buffer, 0, buffer.size)
        if (count < 0) {
          recordingStopped("Reading the microphone failed: $count")
          return
        }
        if (count > 0) {
          filter.filter(buffer, count)
          listener?.onSamples(buffer, count)
        }
      }
      audioRecord.stop()
    } catch (e: RuntimeException) {
      recordingStopped("Recording failed: $e")
    } finally {
      audioRecord.release()
    }
  }

  private fun recordingStopped(reason: String) {
    synchronized(this) {
      running = false
      headsetSubscription?.dispose()
      headsetSubscription = null
      thread = null
    }
    fail(reason)
  }

  private fun inPhoneCall(): Boolean = try {
    @Suppress("DEPRECATION")
    telephonyManager.callState != TelephonyManager.CALL_STATE_IDLE
  } catch (e: SecurityException) {
    // Without the phone state permission the call state is unknown; recording goes ahead.
    false
  }

  private fun fail(reason: String) {
    logcat("MicRecorder", LogPriority.WARN) { reason }
    mainThread.execute { badEventSink.post(RecordingFailed(reason)) }
  }

  private companion object {
    const val STOP_TIMEOUT_MILLIS = 1000L
  }
}
