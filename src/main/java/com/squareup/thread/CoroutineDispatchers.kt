package com.squareup.thread

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import papa.SafeTrace

/** Adds root dispatcher tracing under [label] to this dispatcher when tracing is available. */
fun CoroutineDispatcher.augmentIfTraceable(label: String): CoroutineContext {
  // A dispatcher is already a CoroutineContext, so it can be returned unchanged.
  return if (SafeTrace.isTraceable) {
    CoroutineTrace.withRootDispatcherTracing(this, label)
  } else {
    this
  }
}
