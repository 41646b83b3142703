/*
 * Runs coroutines on the Android main looper through a Handler. isDispatchNeeded decides whether
 * dispatch posts at all. Delays and timeouts are posted as delayed messages and removed again on
 * cancellation or disposal.
 */
package com.squareup.thread

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.CancellableContinuation

/**
 * Dispatches to the Android main looper. With [immediate], a coroutine already on the main thread
 * runs without being posted.
 */
@OptIn(InternalCoroutinesApi::class)
internal class MainLooperDispatcher(
  private val immediate: Boolean
) : CoroutineDispatcher(), Delay {
  /**
   * Lazy, so the Handler is created at first use rather than when the dispatcher is built.
   */
  private val handler by lazy { Handler(Looper.getMainLooper()) }

  /**
   * Only an immediate dispatcher already on the main looper skips posting. With immediate=false,
   * work is always posted, even from the main thread.
   */
  override fun isDispatchNeeded(context: CoroutineContext): Boolean =
    !immediate || Looper.myLooper() != Looper.getMainLooper()

  override fun dispatch(
    context: CoroutineContext,
    block: Runnable
  ) {
    handler.post(block)
  }

  override fun scheduleResumeAfterDelay(
    timeMillis: Long,
    continuation: CancellableContinuation<Unit>
  ) {
    // Resumes undispatched because the Runnable already runs on the main thread, so a second post
    // is not needed.
    val resume = Runnable { with(continuation) { resumeUndispatched(Unit) } }
    // Negative delays are clamped to 0, so -5 posts with no delay.
    handler.postDelayed(resume, timeMillis.coerceAtLeast(0))
    // Cancelling the continuation removes the pending Runnable, so it never resumes.
    continuation.invokeOnCancellation { handler.removeCallbacks(resume) }
  }

  override fun invokeOnTimeout(
    timeMillis: Long,
    block: Runnable,
    context: CoroutineContext
  ): DisposableHandle {
    handler.postDelayed(block, timeMillis.coerceAtLeast(0))
    return DisposableHandle { handler.removeCallbacks(block) }
  }

  override fun toString(): String = if (immediate) "Main.immediate" else "Main"
}
