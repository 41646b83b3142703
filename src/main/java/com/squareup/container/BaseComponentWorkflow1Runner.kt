/*
 * The entered scope supplies the component that both factories read. Before onEnterScope runs,
 * workflow1 and viewBuilder throw IllegalStateException, and renderings pass to the layering
 * unchanged.
 */
package com.squareup.container

import com.squareup.workflow.pos.PosViewBuilder
import com.squareup.workflow.pos.WorkflowRuntimeDependencies
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow
import io.reactivex.Observable
import mortar.MortarScope
import shadow.flow.History

/**
 * A runner whose workflow and view builder come from a Dagger component of type [C], found as a
 * service of the scope the runner enters (under the component class's name).
 */
public abstract class BaseComponentWorkflow1Runner<C : Any, in P : Any, out O : Any>(
  nextHistory: Observable<History>,
  private val componentClass: Class<C>,
  private val viewBuilderFactory: (C) -> PosViewBuilder,
  private val workflowFactory: (C) -> Workflow<P, O, Map<PosLayering, LayerRendering>>,
  cancelAfterOneResult: Boolean = false,
  dependencies: WorkflowRuntimeDependencies
) : BaseLegacyWorkflowRunner<@UnsafeVariance P, @UnsafeVariance O, Map<PosLayering, LayerRendering>>(
  nextHistory,
  cancelAfterOneResult,
  dependencies
) {
  private var component: C? = null

  private val requireComponent: C
    get() = checkNotNull(component) { "${componentClass.name} not found: scope not entered yet" }

  /**
   * The factory is called on each read, so every access gets whatever it builds from the current
   * component.
   */
  override val workflow1: Workflow<@UnsafeVariance P, @UnsafeVariance O, Map<PosLayering, LayerRendering>>
    get() = workflowFactory(requireComponent)

  override val viewBuilder: PosViewBuilder
    get() = viewBuilderFactory(requireComponent)

  override fun renderingToLayering(
    rendering: Map<PosLayering, LayerRendering>
  ): Map<PosLayering, LayerRendering> = rendering

  override fun onEnterScope(newScope: MortarScope) {
    // Set before super.onEnterScope, so any read of workflow1 or viewBuilder made there finds the
    // component instead of throwing.
    component = newScope.getService(componentClass.name)
    super.onEnterScope(newScope)
  }
}
