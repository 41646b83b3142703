// Stands in for the workflow library's WorkflowAction, its Updater, ActionApplied and the action builders.
package com.squareup.workflow1

import kotlin.reflect.KClass

/** The output emitted by an applied action, boxed so that a null output can be told from none. */
public class WorkflowOutput<out OutputT>(public val value: OutputT) {
  override fun toString(): String = "WorkflowOutput($value)"
  override fun equals(other: Any?): Boolean = other is WorkflowOutput<*> && other.value == value
  override fun hashCode(): Int = value.hashCode()
}

/** What applying an action did: the output it set, if any, and whether it changed the state. */
public class ActionApplied<out OutputT>(
  public val output: WorkflowOutput<OutputT>?,
  public val stateChanged: Boolean = false
) {
  override fun toString(): String = "ActionApplied(output=$output, stateChanged=$stateChanged)"
}

/** An update of a workflow's state, run by the runtime; it may also emit an output. */
public abstract class WorkflowAction<PropsT, StateT, OutputT> {

  /** What an action sees and changes while it is applied. */
  public inner class Updater(
    public val props: PropsT,
    public var state: StateT
  ) {
    internal var maybeOutput: WorkflowOutput<OutputT>? = null
      private set

    /** The same as assigning [state]. */
    @JvmName("replaceState")
    public fun setState(newState: StateT) {
      state = newState
    }

    public fun setOutput(output: OutputT) {
      maybeOutput = WorkflowOutput(output)
    }

    /** The output set so far, if any; assigning it is the same as [setOutput]. */
    @Suppress("UNCHECKED_CAST")
    public var output: OutputT?
      get() = maybeOutput?.value
      @JvmName("assignOutput")
      set(value) {
        maybeOutput = WorkflowOutput(value as OutputT)
      }
  }

  /** A name for logs. */
  public open val debuggingName: String
    get() = this::class.qualifiedName ?: this::class.toString()

  public abstract fun Updater.apply()

  override fun toString(): String = "action($debuggingName)"

  public companion object {
    private val NO_ACTION = object : WorkflowAction<Any?, Any?, Any?>() {
      override val debuggingName: String get() = "noAction"
      override fun Updater.apply() = Unit
    }

    /** An action that changes nothing and emits nothing. */
    @Suppress("UNCHECKED_CAST")
    public fun <PropsT, StateT, OutputT> noAction(): WorkflowAction<PropsT, StateT, OutputT> =
      NO_ACTION as WorkflowAction<PropsT, StateT, OutputT>
  }
}

/** Applies this action to [props] and [state]: the new state and what the action did. */
public fun <PropsT, StateT, OutputT> WorkflowAction<PropsT, StateT, OutputT>.applyTo(
  props: PropsT,
  state: StateT
): Pair<StateT, ActionApplied<OutputT>> {
  val updater = Updater(props, state)
  updater.apply()
  return Pair(
    updater.state,
    ActionApplied(updater.maybeOutput, stateChanged = updater.state != state)
  )
}

internal fun <PropsT, StateT, OutputT> actionOf(
  name: () -> String,
  apply: WorkflowAction<PropsT, StateT, OutputT>.Updater.() -> Unit
): WorkflowAction<PropsT, StateT, OutputT> = object : WorkflowAction<PropsT, StateT, OutputT>() {
  override val debuggingName: String get() = name()
  override fun Updater.apply() = apply.invoke(this)
}

/** An action named [name] that runs [apply]. */
public fun <PropsT, StateT, OutputT, RenderingT>
  StatefulWorkflow<PropsT, StateT, OutputT, RenderingT>.action(
  name: String = "",
  apply: WorkflowAction<PropsT, StateT, OutputT>.Updater.() -> Unit
): WorkflowAction<PropsT, StateT, OutputT> = actionOf({ name }, apply)

/** An action whose name is computed only when it is logged. */
public fun <PropsT, StateT, OutputT, RenderingT>
  StatefulWorkflow<PropsT, StateT, OutputT, RenderingT>.action(
  name: () -> String,
  apply: WorkflowAction<PropsT, StateT, OutputT>.Updater.() -> Unit
): WorkflowAction<PropsT, StateT, OutputT> = actionOf(name, apply)

/** An action named [name] that runs [apply], its types taken from where it is used. */
public fun <PropsT, StateT, OutputT> action(
  name: String = "",
  apply: WorkflowAction<PropsT, StateT, OutputT>.Updater.() -> Unit
): WorkflowAction<PropsT, StateT, OutputT> = actionOf({ name }, apply)

/** An action whose name is computed only when it is logged, its types taken from where it is used. */
public fun <PropsT, StateT, OutputT> action(
  name: () -> String,
  apply: WorkflowAction<PropsT, StateT, OutputT>.Updater.() -> Unit
): WorkflowAction<PropsT, StateT, OutputT> = actionOf(name, apply)

/**
 * An action that runs [update] only while the state is a [CurrentStateT]; in any other state it
 * does nothing but call [onFailedCast].
 */
public inline fun <PropsT, StateT, OutputT, reified CurrentStateT : StateT & Any>
  StatefulWorkflow<PropsT, StateT, OutputT, *>.safeAction(
  name: String,
  crossinline onFailedCast: (name: String, type: KClass<*>, state: StateT) -> Unit =
    { _, _, _ -> },
  crossinline update: WorkflowAction<PropsT, StateT, OutputT>.Updater.(
    currentState: CurrentStateT
  ) -> Unit
): WorkflowAction<PropsT, StateT, OutputT> = object : WorkflowAction<PropsT, StateT, OutputT>() {
  override val debuggingName: String get() = name
  override fun Updater.apply() {
    val currentState = state as? CurrentStateT
    if (currentState == null) {
      onFailedCast(name, CurrentStateT::class, state)
    } else {
      update(currentState)
    }
  }
}
