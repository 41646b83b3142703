package com.squareup.thread.executor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ConcurrentHashMap

/**
 * [MainThread] on the Android main looper. [execute] runs at once when already on the main
 * thread, and posts otherwise.
 */
object AndroidMainThread : MainThread {
  private val handler by lazy { Handler(Looper.getMainLooper()) }

  // The Runnable made for each function block, so that cancel finds what executeDelayed posted.
  private val blockRunnables = ConcurrentHashMap<() -> Unit, Runnable>()

  // How many posts of each block's Runnable are still pending; guarded by blockRunnables.
  private val blockPending = HashMap<() -> Unit, Int>()

  override fun execute(command: Runnable) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      command.run()
    } else {
      handler.post(command)
    }
  }

  override fun post(runnable: Runnable) {
    handler.post(runnable)
  }

  override fun executeDelayed(
    runnable: Runnable,
    delayMillis: Long
  ) {
    handler.postDelayed(runnable, delayMillis)
  }

  override fun executeDelayed(
    block: () -> Unit,
    delayMillis: Long
  ) {
    val runnable = synchronized(blockRunnables) {
      blockPending[block] = (blockPending[block] ?: 0) + 1
      blockRunnables.getOrPut(block) {
        Runnable {
          synchronized(blockRunnables) {
            val left = (blockPending[block] ?: 1) - 1
            if (left > 0) {
              blockPending[block] = left
            } else {
              blockPending.remove(block)
              blockRunnables.remove(block)
            }
          }
          block()
        }
      }
    }
    handler.postDelayed(runnable, delayMillis)
  }

  override fun cancel(runnable: Runnable) {
    handler.removeCallbacks(runnable)
  }

  override fun cancel(block: () -> Unit) {
    synchronized(blockRunnables) {
      blockPending.remove(block)
      blockRunnables.remove(block)
    }?.let { handler.removeCallbacks(it) }
  }
}
