/*
 * Completes immediately without suspending, so it fits any slot that needs a suspend () -> Unit.
 */
package com.squareup.cdx.record

// Suspending no-op.
internal object RenderSuspendAction : suspend () -> Unit {
  override suspend fun invoke() = Unit
}
