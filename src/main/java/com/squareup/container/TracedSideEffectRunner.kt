/*
 * Forwards a keyed side effect to proceed, wrapping it in a traced coroutine only when the logger
 * says it is system traceable.
 */
package com.squareup.container

internal class TracedSideEffectRunner(
  private val logger: ActionLogger,
  private val proceed: (String, suspend () -> Unit) -> Unit,
  private val key: String,
  private val sideEffect: suspend () -> Unit,
  private val label: String?
) : Function0<Unit> {
  override fun invoke() {
    if (logger.isSystemTraceable) {
      proceed(key, tracedSideEffectCoroutine(label, sideEffect))
    } else {
      proceed(key, sideEffect)
    }
    return
  }
}
