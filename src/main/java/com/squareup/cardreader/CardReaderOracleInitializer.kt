package com.squareup.cardreader

import com.squareup.cardreaders.Cardreaders

/**
 * Attaches an oracle (an observer that answers questions about the connected readers) to
 * [Cardreaders] for as long as the app runs.
 */
interface CardReaderOracleInitializer {
  fun initialize(cardreaders: Cardreaders)

  fun destroy()
}
