/*
 * Provides an app-scope RemoteBackendFactory whose workflows render nothing and emit no output.
 * They still report that they need async setup and ask for remote features built around the
 * default internal set.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.dagger.AppScope
import com.squareup.wavpool.swipe.ReaderTypeProvider
import com.squareup.workflow1.StatelessWorkflow
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Noop implementation of [RemoteBackendFactory] whose [RemoteBackendWorkflow] renders nothing.
 */
@ContributesBinding(scope = AppScope::class)
class NoopRemoteBackendFactory @Inject constructor() :
  RemoteBackendFactory {
  /**
   * Ignores all four arguments; each call builds a new anonymous workflow object.
   */
  override fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    readerTypeProvider: ReaderTypeProvider,
    initParameters: CardreaderInitParameters
  ): RemoteBackendWorkflow {
    return object : RemoteBackendWorkflow, StatelessWorkflow<Unit, BackendOutput, Unit>() {
      /**
       * Render sets no output, so this workflow does not emit a BackendOutput.
       */
      override fun render(renderProps: Unit, context: RenderContext) = Unit

      override fun requiresAsyncSetup(): Boolean = true

      /**
       * Asks for remote features around the default internal set, the set
       * NoopInternalBackendFactory asks for directly.
       */
      override fun featureCreationMessage(): Lifecycle.CreateFeatures =
        Lifecycle.CreateFeatures.CreateRemoteFeatures(Lifecycle.CreateFeatures.CreateInternalFeatures.Default)
    }
  }
}
