/*
 * Models a card reader interaction as a sealed hierarchy: one idle state or one of six busy
 * states, each tied to a kind of interaction (EMV payment, record, TMN payment, waiting to start
 * TMN Miryo, Apple VAS, NFC payload read). Every state carries the readers' state and a request
 * worker key. Busy states also hold their interaction, the reader workflow or workflows serving
 * it, and a cancelling state that defaults to NotCancelling. The states are immutable data
 * classes, so a cancellation change produces a new state through
 * copyWithCancellingInteractionState, which keeps the concrete subtype and every other field.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.Cardreaders
import com.squareup.cdx.analytics.DebugMessage
import com.squareup.cdx.cardreaderpayments.nfc.CardreaderNfcPayloadWorkflow
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentAction
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentWorkflow
import com.squareup.cdx.cardreaderpayments.tmn.MiryoData

/**
 * Being sealed, a when over its subtypes can be exhaustive without an else branch; each state is
 * also a DebugMessage.
 */
sealed interface InteractionState : DebugMessage {
  val readers: Cardreaders.CardreadersState
  val requestWorkerKey: String

  data class Idle(
    override val readers: Cardreaders.CardreadersState,
    override val requestWorkerKey: String
  ) : InteractionState

  /**
   * Adding a subtype here forces a new branch in copyWithCancellingInteractionState, since that
   * when has no else.
   */
  sealed interface Busy : InteractionState {
    val cancellingInteractionState: CancellingInteractionState

    data class InEmvPayment(
      override val readers: Cardreaders.CardreadersState,
      val interaction: RealEmvPaymentInteraction,
      override val requestWorkerKey: String,
      val readerWorkflows: List<CardreaderEmvPaymentWorkflow>,
      override val cancellingInteractionState: CancellingInteractionState = CancellingInteractionState.NotCancelling
    ) : Busy

    data class InRecord(
      override val readers: Cardreaders.CardreadersState,
      val interaction: RealRecordInteraction,
      val readerWorkflows: List<CardreaderRecordWorkflow>,
      override val requestWorkerKey: String,
      override val cancellingInteractionState: CancellingInteractionState = CancellingInteractionState.NotCancelling
    ) : Busy

    /**
     * Holds one reader workflow rather than a list, and miryoData may be absent here, unlike
     * WaitingToStartTmnMiryo where it is required.
     */
    data class InTmnPayment(
      override val readers: Cardreaders.CardreadersState,
      val interaction: RealTmnPaymentInteraction,
      val readerWorkflow: CardreaderTmnPaymentWorkflow,
      val action: CardreaderTmnPaymentAction,
      val miryoData: MiryoData? = null,
      override val requestWorkerKey: String,
      override val cancellingInteractionState: CancellingInteractionState = CancellingInteractionState.NotCancelling
    ) : Busy

    data class WaitingToStartTmnMiryo(
      override val readers: Cardreaders.CardreadersState,
      val interaction: RealTmnPaymentInteraction,
      val readerWorkflow: CardreaderTmnPaymentWorkflow,
      val miryoData: MiryoData,
      val hasAvailableReader: Boolean,
      override val requestWorkerKey: String,
      override val cancellingInteractionState: CancellingInteractionState = CancellingInteractionState.NotCancelling
    ) : Busy

    data class InAppleVas(
      override val readers: Cardreaders.CardreadersState,
      val interaction: RealAppleVasInteraction,
      val readerWorkflows: List<CardreaderAppleVasWorkflow>,
      override val requestWorkerKey: String,
      override val cancellingInteractionState: CancellingInteractionState = CancellingInteractionState.NotCancelling
    ) : Busy

    data class InReadNfcPayload(
      override val readers: Cardreaders.CardreadersState,
      val interaction: RealReadNfcPayloadInteraction,
      val readerWorkflows: List<CardreaderNfcPayloadWorkflow>,
      override val requestWorkerKey: String,
      override val cancellingInteractionState: CancellingInteractionState = CancellingInteractionState.NotCancelling
    ) : Busy

    /**
     * The interface cannot declare copy, so each subtype's generated copy is called; an InRecord
     * with NotCancelling yields an InRecord with the given state and the same readers, workflows
     * and key.
     */
    fun copyWithCancellingInteractionState(cancellingInteractionState: CancellingInteractionState): Busy {
      return when (this) {
        is InEmvPayment -> copy(cancellingInteractionState = cancellingInteractionState)
        is InRecord -> copy(cancellingInteractionState = cancellingInteractionState)
        is InTmnPayment -> copy(cancellingInteractionState = cancellingInteractionState)
        is WaitingToStartTmnMiryo -> copy(cancellingInteractionState = cancellingInteractionState)
        is InAppleVas -> copy(cancellingInteractionState = cancellingInteractionState)
        is InReadNfcPayload -> copy(cancellingInteractionState = cancellingInteractionState)
      }
    }
  }
}
