// Stands in for the workflow library's runtime: renderWorkflowIn and the tree of running workflows.
package com.squareup.workflow1

import com.squareup.workflow1.WorkflowInterceptor.RenderContextInterceptor
import com.squareup.workflow1.WorkflowInterceptor.WorkflowSession
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * Runs [workflow] in [scope] and gives its latest rendering with a snapshot of the tree. The
 * first rendering is made before this returns. Actions sent by the tree are applied one at a
 * time in [scope], each followed by a new render pass (with
 * [RuntimeConfigOptions.RENDER_ONLY_WHEN_STATE_CHANGES], only when some state changed); outputs
 * of the root go to [onOutput].
 * Everything stops when [scope] is cancelled.
 */
public fun <PropsT, OutputT, RenderingT> renderWorkflowIn(
  workflow: Workflow<PropsT, OutputT, RenderingT>,
  scope: CoroutineScope,
  props: StateFlow<PropsT>,
  initialSnapshot: TreeSnapshot? = null,
  interceptors: List<WorkflowInterceptor> = emptyList(),
  runtimeConfig: Set<RuntimeConfigOptions> = RuntimeConfigOptions.DEFAULT_CONFIG,
  workflowTracer: WorkflowTracer? = null,
  onOutput: suspend (OutputT) -> Unit
): StateFlow<RenderingAndSnapshot<RenderingT>> {
  val runtime = WorkflowRuntime(scope, interceptors, runtimeConfig, workflowTracer)
  val root = runtime.startRoot(workflow, props.value, initialSnapshot)
  val renderings = MutableStateFlow(runtime.renderAndSnapshot(root, props.value))

  scope.launch {
    launch {
      props.collect { newProps -> runtime.events.send(RuntimeEvent.NewProps(newProps)) }
    }
    var currentProps = props.value
    for (event in runtime.events) {
      val render = when (event) {
        is RuntimeEvent.NewProps<*> -> {
          @Suppress("UNCHECKED_CAST")
          val newProps = event.props as PropsT
          val changed = newProps != currentProps
          currentProps = newProps
          changed
        }
        is RuntimeEvent.Apply -> event.apply()
      }
      val outputs = runtime.rootOutputs.toList()
      runtime.rootOutputs.clear()
      // New props always render; an action renders unless the runtime renders only on state
      // changes and no state changed in its cascade.
      val renderNow = when (event) {
        is RuntimeEvent.NewProps<*> -> render
        is RuntimeEvent.Apply -> render || !runtime.onlyWhenStateChanges
      }
      if (renderNow) {
        renderings.value = runtime.renderAndSnapshot(root, currentProps)
      }
      @Suppress("UNCHECKED_CAST")
      for (output in outputs) onOutput(output as OutputT)
    }
  }
  return renderings
}

/** The same as [renderWorkflowIn], called on the workflow. */
@JvmName("renderWorkflowInReceiver")
public fun <PropsT, OutputT, RenderingT> Workflow<PropsT, OutputT, RenderingT>.renderWorkflowIn(
  scope: CoroutineScope,
  props: StateFlow<PropsT>,
  initialSnapshot: TreeSnapshot? = null,
  interceptors: List<WorkflowInterceptor> = emptyList(),
  runtimeConfig: Set<RuntimeConfigOptions> = RuntimeConfigOptions.DEFAULT_CONFIG,
  workflowTracer: WorkflowTracer? = null,
  onOutput: suspend (OutputT) -> Unit
): StateFlow<RenderingAndSnapshot<RenderingT>> = renderWorkflowIn(
  this, scope, props, initialSnapshot, interceptors, runtimeConfig, workflowTracer, onOutput
)

internal sealed class RuntimeEvent {
  class NewProps<P>(val props: P) : RuntimeEvent()

  /** Applies an action; true when it changed any state. */
  class Apply(val apply: () -> Boolean) : RuntimeEvent()
}

