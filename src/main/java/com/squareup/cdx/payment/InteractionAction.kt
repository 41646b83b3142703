package com.squareup.cdx.payment

/**
 * Actions that every kind of interaction accepts.
 */
sealed interface InteractionAction : InteractionActionApi {
  /**
   * Ask the reader to stop the interaction.
   */
  data object Cancel : InteractionAction, EmvPaymentInteractionAction
}
