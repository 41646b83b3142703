package com.squareup.workflow.pos

import com.squareup.container.ActionLogger
import com.squareup.container.OncePerMessageExecutor
import com.squareup.container.RealActionBreadcrumbLogger
import com.squareup.container.RealWorkflowOpenTracingTracer
import com.squareup.dagger.AppScope
import com.squareup.navigation.log.GlobalWorkflowRenderPassCounter
import com.squareup.navigation.log.WorkflowRenderPassTracker
import com.squareup.workflow.flags.WorkflowCoreFlagProvider
import com.squareup.workflow1.WorkflowInterceptor
import io.opentracing.Tracer
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * The interceptors of the app's workflow runtimes: an [ActionLogger] that also traces slow work
 * to [tracer] while the workflow tracer flag is on, and the [SlowRenderLoggingInterceptor].
 */
@ContributesBinding(AppScope::class)
class RealWorkflowInterceptorsProvider @Inject constructor(
  private val tracer: Tracer,
  private val flagProvider: WorkflowCoreFlagProvider,
  private val slowRenderLoggingInterceptor: SlowRenderLoggingInterceptor
) : WorkflowInterceptorsProvider {
  override fun provideInterceptors(
    name: String,
    countRenderPasses: Boolean,
    actionLoggerMessageExecutor: OncePerMessageExecutor
  ): List<WorkflowInterceptor> = listOf(
    ActionLogger(
      name,
      RealWorkflowOpenTracingTracer(name, tracer, flagProvider),
      renderPassTracker(countRenderPasses),
      RealActionBreadcrumbLogger(name),
      actionLoggerMessageExecutor
    ),
    slowRenderLoggingInterceptor
  )
}

/** The global counter when render passes are counted, else a tracker that records nothing. */
internal fun renderPassTracker(countRenderPasses: Boolean): WorkflowRenderPassTracker =
  if (countRenderPasses) GlobalWorkflowRenderPassCounter else NoRenderPassTracker

private object NoRenderPassTracker : WorkflowRenderPassTracker {
  override fun recordRenderPass(renderPass: GlobalWorkflowRenderPassCounter.RenderPass) = Unit
}
