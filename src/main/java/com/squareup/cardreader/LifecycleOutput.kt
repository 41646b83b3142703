package com.squareup.cardreader

import kotlinx.serialization.Serializable

/** The messenger's answers to [Lifecycle] messages. */
@Serializable
sealed interface LifecycleOutput : ReaderMessage.ReaderOutput, java.io.Serializable {
  @Serializable
  sealed interface Error : LifecycleOutput {
    /** Features were asked for a connection that already has them. */
    @Serializable
    object DuplicateCardreader : Error

    /** A message named a connection that has no features. */
    @Serializable
    object NonExistantCardReader : Error
  }

  @Serializable
  object CreatedFeatures : LifecycleOutput
}
