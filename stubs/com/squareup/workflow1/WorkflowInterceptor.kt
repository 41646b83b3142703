// Stands in for the workflow library's runtime hooks: WorkflowInterceptor, WorkflowSession, WorkflowIdentifier, RuntimeConfigOptions, RenderingAndSnapshot and the opt-in annotations.
package com.squareup.workflow1

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope

/** A rendering with the snapshot of the whole workflow tree that made it. */
public data class RenderingAndSnapshot<out RenderingT>(
  public val rendering: RenderingT,
  public val snapshot: TreeSnapshot
)

/** Switches of the runtime's behaviour. */
public enum class RuntimeConfigOptions {
  /** An action cascade that changes no state and emits no output to the host skips the render. */
  RENDER_ONLY_WHEN_STATE_CHANGES,

  /** Event handlers keep their identity between renders. */
  STABLE_EVENT_HANDLERS;

  public companion object {
    public val RENDER_ONLY_WHEN_STATE_CHANGES_CONFIG: Set<RuntimeConfigOptions> =
      setOf(RENDER_ONLY_WHEN_STATE_CHANGES)
    public val DEFAULT_CONFIG: Set<RuntimeConfigOptions> = emptySet()
  }
}

/** Marks parts of the workflow API that may still change. */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
public annotation class WorkflowExperimentalApi

/** Marks runtime options that may still change. */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
public annotation class WorkflowExperimentalRuntime

/** Traces the runtime's internals; handed to [renderWorkflowIn]. */
public interface WorkflowTracer {
  public fun beginSection(label: String)
  public fun endSection()
}

/** What kind of type a workflow is identified by. */
public sealed class WorkflowIdentifierType {
  public abstract val typeName: String

  /** A class: a workflow of this kind can be snapshotted. */
  public data class Snapshottable(public val kClass: KClass<*>) : WorkflowIdentifierType() {
    override val typeName: String get() = kClass.java.name
  }

  /** A type that is not a plain class, such as a lambda-made workflow. */
  public data class Unsnapshottable(public val kType: KType) : WorkflowIdentifierType() {
    override val typeName: String get() = kType.toString()
  }
}

/** Identifies a kind of workflow: children are matched by identifier and key. */
public class WorkflowIdentifier internal constructor(
  public val realType: WorkflowIdentifierType
) {
  override fun equals(other: Any?): Boolean =
    other is WorkflowIdentifier && other.realType == realType

  override fun hashCode(): Int = realType.hashCode()

  override fun toString(): String = "WorkflowIdentifier(${realType.typeName})"
}

/** The identifier of this workflow: its class. */
public val Workflow<*, *, *>.identifier: WorkflowIdentifier
  get() = WorkflowIdentifier(WorkflowIdentifierType.Snapshottable(this::class))

/**
 * Hooks into the runtime. Each method gets a `proceed` that does the runtime's work; the default
 * just calls it.
 */
public interface WorkflowInterceptor {

  public fun onSessionStarted(workflowScope: CoroutineScope, session: WorkflowSession): Unit = Unit

  public fun <P, S> onInitialState(
    props: P,
    snapshot: Snapshot?,
    workflowScope: CoroutineScope,
    proceed: (P, Snapshot?, CoroutineScope) -> S,
    session: WorkflowSession
  ): S = proceed(props, snapshot, workflowScope)

  public fun <P, S> onPropsChanged(
    old: P,
    new: P,
    state: S,
    proceed: (P, P, S) -> S,
    session: WorkflowSession
  ): S = proceed(old, new, state)

  public fun <P, R> onRenderAndSnapshot(
    renderProps: P,
    proceed: (P) -> RenderingAndSnapshot<R>,
    session: WorkflowSession
  ): RenderingAndSnapshot<R> = proceed(renderProps)

  public fun <P, S, O, R> onRender(
    renderProps: P,
    renderState: S,
    context: BaseRenderContext<P, S, O>,
    proceed: (P, S, RenderContextInterceptor<P, S, O>?) -> R,
    session: WorkflowSession
  ): R = proceed(renderProps, renderState, null)

  public fun onSnapshotStateWithChildren(
    proceed: () -> TreeSnapshot,
    session: WorkflowSession
  ): TreeSnapshot = proceed()

  public fun <S> onSnapshotState(
    state: S,
    proceed: (S) -> Snapshot?,
    session: WorkflowSession
  ): Snapshot? = proceed(state)

  /** One running workflow in the tree. */
  public interface WorkflowSession {
    public val identifier: WorkflowIdentifier
    public val renderKey: String
    public val sessionId: Long
    public val parent: WorkflowSession?
    public val runtimeConfig: Set<RuntimeConfigOptions>
  }

  /** Hooks into what one render pass of a workflow does with its context. */
  public interface RenderContextInterceptor<P, S, O> {
    public fun onActionSent(
      action: WorkflowAction<P, S, O>,
      proceed: (WorkflowAction<P, S, O>) -> Unit
    ): Unit = proceed(action)

    public fun <CP, CO, CR> onRenderChild(
      child: Workflow<CP, CO, CR>,
      childProps: CP,
      key: String,
      handler: (CO) -> WorkflowAction<P, S, O>,
      proceed: (
        child: Workflow<CP, CO, CR>,
        childProps: CP,
        key: String,
        handler: (CO) -> WorkflowAction<P, S, O>
      ) -> CR
    ): CR = proceed(child, childProps, key, handler)

    public fun onRunningSideEffect(
      key: String,
      sideEffect: suspend () -> Unit,
      proceed: (key: String, sideEffect: suspend () -> Unit) -> Unit
    ): Unit = proceed(key, sideEffect)
  }
}
