/*
 * Sends each untyped event into the render context's action sink as an action named "eH: " plus
 * name; RenderEventHandler3Action applies update to that event later.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

internal class RenderEventHandler3<P, S, O>(
  private val renderContext: BaseRenderContext<P, S, O>,
  private val name: String,
  private val update: WorkflowAction<P, S, O>.Updater.(Any?) -> Unit
) : (Any?) -> Unit {

  override operator fun invoke(event: Any?) {
    renderContext.actionSink.send(action("eH: $name", RenderEventHandler3Action(update, event)))
  }
}