internal class WorkflowRuntime(
  val scope: CoroutineScope,
  val interceptors: List<WorkflowInterceptor>,
  val runtimeConfig: Set<RuntimeConfigOptions>,
  val tracer: WorkflowTracer?
) {
  val events = Channel<RuntimeEvent>(Channel.UNLIMITED)
  val rootOutputs = mutableListOf<Any?>()
  /**
   * Of the runtime config options, this stub acts only on RENDER_ONLY_WHEN_STATE_CHANGES; other
   * options in the set, such as CONFLATE_STALE_RENDERINGS, change nothing here, unlike in the
   * workflow library, where they change how actions and renderings are handled.
   */
  val onlyWhenStateChanges = RuntimeConfigOptions.RENDER_ONLY_WHEN_STATE_CHANGES in runtimeConfig
  private val sessionIds = AtomicLong(0)

  fun nextSessionId(): Long = sessionIds.incrementAndGet()

  fun <P, O, R> startRoot(
    workflow: Workflow<P, O, R>,
    props: P,
    snapshot: TreeSnapshot?
  ): WorkflowNode<P, *, O, R> = WorkflowNode<P, Any?, O, R>(
    runtime = this,
    workflow = workflow,
    initialProps = props,
    snapshot = snapshot,
    parentScope = scope,
    parentSession = null,
    renderKey = "",
    emitOutput = { output ->
      rootOutputs += output
      false
    }
  )

  fun <P, R> renderAndSnapshot(root: WorkflowNode<P, *, *, R>, props: P): RenderingAndSnapshot<R> {
    tracer?.beginSection("renderAndSnapshot")
    try {
      return interceptors.chain<(P) -> RenderingAndSnapshot<R>>(
        { p -> RenderingAndSnapshot(root.render(p), root.snapshot()) }
      ) { interceptor, proceed ->
        { p -> interceptor.onRenderAndSnapshot(p, proceed, root.session) }
      }(props)
    } finally {
      tracer?.endSection()
    }
  }
}

/** Wraps [innermost] in each interceptor, the first interceptor outermost. */
internal inline fun <F> List<WorkflowInterceptor>.chain(
  innermost: F,
  wrap: (WorkflowInterceptor, F) -> F
): F = foldRight(innermost) { interceptor, proceed -> wrap(interceptor, proceed) }

