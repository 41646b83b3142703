package com.squareup.thread

import android.os.Handler
import android.os.Looper
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor

/** The app's Rx 2 Schedulers, one per thread kind. */
object Rx2Schedulers {
  private val mainExecutor: Executor by lazy {
    val handler = Handler(Looper.getMainLooper())
    Executor { handler.post(it) }
  }

  val computation: Scheduler = Schedulers.computation()

  val io: Scheduler = Schedulers.io()

  /** Posts each task to the Android main looper. */
  val main: Scheduler by lazy { Schedulers.from(mainExecutor) }

  /** Like [main]: every task is posted, also when scheduled from the main thread. */
  val legacyMainScheduler: Scheduler by lazy { Schedulers.from(mainExecutor) }
}
