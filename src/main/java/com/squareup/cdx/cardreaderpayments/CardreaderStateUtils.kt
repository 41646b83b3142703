/*
 * Reads a snapshot of the cardreaders state and finds a connected smart reader in it.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders

/**
 * Extracts the cardreaders state from the cardreaders module.
 */
public fun Cardreaders.state(): Cardreaders.CardreadersState {
  // Blocks the calling thread until the stream emits its first state.
  return cardreadersState.blockingFirst()
}

public fun Cardreaders.CardreadersState.findReader(identifier: CardreaderIdentifier): Cardreader.Connected.ConnectedSmart? {
  // Returns null when no connected smart reader has this identifier.
  return allCardreaders
    .filterIsInstance<Cardreader.Connected.ConnectedSmart>()
    .find { it.identifier == identifier }
}
