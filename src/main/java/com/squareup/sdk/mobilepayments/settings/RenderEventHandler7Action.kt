/*
 * Stores an update lambda and its triggering event, then invokes the lambda with the given updater
 * as receiver when applied.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.workflow1.WorkflowAction

internal class RenderEventHandler7Action<P, S, O>(
  private val update: WorkflowAction<P, S, O>.Updater.(Any?) -> Unit,
  private val event: Any?
) : (WorkflowAction<P, S, O>.Updater) -> Unit {

  override operator fun invoke(updater: WorkflowAction<P, S, O>.Updater) {
    update(updater, event)
  }
}
