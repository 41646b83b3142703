package com.squareup.cdx.cardreaderpayments

/**
 * This class represents the possible scenarios of cancellation - both no cancelling requested,
 * cancellation requested with no pending requests, or cancellation requested with pending requests.
 */
sealed class CancellingInteractionState {
  /**
   * No cancellation requested.
   */
  data object NotCancelling : CancellingInteractionState()

  /**
   * Cancellation requested, but no pending interactions.
   */
  data object CancellingWithoutPendingRequests : CancellingInteractionState()

  /**
   * Cancellation requested but we have a pending interaction request.
   *
   * @property pendingInteraction The pending interaction.
   */
  data class CancellingWithPendingRequest(
    val pendingInteraction: RealCardreaderInteraction
  ) : CancellingInteractionState()
}
