package com.squareup.cardreaders.runtime

import com.squareup.cardreaders.workflow.CardreaderSingleThreadContext
import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.mortar.asCoroutineScope
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import mortar.MortarScope
import mortar.Scoped

/**
 * Runs work posted from outside the workflow runtime on the cardreader single-thread context.
 *
 * Work is queued through [postOnThread] and executed in order while the scope is active.
 */
@SingleIn(AppScope::class)
@ContributesMultibindingScoped(scope = AppScope::class)
class CardreaderSingleThreadContextExecutor @Inject constructor(
  @CardreaderSingleThreadContext private val cardreaderContext: CoroutineContext
) : Scoped {
  // Bounded buffer; when full, the oldest queued work is dropped.
  private val workChannel = Channel<(() -> Unit)>(
    capacity = 64,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  /**
   * The consumer starts only once the scope is entered; blocks posted earlier wait in the buffer,
   * and past 64 the oldest are lost.
   */
  override fun onEnterScope(scope: MortarScope) {
    scope.asCoroutineScope(cardreaderContext).launch {
      // Blocks run one at a time in posting order. A block that throws ends consumeEach, which
      // cancels the channel, so later posts are dropped.
      workChannel.consumeEach { work -> work() }
    }
  }

  /**
   * Submits work to be run on the CardreaderSingleThreadContext.
   */
  fun postOnThread(block: () -> Unit) {
    // trySend never suspends or blocks the caller. Its result is ignored, so a post that cannot be
    // queued is lost silently.
    workChannel.trySend(block)
  }

  override fun onExitScope() {
  }
}
