/*
 * Defines the closed set of reader inputs for the system feature, each serializable both through
 * kotlinx.serialization and through Java serialization.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
internal sealed interface SystemFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  @Serializable
  object InitializeSystemFeature : SystemFeatureMessage

  @Serializable
  data class SetFeatureFlags(
    @ProtoNumber(1) val featureFlags: Map<String, Boolean>
  ) : SystemFeatureMessage

  @Serializable
  object RequestSystemInfo : SystemFeatureMessage

  @Serializable
  data class SendDisconnectNotification(@ProtoNumber(1) val timeout: Long) : SystemFeatureMessage

  @Serializable
  data class GetReaderFeatureFlag(@ProtoNumber(1) val featureFlag: String) : SystemFeatureMessage

  @Serializable
  object CrashLcrDevOnly : SystemFeatureMessage
}
