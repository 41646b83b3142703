/*
 * Adapts the Provider-backed workflow factory to the RealCardreaderEmvPaymentWorkflow.Factory
 * interface, so callers supply only an identifier and an interaction. Both companion methods wrap
 * a single Impl in a Dagger InstanceFactory. Every get on the returned Provider therefore yields
 * that same Impl object, while each create call on it still builds a new workflow.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cdx.cardreaderpayments.RealEmvPaymentInteraction

import dagger.internal.Factory
import dagger.internal.InstanceFactory

import javax.inject.Provider

public class RealCardreaderEmvPaymentWorkflow_Factory_Impl(
  private val delegateFactory: RealCardreaderEmvPaymentWorkflow_Factory,
) : RealCardreaderEmvPaymentWorkflow.Factory {
  /**
   * Passes both arguments through unchanged; the other seven dependencies come from the delegate's
   * Providers at call time.
   */
  override fun create(identifier: CardreaderIdentifier,
    interaction: RealEmvPaymentInteraction): RealCardreaderEmvPaymentWorkflow =
      delegateFactory.get(identifier, interaction)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: RealCardreaderEmvPaymentWorkflow_Factory): Provider<RealCardreaderEmvPaymentWorkflow.Factory> {
      val factory: Factory<RealCardreaderEmvPaymentWorkflow.Factory> =
          InstanceFactory.create(RealCardreaderEmvPaymentWorkflow_Factory_Impl(delegateFactory))
      return factory
    }

    // Builds the same InstanceFactory as create but returns it as dagger.internal.Provider instead
    // of javax.inject.Provider.
    @JvmStatic
    public fun createFactoryProvider(delegateFactory: RealCardreaderEmvPaymentWorkflow_Factory): dagger.internal.Provider<RealCardreaderEmvPaymentWorkflow.Factory> {
      val factory: Factory<RealCardreaderEmvPaymentWorkflow.Factory> =
          InstanceFactory.create(RealCardreaderEmvPaymentWorkflow_Factory_Impl(delegateFactory))
      return factory
    }
  }
}
