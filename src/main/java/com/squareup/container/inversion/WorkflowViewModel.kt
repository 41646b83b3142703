package com.squareup.container.inversion

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.container.ActionLogger
import com.squareup.mortar.MortarScopes
import com.squareup.workflow.availability.stableeventhandlers.fixConfig
import com.squareup.workflow.pos.WorkflowRuntimeDependencies
import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.ui.removeWorkflowState
import com.squareup.workflow1.ui.renderWorkflowIn
import com.squareup.workflow1.ui.Screen
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import mortar.MortarScope

class WorkflowViewModel(
  @get:VisibleForTesting
  internal val savedState: SavedStateHandle
) : ViewModel() {
  private var renderings: StateFlow<Screen>? = null
  /**
   * Completed by the first workflow output; never reset, so it stays complete afterwards.
   */
  private val running: CompletableJob = Job()

  /**
   * Starts [workflow] on the first call and returns its renderings; later calls return the same
   * flow. The workflow runs in [mortarScope] when given, otherwise in the [viewModelScope].
   */
  fun <PropsT> ensureWorkflowAndProvideRenderings(
    workflow: Workflow<PropsT, Exit, out Screen>,
    props: StateFlow<PropsT>,
    dependencies: WorkflowRuntimeDependencies,
    runtimeConfigOptions: Set<RuntimeConfigOptions>,
    mortarScope: MortarScope?,
  ): StateFlow<Screen> {
    if (renderings == null) {
      val workflowName = workflow::class.simpleName ?: "RootWorkflow"
      val interceptors =
        dependencies.interceptorsProvider.provideInterceptors(workflowName)
      // Set before the workflow starts, so the logger sees the first action.
      actionLoggerOrNull = interceptors.filterIsInstance<ActionLogger>().firstOrNull()

      // The view model scope is cancelled when this ViewModel is cleared; a Mortar scope ends the
      // workflow when that scope exits.
      val eventHandlerContextScope = when (mortarScope) {
        null -> viewModelScope
        else -> MortarScopes.asCoroutineScope(mortarScope)
      }

      renderings =
        workflow.renderWorkflowIn(
          eventHandlerContextScope,
          props,
          savedState,
          interceptors,
          dependencies.stableEventHandlersAvailability.fixConfig(
            runtimeConfigOptions
          ),
          dependencies.tracerProvider.provideTracerOrNull()
        ) {
          // Any output completes the job; completing it again has no effect.
          running.complete()
        }

      // Clears the cached workflow state once the workflow's scope is cancelled.
      eventHandlerContextScope.launch(start = CoroutineStart.UNDISPATCHED) {
        // UNDISPATCHED starts this body at once, so the finally block still runs if the scope is
        // cancelled before the coroutine would have been dispatched.
        try {
          awaitCancellation()
        } finally {
          // Cleared before invoking, so the callback runs at most once.
          onWorkflowScopeDestroyed?.let { callback ->
            onWorkflowScopeDestroyed = null
            callback()
          }
          // The next call then starts a new workflow instead of returning a dead flow.
          renderings = null
          actionLoggerOrNull = null
          savedState.removeWorkflowState()
        }
      }
    }

    return renderings!!
  }

  /**
   * Suspends until the workflow installed by [ensureWorkflowAndProvideRenderings] emits an
   * [Exit] output.
   */
  suspend fun waitForWorkflowTeardownRequest() {
    running.join()
  }

  /**
   * The first [ActionLogger] among the interceptors of the running workflow, if any.
   */
  var actionLoggerOrNull: ActionLogger? = null
    private set

  /**
   * Runs once when the scope of the root [Workflow] is cancelled, and is then cleared.
   */
  var onWorkflowScopeDestroyed: (() -> Unit)? = null
}
