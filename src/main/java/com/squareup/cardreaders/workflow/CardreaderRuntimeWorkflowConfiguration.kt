package com.squareup.cardreaders.workflow

import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.WorkflowInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Interceptors are looked up per workflow name; the options and coroutine context are the same for
 * every workflow.
 */
interface CardreaderRuntimeWorkflowConfiguration {

  /**
   * Returns the interceptors that should be installed for a given workflow
   */
  fun getInterceptors(name: String): List<WorkflowInterceptor>

  /**
   * Defines set of [RuntimeConfigOptions] to apply for a given Workflow
   */
  val runtimeConfigOptions: Set<RuntimeConfigOptions>

  /**
   * The [CoroutineContext] to run the workflow on.
   */
  val workflowCoroutineContext: CoroutineContext
}
