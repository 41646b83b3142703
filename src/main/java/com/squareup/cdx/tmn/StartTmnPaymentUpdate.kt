/*
 * Moves to StartingTmnPayment, packing the props' payment type, brand id, authorized amount and
 * client id into StartTmnPaymentData, and keeps the current state's reader, which may be null.
 */
package com.squareup.cdx.tmn

import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.cdx.cardreaderpayments.tmn.StartTmnPaymentData
import com.squareup.workflow1.WorkflowAction

internal val StartTmnPaymentUpdate: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater.() -> Unit = {
  state =
    CardreaderTmnPaymentState.StartingTmnPayment(
      StartTmnPaymentData(
        props.tmnPaymentType,
        props.brandId,
        props.amountAuthorized,
        props.clientId

      ),
      state.reader
    )
}
