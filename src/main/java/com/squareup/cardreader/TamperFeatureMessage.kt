package com.squareup.cardreader

import kotlinx.serialization.Serializable

/** Inputs of the tamper feature, answered with [TamperFeatureOutput]. */
@Serializable
sealed interface TamperFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  @Serializable
  object InitializeTamperFeature : TamperFeatureMessage

  @Serializable
  object RequestTamperStatus : TamperFeatureMessage

  @Serializable
  object RequestTamperData : TamperFeatureMessage

  /** Clears a flagged status once the server has said the reader is fine. */
  @Serializable
  object ClearFlaggedStatus : TamperFeatureMessage
}
