package com.squareup.uilatency

import kotlinx.coroutines.flow.Flow

/**
 * Hands each measured user interaction on to its subscribers.
 */
interface InteractionInfoForwarder {
  val interactions: Flow<InteractionInfo>
}
