package com.squareup.workflow.pos

import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.workflow1.WorkflowTracer
import javax.inject.Inject
import papa.SafeTrace

/**
 * Traces workflow internals as system trace sections, when [WorkflowInternalsTracingFlag] is on
 * and the process can be traced.
 */
class RealWorkflowInternalsTracerProvider @Inject constructor(
  private val featureFlagsClient: FeatureFlagsClient
) : WorkflowInternalsTracerProvider {
  override fun provideTracerOrNull(): WorkflowTracer? =
    if (featureFlagsClient.latest(WorkflowInternalsTracingFlag).value && SafeTrace.isTraceable()) {
      SystemTraceWorkflowTracer
    } else {
      null
    }

  private object SystemTraceWorkflowTracer : WorkflowTracer {
    override fun beginSection(label: String) {
      SafeTrace.beginSection(label)
    }

    override fun endSection() {
      SafeTrace.endSection()
    }
  }
}