/** One running workflow of the tree, with its state, its children and its side effects. */
internal class WorkflowNode<PropsT, StateT, OutputT, RenderingT>(
  private val runtime: WorkflowRuntime,
  workflow: Workflow<PropsT, OutputT, RenderingT>,
  initialProps: PropsT,
  snapshot: TreeSnapshot?,
  parentScope: CoroutineScope,
  parentSession: WorkflowSession?,
  renderKey: String,
  /** Hands an output to the parent; true when that changed the state of the parent or above. */
  var emitOutput: (OutputT) -> Boolean
) : BaseRenderContext<PropsT, StateT, OutputT> {

  @Suppress("UNCHECKED_CAST")
  private val workflow: StatefulWorkflow<PropsT, StateT, OutputT, RenderingT> =
    workflow.asStatefulWorkflow() as StatefulWorkflow<PropsT, StateT, OutputT, RenderingT>

  val scope: CoroutineScope = parentScope + Job(parentScope.coroutineContext[Job])

  val session: WorkflowSession = object : WorkflowSession {
    override val identifier: WorkflowIdentifier = workflow.identifier
    override val renderKey: String = renderKey
    override val sessionId: Long = runtime.nextSessionId()
    override val parent: WorkflowSession? = parentSession
    override val runtimeConfig: Set<RuntimeConfigOptions> = runtime.runtimeConfig
    override fun toString(): String = "WorkflowSession($identifier, key=$renderKey, id=$sessionId)"
  }

  private var props: PropsT = initialProps
  private var state: StateT
  private val childSnapshots: Map<String, TreeSnapshot> = snapshot?.childTreeSnapshots.orEmpty()

  private class Child(
    val node: WorkflowNode<*, *, *, *>,
    var handler: (Any?) -> WorkflowAction<*, *, *>
  )

  private var children = LinkedHashMap<String, Child>()
  private var renderingChildren: LinkedHashMap<String, Child>? = null
  private val sideEffects = LinkedHashMap<String, Job>()
  private var renderingSideEffects: LinkedHashMap<String, Job>? = null
  private var contextInterceptor: RenderContextInterceptor<PropsT, StateT, OutputT>? = null

  init {
    runtime.interceptors.forEach { it.onSessionStarted(scope, session) }
    state = runtime.interceptors.chain<(PropsT, Snapshot?, CoroutineScope) -> StateT>(
      { p, s, workflowScope -> this.workflow.initialStateIn(p, s, workflowScope) }
    ) { interceptor, proceed ->
      { p, s, workflowScope -> interceptor.onInitialState(p, s, workflowScope, proceed, session) }
    }(initialProps, snapshot?.workflowSnapshot, scope)
  }

  /** Renders this workflow with [newProps], first telling it of changed props. */
  fun render(newProps: PropsT): RenderingT {
    if (newProps != props) {
      state = runtime.interceptors.chain<(PropsT, PropsT, StateT) -> StateT>(
        { old, new, s -> workflow.onPropsChanged(old, new, s) }
      ) { interceptor, proceed ->
        { old, new, s -> interceptor.onPropsChanged(old, new, s, proceed, session) }
      }(props, newProps, state)
    }
    props = newProps

    renderingChildren = LinkedHashMap()
    renderingSideEffects = LinkedHashMap()
    val rendering = try {
      runtime.interceptors.chain<(PropsT, StateT, RenderContextInterceptor<PropsT, StateT, OutputT>?) -> RenderingT>(
        { p, s, contextInterceptor ->
          this.contextInterceptor = contextInterceptor
          workflow.renderWith(p, s, this)
        }
      ) { interceptor, proceed ->
        { p, s, outer ->
          interceptor.onRender(p, s, this, { p2, s2, inner ->
            proceed(p2, s2, outer.then(inner))
          }, session)
        }
      }(props, state, null)
    } finally {
      // Children and side effects not rendered in this pass stop.
      val rendered = renderingChildren!!
      children.filterKeys { it !in rendered }.values.forEach { it.node.stop() }
      children = rendered
      renderingChildren = null
      val effects = renderingSideEffects!!
      sideEffects.filterKeys { it !in effects }.values.forEach { it.cancel() }
      sideEffects.clear()
      sideEffects.putAll(effects)
      renderingSideEffects = null
    }
    return rendering
  }

  fun snapshot(): TreeSnapshot = runtime.interceptors.chain<() -> TreeSnapshot>(
    {
      val ownSnapshot = runtime.interceptors.chain<(StateT) -> Snapshot?>(
        { s -> workflow.snapshotState(s) }
      ) { interceptor, proceed ->
        { s -> interceptor.onSnapshotState(s, proceed, session) }
      }(state)
      val childTrees = children.mapValues { (_, child) -> child.node.snapshot() }
      TreeSnapshot({ ownSnapshot }, { childTrees })
    }
  ) { interceptor, proceed ->
    { interceptor.onSnapshotStateWithChildren(proceed, session) }
  }()

  fun stop() {
    children.values.forEach { it.node.stop() }
    scope.cancel()
  }

  /** Applies [action] to this node; its output goes on to the parent. */
  fun applyAction(action: WorkflowAction<PropsT, StateT, OutputT>): Boolean {
    val (newState, applied) = action.applyTo(props, state)
    state = newState
    val output = applied.output ?: return applied.stateChanged
    return emitOutput(output.value) || applied.stateChanged
  }

  override val actionSink: Sink<WorkflowAction<PropsT, StateT, OutputT>> = Sink { action ->
    val send: (WorkflowAction<PropsT, StateT, OutputT>) -> Unit = { sent ->
      runtime.events.trySend(RuntimeEvent.Apply { scope.isActiveNode() && applyAction(sent) })
    }
    val interceptor = contextInterceptor
    if (interceptor == null) send(action) else interceptor.onActionSent(action, send)
  }

  private fun CoroutineScope.isActiveNode(): Boolean = coroutineContext[Job]?.isActive != false

  override fun <ChildPropsT, ChildOutputT, ChildRenderingT> renderChild(
    child: Workflow<ChildPropsT, ChildOutputT, ChildRenderingT>,
    props: ChildPropsT,
    key: String,
    handler: (ChildOutputT) -> WorkflowAction<PropsT, StateT, OutputT>
  ): ChildRenderingT {
    val proceed: (
      Workflow<ChildPropsT, ChildOutputT, ChildRenderingT>,
      ChildPropsT,
      String,
      (ChildOutputT) -> WorkflowAction<PropsT, StateT, OutputT>
    ) -> ChildRenderingT = { c, p, k, h -> doRenderChild(c, p, k, h) }
    val interceptor = contextInterceptor
    return if (interceptor == null) {
      proceed(child, props, key, handler)
    } else {
      interceptor.onRenderChild(child, props, key, handler, proceed)
    }
  }

  private fun <ChildPropsT, ChildOutputT, ChildRenderingT> doRenderChild(
    child: Workflow<ChildPropsT, ChildOutputT, ChildRenderingT>,
    props: ChildPropsT,
    key: String,
    handler: (ChildOutputT) -> WorkflowAction<PropsT, StateT, OutputT>
  ): ChildRenderingT {
    val rendering = checkNotNull(renderingChildren) { "renderChild called outside of render" }
    val id = "${child.identifier.realType.typeName}:$key"
    require(id !in rendering) { "Child $child with key \"$key\" was already rendered in this pass" }
    @Suppress("UNCHECKED_CAST")
    val untypedHandler = handler as (Any?) -> WorkflowAction<*, *, *>
    val existing = children[id]
    val entry = if (existing != null) {
      existing.also { it.handler = untypedHandler }
    } else {
      lateinit var created: Child
      val node = WorkflowNode<ChildPropsT, Any?, ChildOutputT, ChildRenderingT>(
        runtime = runtime,
        workflow = child,
        initialProps = props,
        snapshot = childSnapshots[id],
        parentScope = scope,
        parentSession = session,
        renderKey = key,
        emitOutput = { output ->
          @Suppress("UNCHECKED_CAST")
          applyAction(created.handler(output) as WorkflowAction<PropsT, StateT, OutputT>)
        }
      )
      created = Child(node, untypedHandler)
      created
    }
    rendering[id] = entry
    @Suppress("UNCHECKED_CAST")
    return (entry.node as WorkflowNode<ChildPropsT, *, ChildOutputT, ChildRenderingT>).render(props)
  }

  override fun runningSideEffect(key: String, sideEffect: suspend CoroutineScope.() -> Unit) {
    val proceed: (String, suspend () -> Unit) -> Unit = { k, effect -> doRunSideEffect(k, effect) }
    val interceptor = contextInterceptor
    if (interceptor == null) {
      proceed(key) { kotlinx.coroutines.coroutineScope { sideEffect() } }
    } else {
      interceptor.onRunningSideEffect(key, { kotlinx.coroutines.coroutineScope { sideEffect() } }, proceed)
    }
  }

  private fun doRunSideEffect(key: String, sideEffect: suspend () -> Unit) {
    val rendering = checkNotNull(renderingSideEffects) { "runningSideEffect called outside of render" }
    require(key !in rendering) { "Side effect with key \"$key\" was already run in this pass" }
    // In this stub a new side effect is launched at once, while the render pass is still running,
    // and so it can start before the pass ends. In the workflow library it is created lazily and
    // started only after the render pass is complete, so it does not run for a pass that fails.
    rendering[key] = sideEffects[key] ?: scope.launch { sideEffect() }
  }
}

