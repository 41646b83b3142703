/*
 * Implements the dev flavour of the runner factory interface by forwarding each create call to a
 * shared LegacyRootWorkflowRunner_Factory, which adds the injected dependencies. The companion
 * wraps a single instance of this class in an InstanceFactory, so every lookup through the
 * returned provider gets that same object.
 */
package com.squareup.container.inversion

import android.view.View
import com.squareup.container.RedirectStep
import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import mortar.Scoped
import shadow.flow.History

@Suppress(
  "KotlinRedundantDiagnosticSuppress",
  "JavaDefaultMethodsNotOverriddenByDelegation",
)
public class LegacyRootWorkflowRunner_LegacyRootWorkflowRunnerFactoryForDev_Impl : LegacyRootWorkflowRunner.LegacyRootWorkflowRunnerFactoryForDev {
  /**
   * Assigned once in the constructor; it supplies every injected dependency the runner needs.
   */
  private val delegateFactory: LegacyRootWorkflowRunner_Factory

  public constructor(delegateFactory: LegacyRootWorkflowRunner_Factory) {
    this.delegateFactory = delegateFactory
  }

  /**
   * The interface accepts a provider of any Screen subtype, but the delegate's get requires
   * exactly LegacyRootWorkflowProvider<Screen>, so root is cast. Because of generic erasure, that
   * cast checks nothing about the type argument at runtime. All other arguments pass through
   * unchanged.
   */
  public override fun create(
    initialHistory: Function1<History, History>,
    root: LegacyRootWorkflowProvider<out Screen>,
    viewModelMayOutliveParentScope: Boolean,
    scoped: Scoped?,
    extraViewEnvironment: ViewEnvironment?,
    layerInfoProvider: LayerInfoProvider,
    pipelineCustomizer: Function1<List<RedirectStep>, List<RedirectStep>>,
    viewPeeker: Function1<View, Unit>,
    workflowRuntimeConfig: Set<RuntimeConfigOptions>,
  ): LegacyRootWorkflowRunner = delegateFactory.get(initialHistory,
      root as LegacyRootWorkflowProvider<Screen>, viewModelMayOutliveParentScope,
      scoped, extraViewEnvironment, layerInfoProvider, pipelineCustomizer, viewPeeker,
      workflowRuntimeConfig)

  public companion object {
    @JvmStatic
    public fun create(
      delegateFactory: LegacyRootWorkflowRunner_Factory,
    ): Provider<LegacyRootWorkflowRunner.LegacyRootWorkflowRunnerFactoryForDev> {
      val factory = LegacyRootWorkflowRunner_LegacyRootWorkflowRunnerFactoryForDev_Impl(delegateFactory)
      return InstanceFactory.create(factory)
    }

    // Builds the same wrapper as create, typed as dagger.internal.Provider instead; each call to
    // either method makes a new wrapper instance.
    @JvmStatic
    public fun createFactoryProvider(
      delegateFactory: LegacyRootWorkflowRunner_Factory,
    ): dagger.internal.Provider<LegacyRootWorkflowRunner.LegacyRootWorkflowRunnerFactoryForDev> {
      val factory = LegacyRootWorkflowRunner_LegacyRootWorkflowRunnerFactoryForDev_Impl(delegateFactory)
      return InstanceFactory.create(factory)
    }
  }
}
