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

  /**
   * Reports that the action or handler [name] found the unexpected [state]. The state is taken as
   * it comes from any updater of this factory's workflow, which holds a [StateT].
   */
  @Suppress("UNCHECKED_CAST")
  fun logUnsafeEvent(
    name: String,
    state: Any?
  ) {
    onLogUnsafeEvent(name, state as StateT)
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

  /** A handler of [context] that takes one value and sends an action running [block]. */
  fun <EventT> eventHandler(
    context: BaseRenderContext<PropsT, StateT, OutputT>,
    name: String,
    block: WorkflowAction<PropsT, StateT, OutputT>.Updater.(EventT) -> Unit
  ): (EventT) -> Unit = context.eventHandler<PropsT, StateT, OutputT, EventT>(name) { event ->
    block(event)
  }

  /** A handler of [context] that takes two values and sends an action running [block]. */
  fun <E1, E2> eventHandler(
    context: BaseRenderContext<PropsT, StateT, OutputT>,
    name: String,
    block: WorkflowAction<PropsT, StateT, OutputT>.Updater.(E1, E2) -> Unit
  ): (E1, E2) -> Unit = context.eventHandler<PropsT, StateT, OutputT, E1, E2>(name) { e1, e2 ->
    block(e1, e2)
  }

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
   * state is one, and then [currentState] is that state. [state] and [output] change the workflow
   * as the updater would; the new state may be any [StateT], not only a [CurrentStateT].
   * [PropsT] is read only as the props the workflow was given, so an updater made from an
   * updater of unknown props can be handed where particular props are expected.
   */
  class SafeUpdater<in PropsT, StateT, CurrentStateT : StateT, OutputT>(
    currentStateClass: Class<CurrentStateT>,
    private val updater: WorkflowAction<out PropsT, StateT, OutputT>.Updater
  ) {
    private val isCurrentState: Boolean = currentStateClass.isInstance(updater.state)

    /** True when the workflow's state is a [CurrentStateT]. */
    @get:JvmName("isSafeValue")
    val isSafe: Boolean get() = isCurrentState

    fun isSafe(): Boolean = isCurrentState

    val props: @UnsafeVariance PropsT get() = updater.props

    /** The workflow's state as a [CurrentStateT]; read it only when [isSafe]. */
    @Suppress("UNCHECKED_CAST")
    val currentState: CurrentStateT get() = updater.state as CurrentStateT

    /** The workflow's current state; setting it moves the workflow to any [StateT]. */
    @set:JvmName("setStateValue")
    var state: StateT
      get() = updater.state
      set(value) {
        updater.state = value
      }

    private var lastOutput: Any? = NO_OUTPUT

    /** The output set through this updater; setting it emits that output when the action ends. */
    @Suppress("UNCHECKED_CAST")
    @get:JvmName("getOutputValue")
    @set:JvmName("setOutputValue")
    var output: OutputT
      get() {
        check(lastOutput !== NO_OUTPUT) { "No output has been set." }
        return lastOutput as OutputT
      }
      set(value) {
        setOutput(value)
      }

    fun setState(state: StateT) {
      updater.state = state
    }

    fun setOutput(output: OutputT) {
      lastOutput = output
      updater.setOutput(output)
    }

    private companion object {
      val NO_OUTPUT = Any()
    }
  }
}
