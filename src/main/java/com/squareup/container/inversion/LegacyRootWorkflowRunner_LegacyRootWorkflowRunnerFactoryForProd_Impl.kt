/*
 * Implements the prod flavour of the runner factory interface, delegating each create call to a
 * shared LegacyRootWorkflowRunner_Factory that contributes the injected dependencies. The
 * companion exposes one wrapper instance through an InstanceFactory, so every lookup through the
 * returned provider yields the same factory object.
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
public class LegacyRootWorkflowRunner_LegacyRootWorkflowRunnerFactoryForProd_Impl : LegacyRootWorkflowRunner.LegacyRootWorkflowRunnerFactoryForProd {
  /**
   * Set once by the constructor and used for every create call.
   */
  private val delegateFactory: LegacyRootWorkflowRunner_Factory

  public constructor(delegateFactory: LegacyRootWorkflowRunner_Factory) {
    this.delegateFactory = delegateFactory
  }

  /**
   * root arrives as a provider of some Screen subtype and is cast to
   * LegacyRootWorkflowProvider<Screen>, because that is the exact type the delegate's get
   * declares. Generic erasure means the type argument is not verified at runtime. The remaining
   * arguments are forwarded as they are.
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
    ): Provider<LegacyRootWorkflowRunner.LegacyRootWorkflowRunnerFactoryForProd> {
      val factory = LegacyRootWorkflowRunner_LegacyRootWorkflowRunnerFactoryForProd_Impl(delegateFactory)
      return InstanceFactory.create(factory)
    }

    // Identical to create apart from its dagger.internal.Provider return type; both wrap a newly
    // built instance on each call.
    @JvmStatic
    public fun createFactoryProvider(
      delegateFactory: LegacyRootWorkflowRunner_Factory,
    ): dagger.internal.Provider<LegacyRootWorkflowRunner.LegacyRootWorkflowRunnerFactoryForProd> {
      val factory = LegacyRootWorkflowRunner_LegacyRootWorkflowRunnerFactoryForProd_Impl(delegateFactory)
      return InstanceFactory.create(factory)
    }
  }
}
