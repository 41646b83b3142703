// Stands in for the workflow UI library's Android runtime entry: renderWorkflowIn with a SavedStateHandle, removeWorkflowState.
package com.squareup.workflow1.ui

import androidx.lifecycle.SavedStateHandle
import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.TreeSnapshot
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.WorkflowInterceptor
import com.squareup.workflow1.WorkflowTracer
import com.squareup.workflow1.renderWorkflowIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okio.ByteString

private const val WORKFLOW_STATE_KEY = "com.squareup.workflow1.ui.renderWorkflowIn-snapshot"

/**
 * Runs this workflow in [scope] and gives its latest rendering. The tree's snapshot is kept in
 * [savedStateHandle] after each render, and a workflow started with a handle that holds one
 * starts from it.
 */
public fun <PropsT, OutputT, RenderingT> Workflow<PropsT, OutputT, RenderingT>.renderWorkflowIn(
  scope: CoroutineScope,
  props: StateFlow<PropsT>,
  savedStateHandle: SavedStateHandle? = null,
  interceptors: List<WorkflowInterceptor> = emptyList(),
  runtimeConfig: Set<RuntimeConfigOptions> = RuntimeConfigOptions.DEFAULT_CONFIG,
  workflowTracer: WorkflowTracer? = null,
  onOutput: suspend (OutputT) -> Unit = {}
): StateFlow<RenderingT> {
  val restored = savedStateHandle?.get<ByteArray>(WORKFLOW_STATE_KEY)
    ?.let { TreeSnapshot.parse(ByteString.of(*it)) }
  val renderingsAndSnapshots = renderWorkflowIn(
    this, scope, props, restored, interceptors, runtimeConfig, workflowTracer, onOutput
  )
  val renderings = MutableStateFlow(renderingsAndSnapshots.value.rendering)
  scope.launch {
    renderingsAndSnapshots.collect { (rendering, snapshot) ->
      savedStateHandle?.set(WORKFLOW_STATE_KEY, snapshot.toByteString().toByteArray())
      renderings.value = rendering
    }
  }
  return renderings
}

/** The same as [renderWorkflowIn] for a workflow without props. */
public fun <OutputT, RenderingT> Workflow<Unit, OutputT, RenderingT>.renderWorkflowIn(
  scope: CoroutineScope,
  savedStateHandle: SavedStateHandle? = null,
  interceptors: List<WorkflowInterceptor> = emptyList(),
  runtimeConfig: Set<RuntimeConfigOptions> = RuntimeConfigOptions.DEFAULT_CONFIG,
  workflowTracer: WorkflowTracer? = null,
  onOutput: suspend (OutputT) -> Unit = {}
): StateFlow<RenderingT> = renderWorkflowIn(
  scope, MutableStateFlow(Unit), savedStateHandle, interceptors, runtimeConfig, workflowTracer,
  onOutput
)

/** Forgets the workflow snapshot kept in this handle. */
public fun SavedStateHandle.removeWorkflowState() {
  remove<ByteArray>(WORKFLOW_STATE_KEY)
}
