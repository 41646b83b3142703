/*
 * Contract for NFC tag record interactions. Callers watch record readiness, then start a
 * RecordInteraction on any ready reader unless a selection narrows it. The service lives as long
 * as the scope it is registered in.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection.AllCardreaders
import io.reactivex.Observable
import kotlinx.coroutines.flow.StateFlow

/**
 * Reads, writes and erases records on NFC tags through the connected readers.
 */
interface CardreaderRecords : InteractionLifeCycle {
  @Deprecated("Use the recordReadinessStates StateFlow instead of this Observable.")
  val recordReadiness: Observable<Readiness>

  /**
   * A StateFlow always holds a value, so callers can read the current readiness at once instead of
   * waiting for an emission.
   */
  val recordReadinessStates: StateFlow<Readiness>

  /**
   * With no selection given, the request may run on any ready reader.
   */
  fun startRecordInteraction(
    interactionRequest: RecordInteractionRequest,
    cardreaderSelection: CardreaderSelection = AllCardreaders
  ): RecordInteraction
}
