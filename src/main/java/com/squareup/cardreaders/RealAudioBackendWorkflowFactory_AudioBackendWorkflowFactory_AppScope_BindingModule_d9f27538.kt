/*
 * Declares a Dagger module in AppScope that binds AudioBackendWorkflowFactory to
 * RealAudioBackendWorkflowFactory, so anything injecting the interface receives the injectable
 * real factory.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = RealAudioBackendWorkflowFactory::class,
  isMultibinding = false,
  rank = Integer.MIN_VALUE,
)
internal interface RealAudioBackendWorkflowFactory_AudioBackendWorkflowFactory_AppScope_BindingModule_d9f27538 {
  /**
   * With Binds, Dagger uses the parameter as the implementation, so no method body is needed.
   */
  @Binds
  fun bindAudioBackendWorkflowFactory(real: RealAudioBackendWorkflowFactory): AudioBackendWorkflowFactory
}
