package com.squareup.cdx.tmn

import com.squareup.protos.client.felica.SetTransactionStatusRequest
import com.squareup.protos.client.felica.SetTransactionStatusResponse
import com.squareup.protos.client.felica.Status
import com.squareup.receiving.SuccessOrFailure
import com.squareup.tmn.TmnTimings
import com.squareup.tmn.What
import io.reactivex.Observable

/**
 * Reports to the FeliCa server that [transactionId] ended with [status]; [connId] is the reader
 * connection it ran on and [miryoTransactionId] the unresolved transaction it settles, if any.
 * The server's answer is recorded in [timings] and emitted once.
 */
internal fun RealCardreaderTmnPaymentWorkflow.transactionStatusBlock(
  connId: String?,
  status: Status,
  transactionId: String,
  clientId: String,
  miryoTransactionId: String?,
  timings: TmnTimings
): Observable<SuccessOrFailure<SetTransactionStatusResponse>> =
  felicaLongTimeoutService.setTransactionStatus(
    SetTransactionStatusRequest(
      connection_id = connId,
      status = status,
      transaction_id = transactionId,
      client_id = clientId,
      miryo_transaction_id = miryoTransactionId
    ),
    transactionId,
    enableFelicaCertEnv
  )
    .successOrFailure()
    .doOnSuccess {
      timings.event(
        if (it is SuccessOrFailure.HandleSuccess) {
          What.WORKFLOW_ON_SERVER_SUCCESS
        } else {
          What.WORKFLOW_ON_SERVER_FAILED
        }
      )
    }
    .toObservable()
