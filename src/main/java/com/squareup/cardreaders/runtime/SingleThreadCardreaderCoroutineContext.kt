package com.squareup.cardreaders.runtime

import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/** One background thread, named for the readers, that the reader workflows can run on. */
object SingleThreadCardreaderCoroutineContext : CoroutineContext by dispatcher()

private fun dispatcher(): ExecutorCoroutineDispatcher =
  Executors.newSingleThreadExecutor { runnable ->
    Thread(runnable, "cardreader-workflows").apply { isDaemon = true }
  }.asCoroutineDispatcher()
