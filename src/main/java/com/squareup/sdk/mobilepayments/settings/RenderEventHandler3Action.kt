package com.squareup.sdk.mobilepayments.settings

import com.squareup.workflow1.WorkflowAction

internal class RenderEventHandler3Action<P, S, O>(
  private val update: WorkflowAction<P, S, O>.Updater.(Any?) -> Unit,
  private val event: Any?
) : (WorkflowAction<P, S, O>.Updater) -> Unit {

  /**
   * Applies update to the captured event, with the updater as receiver.
   */
  override operator fun invoke(updater: WorkflowAction<P, S, O>.Updater) {
    update(updater, event)
  }
}
