package com.squareup.thread

import android.os.Trace
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ThreadContextElement

/**
 * Marks the time a coroutine runs on a thread as a system trace section named after [label] and a
 * global id, so that the pieces of one coroutine can be told apart in a trace.
 */
class CoroutineTrace(
  val label: String
) : AbstractCoroutineContextElement(Key), ThreadContextElement<Unit> {
  private val sectionName = "$label#${nextId.incrementAndGet()}".take(MAX_SECTION_NAME_LENGTH)

  override fun updateThreadContext(context: CoroutineContext) {
    Trace.beginSection(sectionName)
  }

  override fun restoreThreadContext(
    context: CoroutineContext,
    oldState: Unit
  ) {
    Trace.endSection()
  }

  override fun toString(): String = "CoroutineTrace($sectionName)"

  companion object Key : CoroutineContext.Key<CoroutineTrace> {
    private const val MAX_SECTION_NAME_LENGTH = 127
    private val nextId = AtomicInteger(0)

    /** Numbering of new traces starts again from 1. */
    fun resetGlobalIdCounter() {
      nextId.set(0)
    }

    /** The [dispatcher] with every coroutine it runs traced under [label]. */
    fun withRootDispatcherTracing(
      dispatcher: CoroutineDispatcher,
      label: String
    ): CoroutineContext = dispatcher + CoroutineTrace(label)
  }
}
