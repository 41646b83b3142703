package com.squareup.workflow.pos

import com.squareup.container.OncePerMessageExecutor
import com.squareup.screenhintmap.UseScreenHintMapProvider
import com.squareup.thread.Main
import com.squareup.workflow.availability.stableeventhandlers.StableEventHandlersAvailability
import com.squareup.workflow1.WorkflowInterceptor
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Wraps the things needed to start a `WorkflowRunner`.
 *
 * Tests can construct this using [forTest].
 */
class WorkflowRuntimeDependencies(
  /**
   * Supplies the interceptors for a workflow runtime.
   */
  val interceptorsProvider: WorkflowInterceptorsProvider,

  /**
   * The coroutine context the workflow runtime runs in.
   */
  val context: CoroutineContext,

  /**
   * Use ScreenHintMap
   */
  val useScreenHintMap: Boolean,

  /**
   * Supplies the tracer used to trace workflow internals.
   */
  val tracerProvider: WorkflowInternalsTracerProvider,

  val stableEventHandlersAvailability: StableEventHandlersAvailability
) {

  /**
   * Reads useScreenHintMap once, here, so later changes in the provider do not reach this
   * instance. The real tracer provider fills the tracerProvider slot.
   */
  @Inject constructor(
    interceptorsProvider: WorkflowInterceptorsProvider,
    @Main context: CoroutineContext,
    screenHintMapProvider: UseScreenHintMapProvider,
    realTracerProvider: RealWorkflowInternalsTracerProvider,
    stableEventHandlersAvailability: StableEventHandlersAvailability
  ) : this(
    interceptorsProvider,
    context,
    screenHintMapProvider.useScreenHintMap,
    realTracerProvider,
    stableEventHandlersAvailability
  )

  /**
   * The test tracer provider always returns null, and useScreenHintMap defaults to true.
   */
  companion object {
    /**
     * Creates a [WorkflowRuntimeDependencies] that won't log anything.
     */
    fun forTest(
      context: CoroutineContext,
      useScreenHintMap: Boolean = true
    ) = WorkflowRuntimeDependencies(
      object : WorkflowInterceptorsProvider {
        // Ignores every argument, so tests get no interceptors whatever the name or render-pass
        // counting.
        override fun provideInterceptors(
          name: String,
          countRenderPasses: Boolean,
          actionLoggerMessageExecutor: OncePerMessageExecutor
        ): List<WorkflowInterceptor> = emptyList<WorkflowInterceptor>()
      },
      context,
      useScreenHintMap,
      tracerProvider = { null },
      stableEventHandlersAvailability = object : StableEventHandlersAvailability {
        // Tests always run with stable event handlers enabled.
        override val stableEventHandlersEnabled: Boolean = true
      }
    )
  }
}
