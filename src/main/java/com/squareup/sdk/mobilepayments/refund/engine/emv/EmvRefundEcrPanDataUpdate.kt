/*
 * Finishes a refund once the reader delivers an encrypted PAN, and acts only while the workflow is
 * in WaitingForEncryptedEcrPan. The six fields of the EcrPanEncrypted event are repackaged into a
 * HieroglyphPanData. That data goes with the state's emvAuthRequest to the action factory's
 * finishRefund, which also receives this updater so it can set state or output itself. Events that
 * arrive in any other state are only passed to logUnsafeEvent.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cdx.payment.PaymentInteractionEvent.EcrPanEncrypted
import com.squareup.posencryption.HieroglyphPanData
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.WaitingForEncryptedEcrPan
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * Called during the [WaitingForEncryptedEcrPan] state when Payment Interaction sends an encrypted
 * PAN block. The refund is then finished with the resulting PAN data.
 */
internal class EmvRefundEcrPanDataUpdate(
  private val workflowActionFactory: WorkflowActionFactory<*, *, *>,
  private val name: String,
  private val ecrPanEncrypted: EcrPanEncrypted,
  private val factory: EmvRefundActionFactory
) : (WorkflowAction<*, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {
  override fun invoke(outputHandler: WorkflowAction<*, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) {
    WorkflowActionFactory.SafeUpdater(WaitingForEncryptedEcrPan::class.java, outputHandler)
      .takeIf { it.isSafe }
      ?.apply {
        // Arguments are positional, so reordering them would mix up the panblock, IV, HMAC, sealed
        // ticket, nonce and pseudo panblock without a compile error.
        val panData = HieroglyphPanData(
          ecrPanEncrypted.encryptedPanblock,
          ecrPanEncrypted.encryptionIv,
          ecrPanEncrypted.hmacPan,
          ecrPanEncrypted.sealedTicket,
          ecrPanEncrypted.nonce,
          ecrPanEncrypted.pseudoPanblock
        )
        if (currentState.pinRequired) {
          TODO("CKOUT-3610: Handle ECR PIN")
        } else {
          // Passing this updater lets finishRefund apply its own state or output changes inside
          // the same action; the last argument is null on this path.
          factory.finishRefund(
            this,
            currentState.emvAuthRequest,
            panData,
            null
          )
        }
      } ?: workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
  }
}
