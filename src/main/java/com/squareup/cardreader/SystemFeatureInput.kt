package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * System feature inputs that features outside the reader stack may send; answered with
 * [SystemFeatureOutput.GetFeatureFlagResult].
 */
@Serializable
sealed interface SystemFeatureInput : ReaderMessage.ReaderInput, java.io.Serializable {
  /** Asks the reader whether its firmware flag [featureFlag] is on. */
  @Serializable
  data class GetFeatureFlag(@ProtoNumber(1) val featureFlag: String) : SystemFeatureInput
}
