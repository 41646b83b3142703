/*
 * Supplies a SquareInteractionEventSink that drops every event, shared once per AppScope
 * component.
 */
package com.squareup.uilatency

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class NoopSquareInteractionEventSink @Inject constructor() : SquareInteractionEventSink {
  /**
   * Empty body: the event is discarded without being sent anywhere.
   */
  override fun sendEvent(event: InteractionEvent) {
  }
}
