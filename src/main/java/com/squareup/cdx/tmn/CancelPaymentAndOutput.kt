/*
 * Builds an action body that, when applied, sends CancelPayment to the given smart reader and then
 * emits PaymentCanceled, leaving the workflow state unchanged.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreaders.Cardreader
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.workflow1.WorkflowAction

internal fun CancelPaymentAndOutput(reader: Cardreader.Connected.ConnectedSmart): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater.() -> Unit =
  {
    reader.sendMessage(PaymentFeatureMessage.CancelPayment)
    setOutput(CardreaderTmnPaymentOutput.PaymentCanceled)
  }
