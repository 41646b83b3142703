/*
 * Asks the workflow's reader manager to blink the given reader; the updater is ignored, so state
 * and output stay unchanged.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.workflow1.WorkflowAction

internal class RenderBlinkHandler(private val workflow: RealSettingsWorkflow) :
  (WorkflowAction<*, *, *>.Updater, ReaderInfo) -> Unit {

  override operator fun invoke(eventHandler: WorkflowAction<*, *, *>.Updater, reader: ReaderInfo) {
    workflow.readerManager.blink(reader)
  }
}
