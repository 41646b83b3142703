/*
 * Implements MortarWorkflow.MortarWorkflowFactory by forwarding each create call to a
 * MortarWorkflow_Factory, which supplies the injected dependencies. The companion wraps one such
 * implementation as a Provider, so every lookup through it returns that same object.
 */
package com.squareup.container.inversion

import com.squareup.container.RedirectStep
import dagger.internal.InstanceFactory
import io.reactivex.Observable
import javax.inject.Provider
import mortar.MortarScope
import mortar.Scoped
import shadow.flow.History

class MortarWorkflow_MortarWorkflowFactory_Impl(
  private val delegateFactory: MortarWorkflow_Factory
) : MortarWorkflow.MortarWorkflowFactory() {
  override fun create(
    initialHistory: (History) -> History,
    parentScope: MortarScope,
    scopedServices: Scoped?,
    layerInfoProvider: LayerInfoProvider,
    name: String,
    enableFeatureBackHandling: Boolean,
    onNextHistoryObservable: (Observable<History>) -> Unit,
    pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>
  ): MortarWorkflow {
    // create takes name and enableFeatureBackHandling before onNextHistoryObservable, while get
    // expects onNextHistoryObservable first, so the order is changed here.
    return delegateFactory.get(
        initialHistory, parentScope, scopedServices, layerInfoProvider,
        onNextHistoryObservable, name, enableFeatureBackHandling, pipelineCustomizer)
  }

  companion object {
    @JvmStatic
    fun create(delegateFactory: MortarWorkflow_Factory): Provider<MortarWorkflow.MortarWorkflowFactory> {
      return InstanceFactory.create<MortarWorkflow.MortarWorkflowFactory>(
          MortarWorkflow_MortarWorkflowFactory_Impl(delegateFactory))
    }

    @JvmStatic
    fun createFactoryProvider(
      delegateFactory: MortarWorkflow_Factory
    ): dagger.internal.Provider<MortarWorkflow.MortarWorkflowFactory> {
      // Same as create, but typed as dagger.internal.Provider for callers that need that type.
      return InstanceFactory.create<MortarWorkflow.MortarWorkflowFactory>(
          MortarWorkflow_MortarWorkflowFactory_Impl(delegateFactory))
    }
  }
}
