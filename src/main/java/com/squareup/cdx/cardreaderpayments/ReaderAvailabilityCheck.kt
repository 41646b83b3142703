/*
 * Turns a new card reader state into a workflow action while a TMN Miryo payment waits to start.
 * It publishes an availability event only when the stored hasAvailableReader flag disagrees with
 * what smartReaders finds now. It then returns an action that stores the readers through
 * WaitingReadersUpdate.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.Cardreaders.CardreadersState
import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.WaitingToStartTmnMiryo
import com.squareup.cdx.payment.TmnPaymentInteractionEvent
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

// Publishes smart reader availability changes while waiting in Miryo, then stores the new readers.
internal class ReaderAvailabilityCheck(
    private val renderState: InteractionState,
    private val balanceBefore: Long,
    private val amount: Long,
    private val workflow: InteractionWorkflow,
) : (CardreadersState?) -> WorkflowAction<Unit, InteractionState, Unit> {
  override fun invoke(readers: CardreadersState?): WorkflowAction<Unit, InteractionState, Unit> {
    // The unchecked cast throws ClassCastException if renderState is any other state.
    val waitingState = renderState as WaitingToStartTmnMiryo
    // Events fire when this function is called, before the returned action applies. A change from
    // none to some publishes ReaderBecameAvailableInMiryo. A change from some to none publishes
    // ReaderBecameUnavailableInMiryo with false. No change publishes nothing.
    if (!waitingState.hasAvailableReader && smartReaders(readers!!).isNotEmpty()) {
      waitingState.interaction.publishEvent(
          TmnPaymentInteractionEvent.Result.MiryoResult.ReaderBecameAvailableInMiryo(
              balanceBefore = balanceBefore,
              amount = amount,
          )
      )
    } else if (waitingState.hasAvailableReader && smartReaders(readers!!).isEmpty()) {
      waitingState.interaction.publishEvent(
          TmnPaymentInteractionEvent.Result.MiryoResult.ReaderBecameUnavailableInMiryo(
              balanceBefore,
              amount,
              false,
          )
      )
    }

    // One name labels the action and is reported if the state has changed before it runs.
    val name = "InteractionWorkflow.kt:383"
    val update = WaitingReadersUpdate(readers)
    return workflow.action(
        Render16SafeActionName(name),
        Render16SafeAction(name, update, workflow)
    )
  }
}
