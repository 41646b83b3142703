/*
 * Holds what an activity's root workflow needs and hands it, in one call, to the activity's
 * WorkflowContinuity, which starts the workflow only if it isn't already running. renderings
 * forwards the history transform, Mortar workflow factory, root provider, redirect pipeline
 * customizer, layer info provider, scoped services, runtime dependencies and runtime config,
 * together with the caller's parent scope, to continuity.ensureWorkflowAndProvideRenderings, and
 * returns the StateFlow that call gives back. The public fields, such as device, container
 * backgrounds, dialog helpers, extra view environment, view peeker and Compose config override,
 * are not read inside this class. Two nested factory interfaces, one for development and one for
 * release builds, take the same per-activity arguments and return a runner.
 */
package com.squareup.container.inversion

import android.view.View
import com.squareup.composeconfigprovider.ComposeConfigOverride
import com.squareup.container.ContainerBackgroundsProvider
import com.squareup.container.RedirectStep
import com.squareup.development.drawer.ContentViewInitializer
import com.squareup.util.Device
import com.squareup.workflow.pos.WorkflowRuntimeDependencies
import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import kotlinx.coroutines.flow.StateFlow
import mortar.MortarScope
import mortar.Scoped
import shadow.flow.History

/**
 * Runs the root workflow of an activity, built by [root] around its legacy back stack, through
 * the activity's [WorkflowContinuity], and hands out its renderings.
 */
class LegacyRootWorkflowRunner(
  val device: Device,
  val containerBackgrounds: ContainerBackgroundsProvider,
  private val initialHistory: (History) -> History,
  private val mortarWorkflowFactory: MortarWorkflow.MortarWorkflowFactory,
  private val root: LegacyRootWorkflowProvider<Screen>,
  val dialogHelpers: PosDialogHelpers,
  private val viewModelMayOutliveParentScope: Boolean,
  private val scopedServices: Scoped?,
  val extraViewEnvironment: ViewEnvironment?,
  private val layerInfoProvider: LayerInfoProvider,
  private val pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>,
  val viewPeeker: (View) -> Unit,
  private val dependencies: WorkflowRuntimeDependencies,
  private val contentViewInitializer: ContentViewInitializer,
  val composeConfigOverride: ComposeConfigOverride,
  private val workflowRuntimeConfig: Set<RuntimeConfigOptions>
) {
  /** Starts the root workflow in [continuity] if it isn't running, and returns its renderings. */
  fun renderings(
    continuity: WorkflowContinuity,
    parentScope: MortarScope
  ): StateFlow<LegacyRootRendering<Screen>> = continuity.ensureWorkflowAndProvideRenderings(
      mortarWorkflowFactory = mortarWorkflowFactory,
      initialHistory = initialHistory,
      parentScope = parentScope,
      viewModelMayOutliveParentScope = viewModelMayOutliveParentScope,
      root = root,
      pipelineCustomizer = pipelineCustomizer,
      dependencies = dependencies,
      scopedServices = scopedServices,
      layerInfoProvider = layerInfoProvider,
      contentViewInitializer = contentViewInitializer,
      workflowRuntimeConfig = workflowRuntimeConfig
  )

  /** Makes runners in development builds. */
  interface LegacyRootWorkflowRunnerFactoryForDev {
    // Takes only the per-activity arguments, so the other constructor values, such as device,
    // runtime dependencies and the Mortar workflow factory, have to be supplied by the
    // implementation.
    fun create(
      initialHistory: (History) -> History,
      root: LegacyRootWorkflowProvider<out Screen>,
      viewModelMayOutliveParentScope: Boolean,
      scoped: Scoped?,
      extraViewEnvironment: ViewEnvironment?,
      layerInfoProvider: LayerInfoProvider,
      pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>,
      viewPeeker: (View) -> Unit,
      workflowRuntimeConfig: Set<RuntimeConfigOptions>
    ): LegacyRootWorkflowRunner
  }

  /** Makes runners in release builds. */
  interface LegacyRootWorkflowRunnerFactoryForProd {
    /**
     * Takes the same parameters as the development factory, so a caller passes identical arguments
     * to either one.
     */
    fun create(
      initialHistory: (History) -> History,
      root: LegacyRootWorkflowProvider<out Screen>,
      viewModelMayOutliveParentScope: Boolean,
      scoped: Scoped?,
      extraViewEnvironment: ViewEnvironment?,
      layerInfoProvider: LayerInfoProvider,
      pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>,
      viewPeeker: (View) -> Unit,
      workflowRuntimeConfig: Set<RuntimeConfigOptions>
    ): LegacyRootWorkflowRunner
  }
}
