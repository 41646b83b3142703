package com.squareup.log

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock
import com.squareup.crash.CrashMetadata
import com.squareup.crash.CrashMetadata.Tab.MAIN_THREAD_FRAMES
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import mortar.MortarScope
import mortar.Scoped
import papa.MainThreadMessageSpy

/**
 * Intercept all the main thread messages dispatch in the main Handler to save a scheduled sample of
 * the main thread Stack Frames, first after [INITIAL_PROBING_DELAY_MS] and then every
 * [CONTINUOUS_PROBING_DELAY_MS] until the message is dispatched.
 * This allows to keep some stack frames of the execution done in the main thread during the
 * intervals between two cooperative Looper's pooling.
 *
 * Basically the captured samples represents the main thread activity during the message dispatch.
 */
@SingleIn(AppScope::class)
public class FrozenMainStackFramesLogger @Inject constructor() :
  CrashMetadata.Client,
  Scoped,
  MainThreadMessageSpy.Tracer {
  private val probingThread = HandlerThread("MainStackProbes")

  /**
   * Created lazily because the looper exists only after probingThread is started in onEnterScope.
   */
  private val probingThreadHandler: Handler by lazy(LazyThreadSafetyMode.NONE) {
    Handler(probingThread.looper)
  }

  private val mainThread = Looper.getMainLooper().thread

  class State(
    val lastMainThreadMessageStartUptimeMs: Long,
    val lastMainThreadMessageAsString: String
  ) {
    /**
     * Appended on the probing thread and iterated on the crashing thread; iteration works on a
     * snapshot, so appends during a crash report do not throw.
     */
    val mainThreadStackFrames = CopyOnWriteArrayList<String>()
  }

  /**
   * Written on the main thread and read on the probing and crashing threads. Null means no message
   * is being dispatched, which stops sampling.
   */
  @Volatile private var state: State? = null

  /** Guards clearing [state] with removing the sampling callback, against a concurrent repost. */
  private val repostLock = Any()

  override fun onEnterScope(scope: MortarScope) {
    probingThread.start()
    MainThreadMessageSpy.addTracer(this)
  }

  override fun onExitScope() {
    MainThreadMessageSpy.removeTracer(this)
    state = null
    probingThreadHandler.removeCallbacks(captureMainStackFrame)
    probingThread.quit()
  }

  /** Starts sampling when a main thread message dispatch begins and stops it when the dispatch ends. */
  override fun onMessageDispatch(messageAsString: String, before: Boolean) {
    if (before) {
      state =
        State(
          lastMainThreadMessageStartUptimeMs = SystemClock.uptimeMillis(),
          lastMainThreadMessageAsString = messageAsString
        )
      // The first sample is taken only if the message is still running after 2000 ms. Shorter
      // messages are cancelled in the else branch before any sample is taken.
      probingThreadHandler.postDelayed(captureMainStackFrame, INITIAL_PROBING_DELAY_MS)
    } else {
      synchronized(repostLock) {
        state = null
        // Any run already queued also sees the null state and returns without reposting.
        probingThreadHandler.removeCallbacks(captureMainStackFrame)
      }
    }
  }

  override fun logCrashMetadata(
    throwable: Throwable,
    metadata: CrashMetadata
  ) {
    // Read once so that every field reported comes from the same message, even if the main thread
    // replaces state meanwhile.
    val localState = state ?: return
    val elapsedSinceMessageStartMs =
      SystemClock.uptimeMillis() - localState.lastMainThreadMessageStartUptimeMs
    metadata.set(
      MAIN_THREAD_FRAMES,
      "message",
      localState.lastMainThreadMessageAsString
    )
    metadata.set(
      MAIN_THREAD_FRAMES,
      "elapsedSinceStart",
      "$elapsedSinceMessageStartMs ms"
    )
    localState.mainThreadStackFrames.forEachIndexed { index, sampledStack ->
      val key = "sampledStack${index.toString().padStart(4, '0')}"
      metadata.set(MAIN_THREAD_FRAMES, key, sampledStack)
    }
  }

  private val captureMainStackFrame: Runnable = object : Runnable {
    override fun run() {
      // Returning without reposting ends the sampling loop for this message.
      val messageState = synchronized(repostLock) {
        val current = state ?: return
        // A run left from an earlier message, dequeued before its removal, finds the next message
        // still within its initial delay and ends without reposting; that message's own run stays.
        if (SystemClock.uptimeMillis() - current.lastMainThreadMessageStartUptimeMs < INITIAL_PROBING_DELAY_MS) return
        // Reposted before the capture, so the next run is scheduled 500 ms from the start of this
        // one.
        probingThreadHandler.postDelayed(this, CONTINUOUS_PROBING_DELAY_MS)
        current
      }
      val stackAsString = mainThread.stackTrace.joinToString("") { "\tat $it\n" }
      val elapsedSinceMessageStartMs = SystemClock.uptimeMillis() - messageState.lastMainThreadMessageStartUptimeMs
      val sample = "Captured $elapsedSinceMessageStartMs ms after message dispatch start\n$stackAsString"
      val payloadSize = messageState.mainThreadStackFrames.sumOf { it.length }
      val sampleSize = sample.length

      // The limit is checked against summed string lengths. For example, 99_000 stored plus a
      // 1_500 sample gives 100_500, so only the marker is added.
      when (payloadSize + sampleSize < MAX_PAYLOAD_BYTE_SIZE) {
        true -> messageState.mainThreadStackFrames.add(sample)
        else -> {
          messageState.mainThreadStackFrames.add("Reached max payload size, no more sampling")
          // Removes the repost queued above, so no further samples are taken for this message.
          probingThreadHandler.removeCallbacks(this)
        }
      }
    }
  }

  private companion object {
    val INITIAL_PROBING_DELAY_MS = 2.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
    val CONTINUOUS_PROBING_DELAY_MS = 500.toDuration(DurationUnit.MILLISECONDS).inWholeMilliseconds
    const val MAX_PAYLOAD_BYTE_SIZE = 100_000 // ~100Kb
  }
}
