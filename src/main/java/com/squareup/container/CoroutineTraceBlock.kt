/*
 * Adapts a suspend side effect into a block with a CoroutineScope receiver.
 */
package com.squareup.container

import kotlinx.coroutines.CoroutineScope

internal fun coroutineTraceBlock(
  sideEffect: suspend () -> Unit
): suspend CoroutineScope.() -> Unit = { sideEffect() }
