package com.squareup.cardreader

import kotlinx.serialization.Serializable

/** Inputs of the power feature, answered with [PowerFeatureOutput]. */
@Serializable
sealed interface PowerFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  @Serializable
  object InitializePowerFeature : PowerFeatureMessage

  /** Answered with [PowerFeatureOutput.OnPowerStatus]. */
  @Serializable
  object RequestPowerStatus : PowerFeatureMessage

  @Serializable
  object PowerOff : PowerFeatureMessage

  @Serializable
  object Reboot : PowerFeatureMessage
}
