/*
 * Builds LegacyRootWorkflowRunner objects by merging seven injected dependencies, each held as a
 * Provider, with nine arguments the caller supplies per call. The instance method get resolves
 * every provider and passes everything to the static newInstance, which calls the runner
 * constructor in its fixed parameter order. The companion's create only wraps the providers in a
 * factory object. The factory keeps no state besides the providers, so each get call builds a new
 * runner from whatever each provider returns at that moment.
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
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import mortar.Scoped
import shadow.flow.History

@Suppress(
  "UNCHECKED_CAST",
  "RedundantVisibilityModifier",
  "RemoveEmptyClassBody",
  "unused",
  "UnnecessaryOptInAnnotation",
)
/**
 * Keeps the Provider and function parameter types free of wildcard variance in their Java
 * signatures, so Java callers see, for example, Provider<Device> rather than Provider<? extends
 * Device>.
 */
@JvmSuppressWildcards
public class LegacyRootWorkflowRunner_Factory(
  private val device: Provider<Device>,
  private val containerBackgrounds: Provider<ContainerBackgroundsProvider>,
  private val mortarWorkflowFactory: Provider<MortarWorkflow.MortarWorkflowFactory>,
  private val dialogHelpers: Provider<PosDialogHelpers>,
  private val dependencies: Provider<WorkflowRuntimeDependencies>,
  private val contentViewInitializer: Provider<ContentViewInitializer>,
  private val composeConfigOverride: Provider<ComposeConfigOverride>,
) {
  /**
   * Calls each provider's get() once per invocation, so an unscoped provider may hand a fresh
   * dependency to every runner. Injected and caller values are interleaved into the constructor's
   * order; for example, initialHistory sits between containerBackgrounds and
   * mortarWorkflowFactory. Any new parameter must be placed in the same position here and in
   * newInstance.
   */
  public fun `get`(
    initialHistory: Function1<History, History>,
    root: LegacyRootWorkflowProvider<Screen>,
    viewModelMayOutliveParentScope: Boolean,
    scopedServices: Scoped?,
    extraViewEnvironment: ViewEnvironment?,
    layerInfoProvider: LayerInfoProvider,
    pipelineCustomizer: Function1<List<RedirectStep>, List<RedirectStep>>,
    viewPeeker: Function1<View, Unit>,
    workflowRuntimeConfig: Set<RuntimeConfigOptions>,
  ): LegacyRootWorkflowRunner = newInstance(device.get(), containerBackgrounds.get(),
      initialHistory, mortarWorkflowFactory.get(), root, dialogHelpers.get(),
      viewModelMayOutliveParentScope, scopedServices, extraViewEnvironment, layerInfoProvider,
      pipelineCustomizer, viewPeeker, dependencies.get(), contentViewInitializer.get(),
      composeConfigOverride.get(), workflowRuntimeConfig)

  public companion object {
    // Only stores the seven providers. Nothing is resolved until get runs, so building this
    // factory does not force any dependency to be created.
    @JvmStatic
    public fun create(
      device: Provider<Device>,
      containerBackgrounds: Provider<ContainerBackgroundsProvider>,
      mortarWorkflowFactory: Provider<MortarWorkflow.MortarWorkflowFactory>,
      dialogHelpers: Provider<PosDialogHelpers>,
      dependencies: Provider<WorkflowRuntimeDependencies>,
      contentViewInitializer: Provider<ContentViewInitializer>,
      composeConfigOverride: Provider<ComposeConfigOverride>,
    ): LegacyRootWorkflowRunner_Factory = LegacyRootWorkflowRunner_Factory(
      device, containerBackgrounds, mortarWorkflowFactory, dialogHelpers, dependencies,
      contentViewInitializer, composeConfigOverride)

    // Takes values that are already resolved, so a runner can be built without providers. All
    // sixteen values are forwarded positionally to the LegacyRootWorkflowRunner constructor, and
    // the nullable scopedServices and extraViewEnvironment are passed on unchanged.
    @JvmStatic
    public fun newInstance(
      device: Device,
      containerBackgrounds: ContainerBackgroundsProvider,
      initialHistory: Function1<History, History>,
      mortarWorkflowFactory: MortarWorkflow.MortarWorkflowFactory,
      root: LegacyRootWorkflowProvider<Screen>,
      dialogHelpers: PosDialogHelpers,
      viewModelMayOutliveParentScope: Boolean,
      scopedServices: Scoped?,
      extraViewEnvironment: ViewEnvironment?,
      layerInfoProvider: LayerInfoProvider,
      pipelineCustomizer: Function1<List<RedirectStep>, List<RedirectStep>>,
      viewPeeker: Function1<View, Unit>,
      dependencies: WorkflowRuntimeDependencies,
      contentViewInitializer: ContentViewInitializer,
      composeConfigOverride: ComposeConfigOverride,
      workflowRuntimeConfig: Set<RuntimeConfigOptions>,
    ): LegacyRootWorkflowRunner = LegacyRootWorkflowRunner(device, containerBackgrounds,
        initialHistory, mortarWorkflowFactory, root, dialogHelpers, viewModelMayOutliveParentScope,
        scopedServices, extraViewEnvironment, layerInfoProvider, pipelineCustomizer, viewPeeker,
        dependencies, contentViewInitializer, composeConfigOverride, workflowRuntimeConfig)
  }
}
