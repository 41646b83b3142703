package com.squareup.cardreaders.workflow

import com.squareup.cardreaders.CardreaderIdentifier

/**
 * Told when a reader's LCR initialization has been stuck in one step for too long, and when it
 * moves on again.
 */
interface LcrInitializationMonitor {
  fun setInitializationIsStuck(cardreaderIdentifier: CardreaderIdentifier, isStuck: Boolean)
}
