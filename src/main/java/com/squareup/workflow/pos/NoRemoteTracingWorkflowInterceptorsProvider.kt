package com.squareup.workflow.pos

import com.squareup.container.ActionLogger
import com.squareup.container.NoOpWorkflowOpenTracingTracer
import com.squareup.container.OncePerMessageExecutor
import com.squareup.container.RealActionBreadcrumbLogger
import com.squareup.dagger.AppScope
import com.squareup.workflow1.WorkflowInterceptor
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Like [RealWorkflowInterceptorsProvider], but nothing is traced to a remote tracer: the
 * [ActionLogger] only logs breadcrumbs, counts render passes and traces the system trace.
 */
@ContributesBinding(AppScope::class)
class NoRemoteTracingWorkflowInterceptorsProvider @Inject constructor(
  private val slowRenderLoggingInterceptor: SlowRenderLoggingInterceptor
) : WorkflowInterceptorsProvider {
  override fun provideInterceptors(
    name: String,
    countRenderPasses: Boolean,
    actionLoggerMessageExecutor: OncePerMessageExecutor
  ): List<WorkflowInterceptor> = listOf(
    ActionLogger(
      name,
      NoOpWorkflowOpenTracingTracer,
      renderPassTracker(countRenderPasses),
      RealActionBreadcrumbLogger(name),
      actionLoggerMessageExecutor
    ),
    slowRenderLoggingInterceptor
  )
}
