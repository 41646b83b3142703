/*
 * Starts a workflow runtime in a supervisor coroutine scope built from the injected context and
 * exposes its renderings and outputs as RxJava streams. When that scope's job completes, or the
 * handler gets an uncaught failure, the result goes into a CompletableSubject, and both streams
 * use it in takeUntil. Renderings come from a Deferred that holds the runtime's rendering flow,
 * turned into a Flow by the flatMap helper. Outputs pass through a channel, and cancel tears down
 * the scope.
 */
package com.squareup.container

import com.squareup.workflow.availability.stableeventhandlers.fixConfig
import com.squareup.workflow.pos.WorkflowRuntimeDependencies
import com.squareup.workflow1.RenderingAndSnapshot
import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.TreeSnapshot
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.WorkflowExperimentalApi
import com.squareup.workflow1.WorkflowExperimentalRuntime
import com.squareup.workflow1.WorkflowInterceptor
import com.squareup.workflow1.renderWorkflowIn
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.subjects.CompletableSubject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.asObservable

@OptIn(
  WorkflowExperimentalApi::class, WorkflowExperimentalRuntime::class
)
fun <P : Any, O : Any, R : Any> runAsRx(
  loggingName: String = "",
  props: Flow<P>,
  workflow: Workflow<P, O, R>,
  snapshot: TreeSnapshot? = null,
  workflowRuntimeConfig: Set<RuntimeConfigOptions> = RuntimeConfigOptions.DEFAULT_CONFIG,
  dependencies: WorkflowRuntimeDependencies,
) = object : RxWorkflow1Host<O, R> {
  // The interceptors are fetched once per host for loggingName, and this one list goes to the
  // runtime and is searched for an ActionLogger.
  val interceptors: List<WorkflowInterceptor> =
    dependencies.interceptorsProvider.provideInterceptors(loggingName)

  override val actionLoggerOrNull: ActionLogger? =
    interceptors.firstOrNull { it is ActionLogger } as? ActionLogger

  override fun toString(): String {
    return "runAsRx($workflow)"
  }

  val scopeResult = CompletableSubject.create()

  // Unwraps the failure down to its innermost cause and reports it through scopeResult.
  val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
    val realError = generateSequence(throwable) { it.cause }.last()
    scopeResult.onError(realError)
  }
  // The SupervisorJob is parented to the injected context's Job, so cancelling that parent also
  // cancels this scope.
  val scope =
    CoroutineScope(
      exceptionHandler +
        dependencies.context +
        SupervisorJob(dependencies.context[Job])
    )
      .apply {
        // The !! holds because the scope was built with a SupervisorJob, and when that job ends
        // the subject completes.
        coroutineContext[Job]!!.invokeOnCompletion { scopeResult.onComplete() }
      }

  // The channel is a rendezvous channel, so each send from the runtime suspends until the outputs
  // Flowable takes the value.
  val outputsChannel = Channel<O>()

  val deferredRenderings =
    scope.async {
      // props.stateIn(scope) suspends until the first props value arrives, so the runtime is
      // started inside async and not directly.
      renderWorkflowIn(
        workflow = workflow,
        scope = scope,
        props = props.stateIn(scope),
        initialSnapshot = snapshot,
        interceptors = interceptors,
        runtimeConfig = dependencies.stableEventHandlersAvailability.fixConfig(
          workflowRuntimeConfig
        ),
        dependencies.tracerProvider.provideTracerOrNull(),
        outputsChannel::send
      )
    }

  // Each subscription awaits the Deferred and then collects the rendering flow, until scopeResult
  // terminates.
  override val renderingsAndSnapshots: Observable<RenderingAndSnapshot<R>>
    get() = deferredRenderings
      .flatMap { it }
      .asObservable()
      .takeUntil(scopeResult.toObservable<Unit>())

  // receiveAsFlow gives each element to only one collector, so share() lets several subscribers
  // read one upstream.
  override val outputs: Flowable<O> = outputsChannel.receiveAsFlow()
    .asFlowable()
    .takeUntil(scopeResult.toFlowable<Unit>())
    .share()

  override fun cancel() {
    scope.cancel("RxWorkflow1Host was cancelled")
  }
}

/**
 * The returned Flow waits for this Deferred before it emits anything from the block's Flow.
 */
fun <T, R> Deferred<T>.flatMap(block: (T) -> Flow<R>): Flow<R> {
  return flow { emitAll(block(await())) }
}
