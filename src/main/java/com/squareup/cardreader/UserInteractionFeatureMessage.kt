package com.squareup.cardreader

import kotlinx.serialization.Serializable

/** Inputs of the user interaction feature. */
@Serializable
sealed interface UserInteractionFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  @Serializable
  object InitializeUserInteractionFeature : UserInteractionFeatureMessage

  /** Makes the reader show itself (lights, sound) so the seller can tell which one it is. */
  @Serializable
  object Identify : UserInteractionFeatureMessage
}
