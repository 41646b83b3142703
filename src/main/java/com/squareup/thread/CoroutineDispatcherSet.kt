package com.squareup.thread

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The app's CoroutineDispatchers, one per thread kind. [main] posts to the Android main looper;
 * [mainImmediate] runs at once when already on the main thread.
 */
object CoroutineDispatchers {
  val io: CoroutineDispatcher = Dispatchers.IO

  val computation: CoroutineDispatcher = Dispatchers.Default

  val unconfined: CoroutineDispatcher = Dispatchers.Unconfined

  val main: CoroutineDispatcher = MainLooperDispatcher(immediate = false)

  val mainImmediate: CoroutineDispatcher = MainLooperDispatcher(immediate = true)
}
