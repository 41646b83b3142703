package com.squareup.workflow.actionfactories

import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.eventHandler

/**
 * Base of the classes that make a workflow's actions and event handlers. A "safe" action runs its
 * block only when the workflow's state is of the type the block expects; in any other state the
 * state is left as it is and [onLogUnsafeEvent] is told.
 */
abstract class WorkflowActionFactory<PropsT, StateT, OutputT> {
  /** Called when a safe action or handler finds the workflow in a state it does not expect. */
  protected open fun onLogUnsafeEvent(
    name: String,
    state: StateT
  ) = Unit

  /** Reports that the action or handler [name] found the unexpected [state]. */
  fun logUnsafeEvent(
    name: String,
    state: StateT
  ) {
    onLogUnsafeEvent(name, state)
  }

  /** An action named [name] that runs [block] in any state. */
  fun outputHandler(
    name: String,
    block: WorkflowAction<PropsT, StateT, OutputT>.Updater.() -> Unit
  ): WorkflowAction<PropsT, StateT, OutputT> = action(name, block)

  /** An action named [name] that runs [block] only while the state is a [CurrentStateT]. */
  inline fun <reified CurrentStateT : StateT> safeOutputHandler(
    name: String,
    crossinline block: SafeUpdater<PropsT, StateT, CurrentStateT, OutputT>.() -> Unit
  ): WorkflowAction<PropsT, StateT, OutputT> = action(name) {
    runSafely(CurrentStateT::class.java, name, this) { block() }
  }

  /** A handler of [context] that sends an action running [block] in any state. */
  fun eventHandler(
    context: BaseRenderContext<PropsT, StateT, OutputT>,
    name: String,
    block: WorkflowAction<PropsT, StateT, OutputT>.Updater.() -> Unit
  ): () -> Unit = context.eventHandler(name, update = block)

  /** A handler of [context] that runs [block] only while the state is a [CurrentStateT]. */
  inline fun <reified CurrentStateT : StateT> safeEventHandler(
    context: BaseRenderContext<PropsT, StateT, OutputT>,
    name: String,
    crossinline block: SafeUpdater<PropsT, StateT, CurrentStateT, OutputT>.() -> Unit
  ): () -> Unit = context.eventHandler(name) {
    runSafely(CurrentStateT::class.java, name, this) { block() }
  }

  /** Like [safeEventHandler], for a handler that takes one value. */
  inline fun <reified CurrentStateT : StateT, EventT> safeEventHandler(
    context: BaseRenderContext<PropsT, StateT, OutputT>,
    name: String,
    crossinline block: SafeUpdater<PropsT, StateT, CurrentStateT, OutputT>.(EventT) -> Unit
  ): (EventT) -> Unit = context.eventHandler<PropsT, StateT, OutputT, EventT>(name) { event ->
    runSafely(CurrentStateT::class.java, name, this) { block(event) }
  }

  /** Like [safeEventHandler], for a handler that takes two values. */
  inline fun <reified CurrentStateT : StateT, E1, E2> safeEventHandler(
    context: BaseRenderContext<PropsT, StateT, OutputT>,
    name: String,
    crossinline block: SafeUpdater<PropsT, StateT, CurrentStateT, OutputT>.(E1, E2) -> Unit
  ): (E1, E2) -> Unit = context.eventHandler<PropsT, StateT, OutputT, E1, E2>(name) { e1, e2 ->
    runSafely(CurrentStateT::class.java, name, this) { block(e1, e2) }
  }

  /** Runs [block] on a [SafeUpdater] of [updater] when it is safe, else logs [name] as unsafe. */
  fun <CurrentStateT : StateT> runSafely(
    currentStateClass: Class<CurrentStateT>,
    name: String,
    updater: WorkflowAction<PropsT, StateT, OutputT>.Updater,
    block: SafeUpdater<PropsT, StateT, CurrentStateT, OutputT>.() -> Unit
  ) {
    val safeUpdater = SafeUpdater(currentStateClass, updater)
    if (safeUpdater.isSafe()) {
      safeUpdater.block()
    } else {
      logUnsafeEvent(name, updater.state)
    }
  }

  /**
   * An [updater] seen through the state type [CurrentStateT]: [isSafe] says whether the workflow's
   * state is one, and then [currentState] is that state. [setState] and [setOutput] change the
   * workflow as the updater would.
   */
  class SafeUpdater<PropsT, StateT, CurrentStateT : StateT, OutputT>(
    currentStateClass: Class<CurrentStateT>,
    private val updater: WorkflowAction<out PropsT, StateT, OutputT>.Updater
  ) {
    private val isCurrentState: Boolean = currentStateClass.isInstance(updater.state)

    /** True when the workflow's state is a [CurrentStateT]. */
    @get:JvmName("isSafeValue")
    val isSafe: Boolean get() = isCurrentState

    fun isSafe(): Boolean = isCurrentState

    val props: PropsT get() = updater.props

    /** The workflow's state as a [CurrentStateT]; read it only when [isSafe]. */
    @Suppress("UNCHECKED_CAST")
    val currentState: CurrentStateT get() = updater.state as CurrentStateT

    /** The workflow's current state, typed as [CurrentStateT]; setting it changes the state. */
    @Suppress("UNCHECKED_CAST")
    @set:JvmName("setCurrentStateValue")
    var state: CurrentStateT
      get() = updater.state as CurrentStateT
      set(value) {
        updater.state = value
      }

    fun setState(state: StateT) {
      updater.state = state
    }

    fun setOutput(output: OutputT) {
      updater.setOutput(output)
    }
  }
}
