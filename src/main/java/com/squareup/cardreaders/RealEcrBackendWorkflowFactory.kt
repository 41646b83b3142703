package com.squareup.cardreaders

import com.squareup.cardreader.Lifecycle.CreateFeatures
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.wavpool.swipe.ReaderTypeProvider
import com.squareup.workflow1.StatelessWorkflow
import javax.inject.Inject

/**
 * Makes the backend of the embedded reader (ECR): the reader is inside the device, so there is no
 * link to carry its traffic; the LCR's ECR features talk to it directly.
 */
class RealEcrBackendWorkflowFactory @Inject constructor(
  private val loggerFactory: StateLoggerFactory
) : EcrBackendWorkflowFactory {
  override fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    readerTypeProvider: ReaderTypeProvider,
    initParameters: CardreaderInitParameters
  ): BackendWorkflow = EcrBackendWorkflow(
    loggerFactory.create(
      "EcrBackendWorkflow",
      cardreaderConnectionId.cardreaderIdentifier,
      cardreaderConnectionId.id
    )
  )
}

/** The ECR's backend: nothing to set up, so the features are made at once. */
private class EcrBackendWorkflow(
  private val logger: StateLogger
) : StatelessWorkflow<Unit, BackendOutput, Unit>(), BackendWorkflow {
  override fun render(renderProps: Unit, context: RenderContext) {
    logger.onRendered(renderProps)
  }

  override fun requiresAsyncSetup(): Boolean = false

  override fun featureCreationMessage(): CreateFeatures = CreateFeatures.CreateEcrFeatures
}
