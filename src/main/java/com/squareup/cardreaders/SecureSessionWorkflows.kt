package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.SecureSessionReadiness.Ready
import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider
import com.squareup.payment.outagemode.OutageModeMonitor
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.renderChild
import javax.inject.Inject

/** Sets up and keeps the secure session of a reader; it renders how ready the session is. */
interface SecureSessionWorkflow : Workflow<Unit, Unit, SecureSessionReadiness>

/**
 * The secure session readiness of a reader: that of its [secureSessionWorkflow], or online for a
 * reader whose features need no secure session here.
 */
class SecureSessionReadinessWorkflow(
  private val messenger: SingleCardreaderMessenger,
  private val secureSessionWorkflow: SecureSessionWorkflow?,
  private val storeAndForwardSettingsProvider: CardreadersStoreAndForwardSettingsProvider,
  private val features: CardreaderFeatures,
  private val outageModeMonitor: OutageModeMonitor
) : StatelessWorkflow<Unit, Unit, SecureSessionReadiness>() {
  override fun render(renderProps: Unit, context: RenderContext): SecureSessionReadiness =
    secureSessionWorkflow?.let { context.renderChild(it) { noAction() } } ?: Ready.Online()

  /** Makes the secure session readiness workflow of one connection of a reader. */
  class Factory @Inject constructor() {
    fun create(
      messenger: SingleCardreaderMessenger,
      secureSessionWorkflow: SecureSessionWorkflow?,
      storeAndForwardSettingsProvider: CardreadersStoreAndForwardSettingsProvider,
      features: CardreaderFeatures,
      outageModeMonitor: OutageModeMonitor
    ): SecureSessionReadinessWorkflow = SecureSessionReadinessWorkflow(
      messenger,
      secureSessionWorkflow,
      storeAndForwardSettingsProvider,
      features,
      outageModeMonitor
    )
  }
}

/** The props of [SecureSessionRevocationWorkflow]. */
data class SecureSessionRevocationInput(val cardreaderType: CardreaderType)

/**
 * Whether the reader's secure session was revoked. No revocation reaches a reader through its
 * messages here, so its session stays online.
 */
class SecureSessionRevocationWorkflow(
  private val messenger: SingleCardreaderMessenger,
  private val logger: StateLogger
) : StatelessWorkflow<SecureSessionRevocationInput, Unit, SecureSessionReadiness>() {
  override fun render(
    renderProps: SecureSessionRevocationInput,
    context: RenderContext
  ): SecureSessionReadiness {
    logger.onRendered(renderProps)
    return Ready.Online()
  }

  /** Makes the revocation workflow of one connection of a reader. */
  class Factory @Inject constructor() {
    fun create(
      messenger: SingleCardreaderMessenger,
      logger: StateLogger
    ): SecureSessionRevocationWorkflow = SecureSessionRevocationWorkflow(messenger, logger)
  }
}
