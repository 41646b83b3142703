package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Messages that create and tear down the features of one reader connection. The messenger
 * answers each with a [LifecycleOutput].
 */
@Serializable
sealed interface Lifecycle : ReaderMessage.ReaderInput, java.io.Serializable {
  /** Creates the features for a reader; the case names the transport the reader is behind. */
  @Serializable
  sealed interface CreateFeatures : Lifecycle {
    @Serializable
    object CreateBleFeatures : CreateFeatures

    @Serializable
    object CreateAudioFeatures : CreateFeatures

    @Serializable
    object CreateUsbFeatures : CreateFeatures

    /** Readers built into the device this code runs on. */
    @Serializable
    sealed interface CreateInternalFeatures : CreateFeatures {
      @Serializable
      object Default : CreateInternalFeatures

      @Serializable
      object Bran : CreateInternalFeatures

      @Serializable
      object SecureTouch : CreateInternalFeatures

      @Serializable
      object VirtualWithSecureSession : CreateInternalFeatures
    }

    /** The features live in another process; [createFeaturesOnRemote] is what it creates. */
    @Serializable
    data class CreateRemoteFeatures(
      @ProtoNumber(1) val createFeaturesOnRemote: CreateFeatures
    ) : CreateFeatures

    @Serializable
    object CreateEcrFeatures : CreateFeatures
  }

  /** Frees every feature of the reader. */
  @Serializable
  object CleanupFeatures : Lifecycle

  /** The secure processor restarted; the features must be set up again. */
  @Serializable
  object SpeRestarted : Lifecycle
}
