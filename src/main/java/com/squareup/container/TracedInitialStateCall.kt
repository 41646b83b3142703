/*
 * Captures props, snapshot and workflow scope so the initial-state proceed call can later run as a
 * zero-argument function.
 */
package com.squareup.container

import com.squareup.workflow1.Snapshot
import kotlinx.coroutines.CoroutineScope

internal class TracedInitialStateCall(
  private val proceed: (Any?, Snapshot?, CoroutineScope) -> Any?,
  private val props: Any?,
  private val snapshot: Snapshot?,
  private val workflowScope: CoroutineScope
) : Function0<Any?> {
  override operator fun invoke(): Any? = proceed(props, snapshot, workflowScope)
}
