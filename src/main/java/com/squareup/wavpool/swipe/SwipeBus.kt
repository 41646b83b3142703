package com.squareup.wavpool.swipe

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Carries the swipes that the audio (headset jack) readers decode to whoever listens. Only swipes
 * posted while a listener is subscribed reach it.
 */
@SingleIn(AppScope::class)
class SwipeBus @Inject constructor() {
  private val swipes = Swipes()

  /** Hands a decoded swipe to the listeners. */
  fun post(event: SwipeEvents) {
    when (event) {
      is SwipeEvents.SuccessfulSwipe -> swipes.successful.accept(event)
      is SwipeEvents.FailedSwipe -> swipes.failed.accept(event)
    }
  }

  /**
   * The raw swipe streams. Callers are expected to go through their own swipe API (which merges
   * these with the smart readers' swipes and debounces them) and not listen here directly.
   */
  @Suppress("FunctionName")
  fun DANGERdoNotUseDirectly(): Swipes = swipes

  class Swipes internal constructor() {
    internal val successful = PublishRelay.create<SwipeEvents.SuccessfulSwipe>()
    internal val failed = PublishRelay.create<SwipeEvents.FailedSwipe>()

    fun successfulSwipes(): Observable<SwipeEvents.SuccessfulSwipe> = successful

    fun failedSwipes(): Observable<SwipeEvents.FailedSwipe> = failed
  }
}
