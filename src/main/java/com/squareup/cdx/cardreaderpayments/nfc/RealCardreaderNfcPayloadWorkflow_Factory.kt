/*
 * Builds RealCardreaderNfcPayloadWorkflow instances by combining arguments given on each call, the
 * reader identifier and the interaction, with an injected logger factory and cardreaders. The
 * create function wraps the two providers once. The get function then resolves both providers and
 * passes everything to newInstance, which calls the constructor.
 */
package com.squareup.cdx.cardreaderpayments.nfc

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cdx.cardreaderpayments.RealReadNfcPayloadInteraction
import javax.inject.Provider
import kotlin.jvm.JvmStatic

internal class RealCardreaderNfcPayloadWorkflow_Factory(
  private val loggerFactory: Provider<StateLoggerFactory>,
  private val cardreaders: Provider<Cardreaders>,
) {
  /**
   * Both providers are resolved on every call instead of being cached. Each workflow gets whatever
   * instance the providers return at that moment.
   */
  fun `get`(
    identifier: CardreaderIdentifier,
    interaction: RealReadNfcPayloadInteraction,
  ): RealCardreaderNfcPayloadWorkflow = newInstance(
      identifier, interaction, loggerFactory.`get`(), cardreaders.`get`())

  public companion object {
    @JvmStatic
    public fun create(loggerFactory: Provider<StateLoggerFactory>,
        cardreaders: Provider<Cardreaders>): RealCardreaderNfcPayloadWorkflow_Factory =
        RealCardreaderNfcPayloadWorkflow_Factory(loggerFactory, cardreaders)

    @JvmStatic
    public fun newInstance(
      identifier: CardreaderIdentifier,
      interaction: RealReadNfcPayloadInteraction,
      loggerFactory: StateLoggerFactory,
      cardreaders: Cardreaders,
    ): RealCardreaderNfcPayloadWorkflow = RealCardreaderNfcPayloadWorkflow(
        identifier, interaction, loggerFactory, cardreaders)
  }
}
