package com.squareup.cardreader

import android.os.Handler
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_timer_t
import com.squareup.cardreader.lcr.TimerNativeInterface

/**
 * The reader library's timer, run on [lcrHandler]: the library asks for timers through
 * [TimerApi] and is told through [nativeInterface] when each runs out. The native timer is made on
 * first use.
 */
class TimerApiV2(
  private val nativeInterface: TimerNativeInterface,
  private val lcrHandler: Handler
) : TimerApi, TimerPointerProvider, CanReset {
  private var timerPointer: SWIGTYPE_p_cr_timer_t? = null
  private val pending = mutableMapOf<Int, Runnable>()

  @Synchronized
  override fun timerPointer(): SWIGTYPE_p_cr_timer_t =
    timerPointer ?: nativeInterface.cr_timer_initialize(this).also { timerPointer = it }

  @Synchronized
  override fun startTimer(timerId: Int, delayMs: Int) {
    // A timer started again replaces the one still running under the same id.
    pending.remove(timerId)?.let(lcrHandler::removeCallbacks)
    val expire = Runnable { expired(timerId) }
    pending[timerId] = expire
    lcrHandler.postDelayed(expire, delayMs.toLong())
  }

  @Synchronized
  override fun stopTimer(timerId: Int) {
    pending.remove(timerId)?.let(lcrHandler::removeCallbacks)
  }

  @Synchronized
  private fun expired(timerId: Int) {
    pending.remove(timerId)
    timerPointer?.let { nativeInterface.cr_timer_expired(it, timerId) }
  }

  @Synchronized
  override fun resetIfInitialized() {
    pending.values.forEach(lcrHandler::removeCallbacks)
    pending.clear()
    timerPointer?.let(nativeInterface::cr_timer_free)
    timerPointer = null
  }
}
