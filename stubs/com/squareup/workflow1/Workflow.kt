// Stands in for the workflow library's core types: Workflow, StatefulWorkflow, StatelessWorkflow, SessionWorkflow.
package com.squareup.workflow1

import java.util.logging.Logger
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope

/** A composable state machine: given props it renders a [RenderingT] and may emit [OutputT]. */
public interface Workflow<in PropsT, out OutputT, out RenderingT> {
  public fun asStatefulWorkflow(): StatefulWorkflow<@UnsafeVariance PropsT, *, @UnsafeVariance OutputT, @UnsafeVariance RenderingT>

  public companion object
}

/** A workflow that keeps a [StateT] between renders. */
public abstract class StatefulWorkflow<PropsT, StateT, OutputT, RenderingT> :
  Workflow<PropsT, OutputT, RenderingT> {

  /** The context handed to [render]; it forwards to the runtime's context of this workflow. */
  public inner class RenderContext internal constructor(
    baseContext: BaseRenderContext<PropsT, StateT, OutputT>
  ) : BaseRenderContext<PropsT, StateT, OutputT> by baseContext {

    /**
     * A handler that runs [update] only while the state is a [CurrentStateT]; in any other state
     * it changes nothing and logs the mismatch.
     */
    public inline fun <reified CurrentStateT : StateT & Any> safeEventHandler(
      name: String,
      crossinline update: WorkflowAction<PropsT, StateT, OutputT>.Updater.(
        currentState: CurrentStateT
      ) -> Unit
    ): () -> Unit = {
      actionSink.send(
        action(name) {
          val currentState = state as? CurrentStateT
          if (currentState == null) {
            defaultOnFailedCast(name, CurrentStateT::class, state)
          } else {
            update(currentState)
          }
        }
      )
    }
  }

  public abstract fun initialState(props: PropsT, snapshot: Snapshot?): StateT

  public open fun onPropsChanged(old: PropsT, new: PropsT, state: StateT): StateT = state

  public abstract fun render(
    renderProps: PropsT,
    renderState: StateT,
    context: RenderContext
  ): RenderingT

  public abstract fun snapshotState(state: StateT): Snapshot?

  /** An action of this workflow named [name] that runs [update]. */
  public fun action(
    name: String = "",
    update: WorkflowAction<PropsT, StateT, OutputT>.Updater.() -> Unit
  ): WorkflowAction<PropsT, StateT, OutputT> = actionOf({ name }, update)

  /** An action of this workflow whose name is computed only when it is logged. */
  public fun action(
    name: () -> String,
    update: WorkflowAction<PropsT, StateT, OutputT>.Updater.() -> Unit
  ): WorkflowAction<PropsT, StateT, OutputT> = actionOf(name, update)

  /**
   * Called when an action that expects a state of [expectedType] finds [state] instead: the action
   * changes nothing, and the mismatch is logged as a warning.
   */
  public fun defaultOnFailedCast(name: String, expectedType: KClass<*>, state: Any?) {
    failedCastLogger.warning("$name expected ${expectedType.simpleName} but the state is $state")
  }

  /** Wraps a plain context in this workflow's [RenderContext]. */
  internal fun renderWith(
    props: PropsT,
    state: StateT,
    context: BaseRenderContext<PropsT, StateT, OutputT>
  ): RenderingT = render(props, state, RenderContext(context))

  /** Session workflows also get the scope of their session. */
  internal open fun initialStateIn(
    props: PropsT,
    snapshot: Snapshot?,
    workflowScope: CoroutineScope
  ): StateT = initialState(props, snapshot)

  final override fun asStatefulWorkflow(): StatefulWorkflow<PropsT, StateT, OutputT, RenderingT> =
    this
}

/** A stateful workflow whose initial state also sees the coroutine scope of its session. */
public abstract class SessionWorkflow<PropsT, StateT, OutputT, RenderingT> :
  StatefulWorkflow<PropsT, StateT, OutputT, RenderingT>() {

  public abstract fun initialState(
    props: PropsT,
    snapshot: Snapshot?,
    workflowScope: CoroutineScope
  ): StateT

  final override fun initialState(props: PropsT, snapshot: Snapshot?): StateT =
    error("SessionWorkflow needs its workflowScope")

  override fun initialStateIn(
    props: PropsT,
    snapshot: Snapshot?,
    workflowScope: CoroutineScope
  ): StateT = initialState(props, snapshot, workflowScope)
}

/** A workflow without state of its own: each render depends on the props only. */
public abstract class StatelessWorkflow<PropsT, OutputT, RenderingT> :
  Workflow<PropsT, OutputT, RenderingT> {

  public inner class RenderContext internal constructor(
    baseContext: BaseRenderContext<PropsT, Unit, OutputT>
  ) : BaseRenderContext<PropsT, Unit, OutputT> by baseContext

  public abstract fun render(renderProps: PropsT, context: RenderContext): RenderingT

  private val statefulWorkflow: StatefulWorkflow<PropsT, Unit, OutputT, RenderingT> by lazy {
    val self = this
    object : StatefulWorkflow<PropsT, Unit, OutputT, RenderingT>() {
      override fun initialState(props: PropsT, snapshot: Snapshot?) = Unit
      override fun render(renderProps: PropsT, renderState: Unit, context: RenderContext) =
        self.render(renderProps, self.RenderContext(context))
      override fun snapshotState(state: Unit): Snapshot? = null
      override fun toString(): String = self.toString()
    }
  }

  final override fun asStatefulWorkflow(): StatefulWorkflow<PropsT, *, OutputT, RenderingT> =
    statefulWorkflow
}

/** Builds a stateful workflow without props from an initial state and a render function. */
public fun <StateT, OutputT, RenderingT> Workflow.Companion.stateful(
  initialState: StateT,
  render: BaseRenderContext<Unit, StateT, OutputT>.(state: StateT) -> RenderingT
): StatefulWorkflow<Unit, StateT, OutputT, RenderingT> =
  object : StatefulWorkflow<Unit, StateT, OutputT, RenderingT>() {
    override fun initialState(props: Unit, snapshot: Snapshot?): StateT = initialState
    override fun render(renderProps: Unit, renderState: StateT, context: RenderContext): RenderingT =
      render(context, renderState)
    override fun snapshotState(state: StateT): Snapshot? = null
  }

/** A workflow that renders this one and maps its rendering with [transform]. */
public fun <PropsT, OutputT, FromRenderingT, ToRenderingT>
  Workflow<PropsT, OutputT, FromRenderingT>.mapRendering(
  transform: (FromRenderingT) -> ToRenderingT
): Workflow<PropsT, OutputT, ToRenderingT> {
  val inner = this
  return object : StatelessWorkflow<PropsT, OutputT, ToRenderingT>() {
    override fun render(renderProps: PropsT, context: RenderContext): ToRenderingT =
      transform(context.renderChild(inner, renderProps) { output ->
        actionOf<PropsT, Unit, OutputT>({ "mapRendering" }) { setOutput(output) }
      })

    override fun toString(): String = "$inner.mapRendering"
  }
}

private val failedCastLogger: Logger = Logger.getLogger("com.squareup.workflow1")
