package com.squareup.cardreader

import kotlinx.serialization.Serializable

/** Inputs of the reader event log feature. */
@Serializable
sealed interface EventLogFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  @Serializable
  object InitializeEventLogFeature : EventLogFeatureMessage
}
