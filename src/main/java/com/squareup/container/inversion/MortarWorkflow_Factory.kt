/*
 * Builds MortarWorkflow instances by joining three dependencies held as Providers with eight
 * values that the caller supplies for each instance. The factory is made once through create,
 * which only stores the Providers. Each get call then resolves them and hands everything to
 * newInstance, which calls the MortarWorkflow constructor.
 */
package com.squareup.container.inversion

import com.squareup.container.RedirectStep
import com.squareup.util.Device
import io.reactivex.Observable
import javax.inject.Provider
import mortar.MortarScope
import mortar.Scoped
import shadow.flow.Flow
import shadow.flow.History

class MortarWorkflow_Factory(
  private val device: Provider<Device>,
  private val flow: Provider<Flow>,
  private val flowRunnerProvider: Provider<FlowRunnerProvider>
) {
  /**
   * Resolves device, flow and flowRunnerProvider at call time, so each workflow gets whatever
   * their bindings yield at that moment.
   */
  operator fun get(
    initialHistory: (History) -> History,
    parentScope: MortarScope,
    scopedServices: Scoped?,
    layerInfoProvider: LayerInfoProvider,
    onNextHistoryObservable: (Observable<History>) -> Unit,
    name: String,
    enableFeatureBackHandling: Boolean,
    pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>
  ): MortarWorkflow {
    // newInstance takes the caller's values and the resolved ones interleaved, so the three
    // dependencies go in positions two, four and five.
    return newInstance(
        initialHistory,
        device.get(),
        parentScope,
        flow.get(),
        flowRunnerProvider.get(),
        scopedServices,
        layerInfoProvider,
        onNextHistoryObservable,
        name,
        enableFeatureBackHandling,
        pipelineCustomizer)
  }

  companion object {
    @JvmStatic
    fun create(
      device: Provider<Device>,
      flow: Provider<Flow>,
      flowRunnerProvider: Provider<FlowRunnerProvider>
    ): MortarWorkflow_Factory {
      // Nothing is resolved here; Provider.get runs only when get is called.
      return MortarWorkflow_Factory(device, flow, flowRunnerProvider)
    }

    @JvmStatic
    fun newInstance(
      initialHistory: (History) -> History,
      device: Device,
      parentScope: MortarScope,
      flow: Flow,
      flowRunnerProvider: FlowRunnerProvider,
      scopedServices: Scoped?,
      layerInfoProvider: LayerInfoProvider,
      onNextHistoryObservable: (Observable<History>) -> Unit,
      name: String,
      enableFeatureBackHandling: Boolean,
      pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>
    ): MortarWorkflow {
      return MortarWorkflow(
          initialHistory, device, parentScope, flow, flowRunnerProvider, scopedServices,
          layerInfoProvider, onNextHistoryObservable, name, enableFeatureBackHandling,
          pipelineCustomizer)
    }
  }
}
