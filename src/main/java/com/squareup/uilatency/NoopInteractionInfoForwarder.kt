/*
 * Supplies an InteractionInfoForwarder whose interactions stream never emits, so collectors
 * receive no InteractionInfo values.
 */
package com.squareup.uilatency

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class NoopInteractionInfoForwarder @Inject constructor() : InteractionInfoForwarder {
  /**
   * emptyFlow completes at once on each collection, emitting nothing.
   */
  override val interactions: Flow<InteractionInfo> = emptyFlow()
}
