/*
 * Runs a QR payment screen as a state machine that starts in Loading and runs a fetch worker
 * there. In Showing it keeps up to three workers: a deferred refresh when the QR data has
 * refreshAt, a buyer search over all kept transactions, and an expiration watcher. Each successful
 * fetch appends its transaction, so transactions from earlier QR codes stay searchable until they
 * expire. When the last one expires the state becomes a TimedOut error, and retry from an error
 * returns to Loading.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.dagger.LoggedInScope
import com.squareup.qrpushpayments.qrcode.QrCodeWorkflow.Output
import com.squareup.qrpushpayments.qrcode.QrCodeWorkflow.Props
import com.squareup.qrpushpayments.qrcode.RealQrCodeWorkflow.State
import com.squareup.qrpushpayments.qrcode.QrCodeWorkflow.Rendering
import com.squareup.time.CurrentTime
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import javax.inject.Inject
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Kicks off a worker that tries to fetch a QR code for the supplied [PushPaymentType].
 *
 * Transactions of earlier QR codes are kept across a QR code refresh until they expire.
 */
@ContributesBinding(LoggedInScope::class, QrCodeWorkflow::class)
class RealQrCodeWorkflow @Inject constructor(
  private val fetchQrCodeWorkerFactory: FetchQrCodeWorker.Factory,
  private val findBuyerWorkerFactory: FindBuyerWorker.Factory,
  private val manageExpirationWorkerFactory: ManageExpirationWorker.Factory,
  internal val currentTime: CurrentTime
) : StatefulWorkflow<Props, State, Output, Rendering>(), QrCodeWorkflow {
  override fun initialState(
    props: Props,
    snapshot: Snapshot?
  ): State = State.Loading

  override fun render(
    renderProps: Props,
    renderState: State,
    context: RenderContext
  ): Rendering {
    when (renderState) {
      State.Loading -> {
        // The immediate fetch is requested on every render while in Loading; its result moves the
        // state on.
        context.fetchQrCode(renderProps, FetchQrCodeWorker.Schedule.Immediate)
        return Rendering.Loading
      }
      is State.Showing -> {
        // With a null refreshAt no refresh worker is run, so the current QR code stays shown until
        // its transactions expire.
        if (renderState.qrCodeData.refreshAt != null) {
          context.fetchQrCode(
              renderProps,
              FetchQrCodeWorker.Schedule.Deferred(renderState.qrCodeData.refreshAt)
          )
        }

        // The search covers every kept transaction. The current QR code's receivedAt is passed so
        // delivery time is measured from the latest fetch.
        context.findBuyer(renderState.transactions, renderState.qrCodeData.receivedAt)
        context.manageExpirations(renderState.transactions)

        return Rendering.Showing(
            qrCodeUrl = renderState.qrCodeData.buyerUrl,
            supportedPaymentMethods = renderState.qrCodeData.supportedPaymentMethods,
            token = renderState.qrCodeData.transactionId.toString()
        )
      }

      is State.Error -> {
        return Rendering.Error(
            renderState.error,
            context.eventHandler("RealQrCodeWorkflow retry handler") {
              // Returning to Loading makes the next render start a new immediate fetch.
              state = State.Loading
            }
        )
      }
    }
  }

  /**
   * Returning null means the state is never restored, so a restarted workflow begins again at
   * Loading.
   */
  override fun snapshotState(state: State): Snapshot? = null

  private fun RenderContext.fetchQrCode(
    props: Props,
    schedule: FetchQrCodeWorker.Schedule
  ) {
    val worker = fetchQrCodeWorkerFactory.create(
        props.pushPaymentType,
        props.amount,
        schedule
    )
    runningWorker(worker) { result: FetchQrCodeWorker.Result ->
      action("RealQrCodeWorkflow.kt:85") {
        // Failure replaces any state with Error. Success from Loading starts a one-item list.
        // Success from Showing swaps in the new QR data but appends the transaction, so two
        // refreshes after the first fetch leave three transactions. Success while in Error leaves
        // the state unchanged.
        state = when (result) {
          is FetchQrCodeWorker.Result.Failure -> State.Error(result.error)
          is FetchQrCodeWorker.Result.Success ->
            when (val currentState = state) {
              State.Loading -> State.Showing(
                  qrCodeData = result.qrCodeData,
                  transactions = listOf(result.transaction)
              )
              is State.Showing -> State.Showing(
                  qrCodeData = result.qrCodeData,
                  transactions = currentState.transactions + result.transaction
              )
              is State.Error -> state
            }
        }
      }
    }
  }

  private fun RenderContext.findBuyer(
    transactions: List<Transaction>,
    receivedAt: Instant
  ) {
    val worker = findBuyerWorkerFactory.create(transactions)

    runningWorker(worker) { result ->
      action("RealQrCodeWorkflow.kt:104") {
        when (result) {
          is FindBuyerWorker.Result.Failure -> {
            // Buyer couldn't be found due to an error.
            state = State.Error(result.error)
          }
          is FindBuyerWorker.Result.Success -> {
            // The state is left unchanged and only output is emitted. A receivedAt five seconds
            // before now gives a deliveryTime of five seconds.
            setOutput(
                Output(
                    buyer = result.buyer,
                    deliveryTime = Duration.between(receivedAt, currentTime.instant())
                )
            )
          }
        }
      }
    }
  }

  private fun RenderContext.manageExpirations(
    transactions: List<Transaction>
  ) {
    val worker = manageExpirationWorkerFactory.create(
        transactions
    )

    runningWorker(worker) { expired ->
      action("RealQrCodeWorkflow.kt:120") {
        // Expirations that arrive in Loading or Error are ignored.
        when (val currentState = state) {
          is State.Showing -> {
            // List minus removes only the first element equal to the expired transaction and
            // leaves the list unchanged if it is absent.
            val transactionsWithoutExpiredTransactions =
              currentState.transactions - expired.transaction

            state = when {
              // Removing the only remaining transaction, for example [a] minus a, leaves an empty
              // list and so ends in TimedOut.
              transactionsWithoutExpiredTransactions.isEmpty() -> State.Error(QrCodeError.TimedOut)
              else -> currentState.copy(transactions = transactionsWithoutExpiredTransactions)
            }
          }
          else -> {}
        }
      }
    }
  }

  /**
   * Because the interface is sealed, the when in render covers every case without an else branch.
   */
  sealed interface State {
    /** State machine is loading a QR code. */
    data object Loading : State

    /** Showing a QR code to the buyer that can be used to buyer the goods/services. */
    data class Showing(
      val qrCodeData: QrCodeData,
      val transactions: List<Transaction>
    ) : State

    /** State machine has hit a fatal error. */
    data class Error(val error: QrCodeError) : State
  }
}
