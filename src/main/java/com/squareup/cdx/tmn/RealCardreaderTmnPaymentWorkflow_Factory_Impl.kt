/*
 * Adapts RealCardreaderTmnPaymentWorkflow_Factory to the RealCardreaderTmnPaymentWorkflow.Factory
 * interface, so callers ask for a workflow with only a CardreaderIdentifier. The companion wraps a
 * single adapter in an InstanceFactory, which hands back that same adapter on every get. It
 * exposes the adapter as either a javax.inject or a dagger.internal Provider.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreaders.CardreaderIdentifier

import dagger.internal.InstanceFactory

import javax.inject.Provider

public class RealCardreaderTmnPaymentWorkflow_Factory_Impl(
  private val delegateFactory: RealCardreaderTmnPaymentWorkflow_Factory,
) : RealCardreaderTmnPaymentWorkflow.Factory {
  /**
   * Each call forwards to the delegate's get, which builds a new workflow from freshly resolved
   * dependencies.
   */
  public override fun create(identifier: CardreaderIdentifier): RealCardreaderTmnPaymentWorkflow =
      delegateFactory.get(identifier)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: RealCardreaderTmnPaymentWorkflow_Factory):
        Provider<RealCardreaderTmnPaymentWorkflow.Factory> {
      val delegate: dagger.internal.Factory<RealCardreaderTmnPaymentWorkflow.Factory> =
          InstanceFactory.create(RealCardreaderTmnPaymentWorkflow_Factory_Impl(delegateFactory))
      return delegate as javax.inject.Provider<RealCardreaderTmnPaymentWorkflow.Factory>
    }

    // Same wrapping as create; only the Provider type returned to the caller differs.
    @JvmStatic
    public fun createFactoryProvider(delegateFactory: RealCardreaderTmnPaymentWorkflow_Factory):
        dagger.internal.Provider<RealCardreaderTmnPaymentWorkflow.Factory> {
      val delegate: dagger.internal.Factory<RealCardreaderTmnPaymentWorkflow.Factory> =
          InstanceFactory.create(RealCardreaderTmnPaymentWorkflow_Factory_Impl(delegateFactory))
      return delegate as dagger.internal.Provider<RealCardreaderTmnPaymentWorkflow.Factory>
    }
  }
}
