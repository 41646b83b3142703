/*
 * Keeps the set of readers whose initialization is stuck, and logs a line only when a reader's
 * stuck flag actually changes.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.workflow.LcrInitializationMonitor
import com.squareup.dagger.AppScope
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** Keeps which readers' initialization is stuck, and logs each change. */
@ContributesBinding(AppScope::class)
class DefaultLcrInitializationMonitor @Inject constructor() : LcrInitializationMonitor {
  /**
   * A concurrent key set, so calls from several threads can add and remove readers without a lock.
   */
  private val stuckReaders = ConcurrentHashMap.newKeySet<CardreaderIdentifier>()

  override fun setInitializationIsStuck(
    cardreaderIdentifier: CardreaderIdentifier,
    isStuck: Boolean
  ) {
    // add and remove return true only when the set changed, so marking a reader stuck twice in a
    // row logs once.
    val changed = if (isStuck) {
      stuckReaders.add(cardreaderIdentifier)
    } else {
      stuckReaders.remove(cardreaderIdentifier)
    }
    if (changed) {
      logcat("LcrInitializationMonitor", LogPriority.INFO) {
        "[${cardreaderIdentifier.analyticsName()}] initialization stuck: $isStuck"
      }
    }
  }
}
