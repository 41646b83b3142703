package com.squareup.container

/** A render pass of the root workflow. */
data object RenderLogLine : EventLogLine {
  override fun log(builder: StringBuilder) {
    builder.append("RENDER").appendLine()
  }
}

/** A note that the UI was updated from a rendering. */
data class UiUpdateLogLine(val note: String) : EventLogLine {
  override fun log(builder: StringBuilder) {
    builder.append("UI UPDATE: ").append(note).appendLine()
  }
}

/** What made a workflow apply an action. */
enum class WorkflowLogType {
  /** A worker emitted an output. */
  WORKER_OUTPUT,

  /** An event handler of a rendering was called. */
  RENDERING_CALLBACK,

  /** A child's output cascaded up to its parent. */
  CASCADE,
}

/**
 * An action applied by [source] (the workflow, and the worker when one caused it): the props it
 * saw, the state before and after, the output it emitted and, for a cascade, the child output
 * that caused it. Values that are null are left out of the line.
 */
data class ActionAppliedLogLine(
  val type: WorkflowLogType,
  val source: String,
  val actionName: String,
  val props: Any?,
  val oldState: Any?,
  val newState: Any?,
  val output: Any?,
  val childOutput: String?
) : EventLogLine {
  override fun log(builder: StringBuilder) {
    builder.append(type.name).append(' ').append(source).append(" A(").append(actionName).append(')')
    childOutput?.let { builder.append(" childOutput=").append(it) }
    props?.let { builder.append(" props=").append(it.getLogString()) }
    if (oldState != newState) {
      builder.append(" state=").append(oldState.getLogString()).append(" -> ").append(newState.getLogString())
    }
    output?.let { builder.append(" output=").append(it.getLogString()) }
    builder.appendLine()
  }
}