/** Runs [inner] inside this interceptor: both see each call. */
private fun <P, S, O> RenderContextInterceptor<P, S, O>?.then(
  inner: RenderContextInterceptor<P, S, O>?
): RenderContextInterceptor<P, S, O>? {
  if (this == null) return inner
  if (inner == null) return this
  val outer = this
  return object : RenderContextInterceptor<P, S, O> {
    override fun onActionSent(
      action: WorkflowAction<P, S, O>,
      proceed: (WorkflowAction<P, S, O>) -> Unit
    ) = outer.onActionSent(action) { inner.onActionSent(it, proceed) }

    override fun <CP, CO, CR> onRenderChild(
      child: Workflow<CP, CO, CR>,
      childProps: CP,
      key: String,
      handler: (CO) -> WorkflowAction<P, S, O>,
      proceed: (Workflow<CP, CO, CR>, CP, String, (CO) -> WorkflowAction<P, S, O>) -> CR
    ): CR = outer.onRenderChild(child, childProps, key, handler) { c, p, k, h ->
      inner.onRenderChild(c, p, k, h, proceed)
    }

    override fun onRunningSideEffect(
      key: String,
      sideEffect: suspend () -> Unit,
      proceed: (String, suspend () -> Unit) -> Unit
    ) = outer.onRunningSideEffect(key, sideEffect) { k, effect ->
      inner.onRunningSideEffect(k, effect, proceed)
    }
  }
}
