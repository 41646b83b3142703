package com.squareup.workflow.pos

import com.squareup.workflow1.WorkflowTracer

/** Gives the tracer of a workflow runtime's internals, or null when they are not traced. */
fun interface WorkflowInternalsTracerProvider {
  fun provideTracerOrNull(): WorkflowTracer?
}
