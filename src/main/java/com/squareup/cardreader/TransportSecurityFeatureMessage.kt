package com.squareup.cardreader

import kotlinx.serialization.Serializable

/** Inputs of the transport security (STS) feature, answered with [TransportSecurityFeatureOutput]. */
@Serializable
sealed interface TransportSecurityFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  @Serializable
  object InitializeTransportSecurityFeature : TransportSecurityFeatureMessage
}
