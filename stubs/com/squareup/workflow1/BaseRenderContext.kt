// Stands in for the workflow library's render context: Sink, BaseRenderContext, eventHandler, renderChild, remember, runningWorker, HandlerBox1.
package com.squareup.workflow1

import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope

/** Something that takes values, such as actions for the runtime. */
public fun interface Sink<in T> {
  public fun send(value: T)
}

/** What a workflow's render function uses to render children, run work and make handlers. */
public interface BaseRenderContext<PropsT, StateT, OutputT> {

  /** Sends actions to the runtime; each one is applied after the current render pass. */
  public val actionSink: Sink<WorkflowAction<PropsT, StateT, OutputT>>

  /**
   * Renders [child] with [props]. The child keeps its state between renders as long as a child
   * of the same type and [key] is rendered in each pass; its outputs go through [handler].
   */
  public fun <ChildPropsT, ChildOutputT, ChildRenderingT> renderChild(
    child: Workflow<ChildPropsT, ChildOutputT, ChildRenderingT>,
    props: ChildPropsT,
    key: String = "",
    handler: (ChildOutputT) -> WorkflowAction<PropsT, StateT, OutputT>
  ): ChildRenderingT

  /** Renders [child], which takes no props; its outputs go through [handler]. */
  public fun <ChildOutputT, ChildRenderingT> renderChild(
    child: Workflow<Unit, ChildOutputT, ChildRenderingT>,
    key: String = "",
    handler: (ChildOutputT) -> WorkflowAction<PropsT, StateT, OutputT>
  ): ChildRenderingT = renderChild(child, Unit, key, handler)

  /**
   * Runs [sideEffect] in the runtime's scope while this workflow renders it with [key] in each
   * pass; it is cancelled when a pass leaves it out.
   */
  public fun runningSideEffect(
    key: String,
    sideEffect: suspend CoroutineScope.() -> Unit
  )

  /** A handler that sends an action running [update] when called. */
  public fun eventHandler(
    name: String = "",
    remember: Boolean? = null,
    update: WorkflowAction<PropsT, StateT, OutputT>.Updater.() -> Unit
  ): () -> Unit = {
    actionSink.send(actionOf({ name }, update))
  }

  /** A handler of one argument that sends an action running [update] when called. */
  public fun <EventT> eventHandler(
    name: String,
    remember: Boolean? = null,
    update: WorkflowAction<PropsT, StateT, OutputT>.Updater.(EventT) -> Unit
  ): (EventT) -> Unit = { event ->
    actionSink.send(actionOf({ name }) { update(event) })
  }

  /** A handler of two arguments that sends an action running [update] when called. */
  public fun <E1, E2> eventHandler(
    name: String,
    remember: Boolean? = null,
    update: WorkflowAction<PropsT, StateT, OutputT>.Updater.(E1, E2) -> Unit
  ): (E1, E2) -> Unit = { e1, e2 ->
    actionSink.send(actionOf({ name }) { update(e1, e2) })
  }
}

/** A handler of one argument; the same as the member [BaseRenderContext.eventHandler]. */
public fun <PropsT, StateT, OutputT, EventT> BaseRenderContext<PropsT, StateT, OutputT>.eventHandler(
  name: String,
  remember: Boolean? = null,
  update: WorkflowAction<PropsT, StateT, OutputT>.Updater.(EventT) -> Unit
): (EventT) -> Unit = eventHandler<EventT>(name, remember, update)

/** A handler of two arguments; the same as the member [BaseRenderContext.eventHandler]. */
public fun <PropsT, StateT, OutputT, E1, E2> BaseRenderContext<PropsT, StateT, OutputT>.eventHandler(
  name: String,
  remember: Boolean? = null,
  update: WorkflowAction<PropsT, StateT, OutputT>.Updater.(E1, E2) -> Unit
): (E1, E2) -> Unit = eventHandler<E1, E2>(name, remember, update)

/** Renders a child that takes no props. */
public fun <PropsT, StateT, OutputT, ChildOutputT, ChildRenderingT>
  BaseRenderContext<PropsT, StateT, OutputT>.renderChild(
  child: Workflow<Unit, ChildOutputT, ChildRenderingT>,
  key: String = "",
  handler: (ChildOutputT) -> WorkflowAction<PropsT, StateT, OutputT>
): ChildRenderingT = renderChild(child, Unit, key, handler)

/** Renders a child that emits no output. */
public fun <PropsT, StateT, OutputT, ChildPropsT, ChildRenderingT>
  BaseRenderContext<PropsT, StateT, OutputT>.renderChild(
  child: Workflow<ChildPropsT, Nothing, ChildRenderingT>,
  props: ChildPropsT,
  key: String = ""
): ChildRenderingT = renderChild(child, props, key) { WorkflowAction.noAction() }

/** Renders a child that takes no props and emits no output. */
public fun <PropsT, StateT, OutputT, ChildRenderingT>
  BaseRenderContext<PropsT, StateT, OutputT>.renderChild(
  child: Workflow<Unit, Nothing, ChildRenderingT>,
  key: String = ""
): ChildRenderingT = renderChild(child, Unit, key) { WorkflowAction.noAction() }

/**
 * The value of [calculation], computed on the first render with this [key] and type and kept
 * while it is rendered each pass; computed again when [inputs] change.
 */
public inline fun <reified ResultT> BaseRenderContext<*, *, *>.remember(
  key: String,
  vararg inputs: Any?,
  noinline calculation: () -> ResultT
): ResultT = rememberTyped(key, typeOf<ResultT>().toString(), inputs.toList(), calculation)

@PublishedApi
internal fun <ResultT> BaseRenderContext<*, *, *>.rememberTyped(
  key: String,
  typeName: String,
  inputs: List<Any?>,
  calculation: () -> ResultT
): ResultT {
  @Suppress("UNCHECKED_CAST")
  val context = this as BaseRenderContext<Any?, Any?, Any?>
  return context.renderChild(RememberWorkflow(calculation), inputs, "remember:$typeName:$key")
}

/** The child behind [remember]: its state is the remembered value. */
internal class RememberWorkflow<ResultT>(
  private val calculation: () -> ResultT
) : StatefulWorkflow<List<Any?>, ResultT, Nothing, ResultT>() {
  override fun initialState(props: List<Any?>, snapshot: Snapshot?): ResultT = calculation()
  override fun onPropsChanged(old: List<Any?>, new: List<Any?>, state: ResultT): ResultT =
    if (old == new) state else calculation()
  override fun render(renderProps: List<Any?>, renderState: ResultT, context: RenderContext) =
    renderState
  override fun snapshotState(state: ResultT): Snapshot? = null
}

/** Holds the latest handler of an event so that a stable lambda can call it. */
public class HandlerBox1<E> {
  public var handler: (E) -> Unit = {}
  public val stableHandler: (E) -> Unit = { handler(it) }
}
