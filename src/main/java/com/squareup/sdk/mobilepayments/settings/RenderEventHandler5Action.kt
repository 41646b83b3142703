/*
 * Keeps an update lambda and the event it was built with, then calls the lambda with the updater
 * as receiver on apply.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.workflow1.WorkflowAction

internal class RenderEventHandler5Action<P, S, O>(
  private val update: WorkflowAction<P, S, O>.Updater.(Any?) -> Unit,
  private val event: Any?
) : (WorkflowAction<P, S, O>.Updater) -> Unit {

  override operator fun invoke(updater: WorkflowAction<P, S, O>.Updater) {
    update(updater, event)
  }
}
