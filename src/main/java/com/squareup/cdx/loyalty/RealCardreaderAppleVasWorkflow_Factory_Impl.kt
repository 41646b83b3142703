/*
 * Adapts RealCardreaderAppleVasWorkflow_Factory to the RealCardreaderAppleVasWorkflow.Factory
 * interface, passing identifier and interaction straight through to its get; the companion wraps
 * one adapter in an InstanceFactory provider.
 */
package com.squareup.cdx.loyalty

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cdx.cardreaderpayments.RealAppleVasInteraction
import dagger.internal.InstanceFactory
import javax.inject.Provider

class RealCardreaderAppleVasWorkflow_Factory_Impl(
  private val delegateFactory: RealCardreaderAppleVasWorkflow_Factory
) : RealCardreaderAppleVasWorkflow.Factory {
  override fun create(identifier: CardreaderIdentifier, interaction: RealAppleVasInteraction):
      RealCardreaderAppleVasWorkflow = delegateFactory.get(identifier, interaction)

  companion object {
    @JvmStatic
    fun create(delegateFactory: RealCardreaderAppleVasWorkflow_Factory):
        Provider<RealCardreaderAppleVasWorkflow.Factory> = InstanceFactory.create(
        RealCardreaderAppleVasWorkflow_Factory_Impl(delegateFactory)
    )

    // Same as create but typed as dagger.internal.Provider, for callers that need Dagger's own
    // provider type instead of javax.inject.Provider.
    @JvmStatic
    fun createFactoryProvider(delegateFactory: RealCardreaderAppleVasWorkflow_Factory):
        dagger.internal.Provider<RealCardreaderAppleVasWorkflow.Factory> = InstanceFactory.create(
        RealCardreaderAppleVasWorkflow_Factory_Impl(delegateFactory)
    )
  }
}
