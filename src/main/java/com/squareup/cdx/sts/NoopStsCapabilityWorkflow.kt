package com.squareup.cdx.sts

import com.squareup.workflow1.StatelessWorkflow

/**
 * Used where secure record storage is not available: every reader is reported as not capable.
 */
object NoopStsCapabilityWorkflow :
  StatelessWorkflow<Unit, Nothing, StsCapabilityWorkflowOutput>(),
  StsCapabilityWorkflow {
  override fun render(
    renderProps: Unit,
    context: RenderContext
  ): StsCapabilityWorkflowOutput = StsCapabilityWorkflowOutput.IsNotCapable
}
