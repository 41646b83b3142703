package com.squareup.workflow.utilities

import com.squareup.workflow1.Workflow

/**
 * A workflow that may answer its parent at once for some props, without running: [instantResponse]
 * gives that answer (for a Boolean, whether the workflow can be skipped).
 */
interface SkippableWorkflow<in PropsT, out OutputT, out RenderingT, out InstantResponseT> :
  Workflow<PropsT, OutputT, RenderingT> {
  fun instantResponse(props: PropsT): InstantResponseT
}
