package com.squareup.navigation.log

/** Keeps the root workflow render passes. */
interface WorkflowRenderPassTracker {
  fun recordRenderPass(renderPass: GlobalWorkflowRenderPassCounter.RenderPass)
}
