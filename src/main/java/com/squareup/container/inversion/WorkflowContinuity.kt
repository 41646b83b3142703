package com.squareup.container.inversion

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.container.ActionLogger
import com.squareup.container.RedirectStep
import com.squareup.container.orientation.OrientationLockWrapper
import com.squareup.development.drawer.ContentViewInitializer
import com.squareup.mortar.MortarScopes
import com.squareup.workflow.availability.stableeventhandlers.fixConfig
import com.squareup.workflow.pos.WorkflowRuntimeDependencies
import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.mapRendering
import com.squareup.workflow1.ui.removeWorkflowState
import com.squareup.workflow1.ui.renderWorkflowIn
import com.squareup.workflow1.ui.Screen
import kotlinx.coroutines.flow.StateFlow
import mortar.MortarScope
import mortar.Scoped
import shadow.flow.History

/**
 * Maintains [Workflow] lifecycle around and beyond Android Activity lifecycles.
 *
 * L2 [Workflow]s require some infrastructure before they can be used, including [Interceptor] init
 * like [ActionLogger]. This class manages those creation details.
 *
 * @see Workflow
 */
class WorkflowContinuity(
  private val savedState: SavedStateHandle
) : ViewModel() {
  /**
   * The first [ActionLogger] among the interceptors of the running workflow, if any.
   */
  var actionLoggerOrNull: ActionLogger? = null
    private set

  /**
   * Runs once when the scope of the root [Workflow] is destroyed, and is then cleared.
   *
   * Only called when the workflow was started with `viewModelMayOutliveParentScope`, as the
   * parent [MortarScope] exits.
   */
  var onWorkflowScopeDestroyed: (() -> Unit)? = null

  // Cache of the renderings, so that repeated calls return the same flow.
  private var renderings: StateFlow<LegacyRootRendering<Screen>>? = null

  /**
   * Starts the root workflow on the first call and returns its renderings; later calls return the
   * same flow.
   *
   * When [viewModelMayOutliveParentScope] is true the workflow runs in [parentScope], and its
   * cached state is cleared when that scope exits. Otherwise it runs in the [viewModelScope].
   */
  fun ensureWorkflowAndProvideRenderings(
    mortarWorkflowFactory: MortarWorkflow.MortarWorkflowFactory,
    initialHistory: (History) -> History,
    parentScope: MortarScope,
    viewModelMayOutliveParentScope: Boolean,
    root: LegacyRootWorkflowProvider<out Screen>,
    pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>,
    dependencies: WorkflowRuntimeDependencies,
    scopedServices: Scoped?,
    layerInfoProvider: LayerInfoProvider,
    contentViewInitializer: ContentViewInitializer,
    workflowRuntimeConfig: Set<RuntimeConfigOptions>
  ): StateFlow<LegacyRootRendering<Screen>> {
    // Only the first call's arguments take effect; later calls return the cached flow and ignore
    // them until the parent scope's exit clears it.
    if (renderings == null) {
      // Anonymous classes have no simple name, so a fixed name is used to look up interceptors.
      val workflowName = root::class.simpleName ?: "RootWorkflow"
      val interceptors =
        dependencies.interceptorsProvider.provideInterceptors(workflowName)
      // Set before the workflow starts, so the logger is available from the first action.
      actionLoggerOrNull = interceptors.filterIsInstance<ActionLogger>().firstOrNull()

      val mortarWorkflow = mortarWorkflowFactory.createForLegacyActivityRoot(
        initialHistory = initialHistory,
        parentScope = parentScope,
        scopedServices = scopedServices,
        layerInfoProvider = layerInfoProvider,
        loggingKeyPrefix = "LegacyRootWorkflowRunner",
        pipelineCustomizer = pipelineCustomizer
      )

      // Running in the parent scope ties the workflow to that scope rather than to this ViewModel,
      // so it stops when the parent exits even if the ViewModel survives.
      val eventHandlerContextScope = when {
        viewModelMayOutliveParentScope -> MortarScopes.asCoroutineScope(parentScope)
        else -> viewModelScope
      }

      renderings =
        root.buildRootWorkflow(mortarWorkflow.asLegacyRootWorkflow())
          .mapRendering {
            LegacyRootRendering(
              it.workflowScope,
              contentViewInitializer.wrapActivityContentScreen(
                OrientationLockWrapper(it.rendering)
              )
            )
          }
          .renderWorkflowIn(
            eventHandlerContextScope,
            savedState,
            interceptors,
            dependencies.stableEventHandlersAvailability.fixConfig(
              workflowRuntimeConfig
            ),
            dependencies.tracerProvider.provideTracerOrNull()
          )

      // Without this, state and renderings are kept for the whole life of the ViewModel.
      if (viewModelMayOutliveParentScope) {
        parentScope.register(
          MortarScopes.onExit {
            // Cleared before invoking, so the callback runs at most once even if it sets a new
            // one.
            onWorkflowScopeDestroyed?.let { callback ->
              onWorkflowScopeDestroyed = null
              callback()
            }
            // A null cache makes the next call start a fresh workflow.
            renderings = null
            actionLoggerOrNull = null
            // Drops the saved snapshot so a restarted workflow does not restore the ended one's
            // state.
            savedState.removeWorkflowState()
          }
        )
      }
    }

    return renderings!!
  }
}
