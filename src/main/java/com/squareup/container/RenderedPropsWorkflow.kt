package com.squareup.container

import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.action

/**
 * Renders [wrapped] and hands out its rendering together with the props it was rendered with, so
 * that the props can be saved in the back stack keys beside the snapshot.
 */
class RenderedPropsWorkflow<PropsT, OutputT, RenderingT>(
  private val wrapped: Workflow<PropsT, OutputT, RenderingT>
) : StatelessWorkflow<PropsT, OutputT, RenderedPropsWorkflow.PropsAndRendering<PropsT, OutputT, RenderingT>>() {

  override fun render(
    renderProps: PropsT,
    context: RenderContext
  ): PropsAndRendering<PropsT, OutputT, RenderingT> =
    PropsAndRendering(renderProps, context.renderChild(wrapped, renderProps) { output -> action("output") { setOutput(output) } })

  /** The props a rendering was made with, with that rendering; [O] is the workflow's output type. */
  data class PropsAndRendering<out P, out O, out R>(
    val props: P,
    val wrappedRendering: R
  )
}
