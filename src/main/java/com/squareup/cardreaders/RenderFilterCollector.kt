package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only `false` values on to [downstream].
 */
internal class RenderFilterCollector(
  private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
  /**
   * True values are dropped, so downstream only ever sees false.
   */
  override suspend fun emit(value: Boolean) {
    if (!value) {
      downstream.emit(value)
    }
  }
}
