package com.squareup.workflow.pos

import com.squareup.container.OncePerMessageExecutor
import com.squareup.container.RealOncePerMessageExecutor
import com.squareup.workflow1.WorkflowInterceptor

/** Gives the interceptors that a workflow runtime named [name] runs with. */
interface WorkflowInterceptorsProvider {
  /**
   * With [countRenderPasses], the root render passes are counted; [actionLoggerMessageExecutor]
   * is where the action logger writes its lines once per main thread message.
   */
  fun provideInterceptors(
    name: String,
    countRenderPasses: Boolean = true,
    actionLoggerMessageExecutor: OncePerMessageExecutor = RealOncePerMessageExecutor()
  ): List<WorkflowInterceptor>
}
