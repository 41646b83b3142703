/*
 * Declares a deprecated abstract runner that hands its history stream, component class,
 * view-builder and workflow factories, one-result flag and runtime dependencies straight to
 * BaseComponentWorkflow1Runner. It adds only a static lookup by name in a Mortar scope.
 */
package com.squareup.container

import com.squareup.workflow.pos.PosViewBuilder
import com.squareup.workflow.pos.WorkflowRuntimeDependencies
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow
import io.reactivex.Observable
import mortar.MortarScope
import shadow.flow.History

@Deprecated(
  "Use MarketWorkflowRunnerWithProps and stop injecting PosViewBuilder. If you " +
    "really can't do the latter, introduce BaseComponentMarketWorkflowRunner and " +
    "ComponentMarketWorkflowRunnerWithProps"
)
/**
 * P is contravariant and O covariant, so a runner taking wider props or giving narrower output
 * fits a looser declared type.
 */
public abstract class DynamicPropsComponentWorkflow1Runner<C : Any, in P : Any, out O : Any>(
  nextHistory: Observable<History>,
  componentClass: Class<C>,
  viewBuilderFactory: (C) -> PosViewBuilder,
  workflowFactory: (C) -> Workflow<P, O, Map<PosLayering, LayerRendering>>,
  cancelAfterOneResult: Boolean = false,
  dependencies: WorkflowRuntimeDependencies
) : BaseComponentWorkflow1Runner<C, P, O>(
  nextHistory,
  componentClass,
  viewBuilderFactory,
  workflowFactory,
  cancelAfterOneResult,
  dependencies
) {
  public companion object {
    @JvmStatic
    public fun <C : Any, P : Any, O : Any> get(
      scope: MortarScope,
      name: String
    ): DynamicPropsComponentWorkflow1Runner<C, P, O> {
      // Returns the service this scope holds under name, typed with the caller's C, P and O.
      return scope.getService<DynamicPropsComponentWorkflow1Runner<C, P, O>>(name)
    }
  }
}
