package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/** Inputs of the embedded card reader (ECR) feature, answered with [EcrFeatureOutput]. */
@Serializable
sealed interface EcrFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  @Serializable
  object InitializeEcrFeature : EcrFeatureMessage

  /** Encrypts the PIN the buyer entered, with the card's pseudo PAN block. */
  @Serializable
  data class EcryptEcrPinEntry(
    @ProtoNumber(1) val pinblock: ByteArray,
    @ProtoNumber(2) val pseudoPanblock: ByteArray
  ) : EcrFeatureMessage {
    override fun equals(other: Any?): Boolean = other is EcryptEcrPinEntry &&
      pinblock.contentEquals(other.pinblock) && pseudoPanblock.contentEquals(other.pseudoPanblock)

    override fun hashCode(): Int = pinblock.contentHashCode() * 37 + pseudoPanblock.contentHashCode()

    /** The PIN block is never printed. */
    override fun toString(): String = "EcryptEcrPinEntry"
  }

  /** Encrypts the card number from the issuer's [authorizationData]. */
  @Serializable
  data class EcrExtractPan(@ProtoNumber(1) val authorizationData: ByteArray) : EcrFeatureMessage {
    override fun equals(other: Any?): Boolean =
      other is EcrExtractPan && authorizationData.contentEquals(other.authorizationData)

    override fun hashCode(): Int = authorizationData.contentHashCode()
  }
}
