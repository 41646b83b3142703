/*
 * Packs each untyped event into an action named "eH: " plus name and sends it through the render
 * context's sink; RenderEventHandler7Action applies update with that event.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

internal class RenderEventHandler7<P, S, O>(
  private val renderContext: BaseRenderContext<P, S, O>,
  private val name: String,
  private val update: WorkflowAction<P, S, O>.Updater.(Any?) -> Unit
) : (Any?) -> Unit {

  override operator fun invoke(event: Any?) {
    renderContext.actionSink.send(action("eH: $name", RenderEventHandler7Action(update, event)))
  }
}
