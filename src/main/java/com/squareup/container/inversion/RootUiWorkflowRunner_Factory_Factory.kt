/*
 * Builds RootUiWorkflowRunner.Factory instances for Dagger from seven injected providers. Each get
 * call reads every provider once and hands the values to newInstance, so each call constructs a
 * new Factory, though the providers themselves may return cached values. create wraps providers
 * into this class, and newInstance builds the Factory from ready values, so both paths share one
 * construction step.
 */
package com.squareup.container.inversion

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.composeconfigprovider.ComposeConfigOverride
import com.squareup.container.ContainerBackgroundsProvider
import com.squareup.development.drawer.ContentViewInitializer
import com.squareup.util.Device
import com.squareup.workflow.pos.WorkflowRuntimeDependencies
import com.squareup.workflow.strictmode.StrictModeScreenWrapper
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class RootUiWorkflowRunner_Factory_Factory(
  private val dialogHelpers: Provider<PosDialogHelpers>,
  private val containerBackgrounds: Provider<ContainerBackgroundsProvider>,
  private val device: Provider<Device>,
  private val dependencies: Provider<WorkflowRuntimeDependencies>,
  private val strictModeScreenWrapper: Provider<StrictModeScreenWrapper>,
  private val contentViewInitializer: Provider<ContentViewInitializer>,
  private val composeConfigOverride: Provider<ComposeConfigOverride>
) : Factory<RootUiWorkflowRunner.Factory> {
  override fun get(): RootUiWorkflowRunner.Factory {
    // Provider values are passed in newInstance's parameter order; all seven types differ, so a
    // misordered argument would fail to compile rather than silently swap dependencies.
    return newInstance(
      dialogHelpers.get(),
      containerBackgrounds.get(),
      device.get(),
      dependencies.get(),
      strictModeScreenWrapper.get(),
      contentViewInitializer.get(),
      composeConfigOverride.get()
    )
  }

  companion object {
    /**
     * JvmStatic lets Java callers use create and newInstance as static methods on the class
     * without going through Companion.
     */
    @JvmStatic
    fun create(
      dialogHelpers: Provider<PosDialogHelpers>,
      containerBackgrounds: Provider<ContainerBackgroundsProvider>,
      device: Provider<Device>,
      dependencies: Provider<WorkflowRuntimeDependencies>,
      strictModeScreenWrapper: Provider<StrictModeScreenWrapper>,
      contentViewInitializer: Provider<ContentViewInitializer>,
      composeConfigOverride: Provider<ComposeConfigOverride>
    ): RootUiWorkflowRunner_Factory_Factory {
      // Only stores the providers; nothing is resolved until get is called.
      return RootUiWorkflowRunner_Factory_Factory(dialogHelpers, containerBackgrounds, device,
          dependencies, strictModeScreenWrapper, contentViewInitializer, composeConfigOverride)
    }

    @JvmStatic
    fun newInstance(
      dialogHelpers: PosDialogHelpers,
      containerBackgrounds: ContainerBackgroundsProvider,
      device: Device,
      dependencies: WorkflowRuntimeDependencies,
      strictModeScreenWrapper: StrictModeScreenWrapper,
      contentViewInitializer: ContentViewInitializer,
      composeConfigOverride: ComposeConfigOverride
    ): RootUiWorkflowRunner.Factory {
      // Argument order follows the Factory constructor's parameter order.
      return RootUiWorkflowRunner.Factory(dialogHelpers, containerBackgrounds, device,
          dependencies, strictModeScreenWrapper, contentViewInitializer, composeConfigOverride)
    }
  }
}
