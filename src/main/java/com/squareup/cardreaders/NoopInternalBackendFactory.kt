package com.squareup.cardreaders

import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.dagger.AppScope
import com.squareup.wavpool.swipe.ReaderTypeProvider
import com.squareup.workflow1.StatelessWorkflow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = AppScope::class)
object NoopInternalBackendFactory : InternalBackendFactory {

  /**
   * Every argument is ignored, and each call returns a new workflow.
   */
  override fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    readerTypeProvider: ReaderTypeProvider,
    initParameters: CardreaderInitParameters
  ): InternalBackendWorkflow {
    // Unit props and rendering; render sets no output, so this workflow never emits.
    return object : InternalBackendWorkflow, StatelessWorkflow<Unit, BackendOutput, Unit>() {
      override fun render(renderProps: Unit, context: RenderContext) = Unit

      /**
       * Always true, even though no setup work happens here.
       */
      override fun requiresAsyncSetup(): Boolean = true

      /**
       * Asks for the default internal features, the set NoopRemoteBackendFactory asks the remote
       * side to create.
       */
      override fun featureCreationMessage(): Lifecycle.CreateFeatures =
        Lifecycle.CreateFeatures.CreateInternalFeatures.Default
    }
  }
}
