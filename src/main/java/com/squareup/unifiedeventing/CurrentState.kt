package com.squareup.unifiedeventing

import com.squareup.protos.unifiedeventing.messages.Context

/**
 * The state put on every unified eventing message: who the messages are about and the context
 * they were sent in.
 */
interface CurrentState {
  /** The id of the entity the messages are about; null while it is anonymous. */
  fun getEntityId(): String?

  /** The type of the entity the messages are about. */
  fun getEntityType(): String

  /** Sets the entity the following messages are about. */
  fun setEntity(entityType: String, entityId: String?)

  /** A builder of the context of a message from [producer], filled with the current state. */
  fun contextBuilder(producer: String): Context.Builder
}
