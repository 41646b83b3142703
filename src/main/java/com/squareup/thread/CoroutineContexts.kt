/*
 * Builds each shared context once, when the object is first loaded. When tracing is available, it
 * adds tracing labelled with the pool name; otherwise each context is the bare dispatcher.
 */
package com.squareup.thread

import kotlin.coroutines.CoroutineContext

/** CoroutineContexts for each of the corresponding CoroutineDispatchers. */
object CoroutineContexts {
  val io: CoroutineContext = CoroutineDispatchers.io.augmentIfTraceable("IO")

  val computation: CoroutineContext = CoroutineDispatchers.computation.augmentIfTraceable("Computation")

  val unconfined: CoroutineContext = CoroutineDispatchers.unconfined.augmentIfTraceable("Unconfined")

  @Suppress("EXPERIMENTAL_API_USAGE")
  val main: CoroutineContext = CoroutineDispatchers.main.augmentIfTraceable("Main")

  @Suppress("EXPERIMENTAL_API_USAGE")
  val mainImmediate: CoroutineContext = CoroutineDispatchers.mainImmediate.augmentIfTraceable("Immediate")
}
