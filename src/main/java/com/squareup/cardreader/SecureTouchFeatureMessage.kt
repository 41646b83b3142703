package com.squareup.cardreader

import kotlinx.serialization.Serializable

/** Inputs of the secure touch (on-screen PIN pad) feature, answered with [SecureTouchFeatureOutput]. */
@Serializable
sealed interface SecureTouchFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  @Serializable
  object InitializeSecureTouchFeature : SecureTouchFeatureMessage
}
