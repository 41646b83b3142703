/*
 * Runs a side effect under a CoroutineTrace context named by label; a null label throws.
 */
package com.squareup.container

import com.squareup.thread.CoroutineTrace
import kotlinx.coroutines.withContext

internal fun tracedSideEffectCoroutine(
  label: String?,
  sideEffect: suspend () -> Unit
): suspend () -> Unit =
  { withContext(CoroutineTrace(label!!), coroutineTraceBlock(sideEffect)) }
