package com.squareup.workflow.utilities

import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.renderChild
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.stateful
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop

/**
 * Runs a [Flow] as a child [Worker]. When the [Flow] emits a value, it will be fed back to
 * the workflow via the output handler. The latest value from the [Flow] is rendered.
 *
 * @param initialValue The value to render until the flow sends a value
 * @param key The key to use when running the flow as a [Worker]
 * @param onOutput A callback invoked when the [Flow] emits a value.
 */
inline fun <reified ResultT, PropsT, StateT, OutputT> BaseRenderContext<PropsT, StateT, OutputT>.collectFlow(
  flow: Flow<ResultT>,
  initialValue: ResultT,
  key: String = "",
  noinline onOutput: (ResultT) -> WorkflowAction<PropsT, StateT, OutputT> = { WorkflowAction.noAction() }
): ResultT {
  // Child workflow whose state and output are the latest value emitted by the flow.
  val child = object : FlowCollectorWorkflow<ResultT> {
    // initialValue only seeds the child's first render; afterwards the stored state wins.
    override fun asStatefulWorkflow() =
      Workflow.stateful<ResultT, ResultT, ResultT>(
        initialState = initialValue,
        render = { state ->
          runningWorker(flow.asWorker()) { value ->
            action("CollectFlow.kt:53") {
              // Storing the value as state makes this and later renders return it, not
              // initialValue.
              this.state = value
              // Emitting the value as output is what triggers the caller's onOutput; updating
              // state alone would not.
              setOutput(value)
            }
          }
          state
        }
      )
  }
  // Sibling collectFlow calls in one render pass need distinct keys.
  return renderChild(child, key, onOutput)
}

/**
 * Runs a [StateFlow] as a child [Worker]. When the [StateFlow] emits a value, it will be fed back to
 * the workflow via the output handler. The latest value from the [StateFlow] is rendered.
 *
 * This is similar to [collectFlow] but it skips the first emission because most [StateFlow]
 * instances will immediately emit the current value on subscribe.
 *
 * @param key The key to use when running the flow as a [Worker]
 * @param onOutput A callback invoked when the [StateFlow] emits a value.
 */
inline fun <reified ResultT, PropsT, StateT, OutputT> BaseRenderContext<PropsT, StateT, OutputT>.collectStateFlow(
  stateFlow: StateFlow<ResultT>,
  key: String = "",
  noinline onOutput: (ResultT) -> WorkflowAction<PropsT, StateT, OutputT> = { WorkflowAction.noAction() }
): ResultT {
  // StateFlow replays its current value to every new collector. That value is already passed as
  // the initial state, so dropping the first emission keeps onOutput from firing for a value that
  // hasn't changed.
  return collectFlow(stateFlow.drop(1), stateFlow.value, key, onOutput)
}
