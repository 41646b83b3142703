/*
 * Declares a suspend function whose empty body returns at once.
 */
package com.squareup.cdx.record

@Suppress("FunctionName")
internal suspend fun RenderSuspendBlock() {
  // Intentionally empty.
}
