/*
 * Wraps a block as a Function0 whose invocation simply runs it.
 */
package com.squareup.container

internal class TracedBlockCall<Out>(
  private val block: () -> Out
) : Function0<Out> {
  override operator fun invoke(): Out = block()
}
