/*
 * Defines the outputs the ECR feature sends to the pos: failure signals as objects, and encrypted
 * PIN and PAN results as data classes. Because the encrypted values are ByteArray, each data class
 * overrides equals and hashCode to compare contents, since the generated versions would compare
 * array identity.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Each output is serializable both through kotlinx protobuf and through Java serialization.
 */
@Serializable
sealed interface EcrFeatureOutput : ReaderMessage.ReaderOutput, java.io.Serializable {
  /** The key the ECR encrypts with did not validate. */
  @Serializable
  object EcrKeyValidationFailed : EcrFeatureOutput

  /** The card asks for a PIN after its authorization request (ARQC). */
  @Serializable
  object CollectPinUponArqc : EcrFeatureOutput

  /**
   * Sent when the PIN encryptor returns null for the PIN block.
   */
  @Serializable
  object EcrPinEncryptionFailed : EcrFeatureOutput

  /**
   * The PIN block encrypted on this device, the pseudo PAN block copied from the request, and the
   * HMAC of the PIN.
   */
  @Serializable
  data class EncryptedEcrPinEntry(
    @ProtoNumber(1) val encryptedPinblock: ByteArray,
    @ProtoNumber(2) val pseudoPanblock: ByteArray,
    @ProtoNumber(3) val hmacPinblock: ByteArray
  ) : EcrFeatureOutput {
    override fun equals(other: Any?): Boolean = other is EncryptedEcrPinEntry &&
      encryptedPinblock.contentEquals(other.encryptedPinblock) &&
      pseudoPanblock.contentEquals(other.pseudoPanblock) &&
      hmacPinblock.contentEquals(other.hmacPinblock)

    /**
     * Folds the three content hashes with multiplier 37 in field order, over the same fields
     * equals compares, so equal entries hash alike.
     */
    override fun hashCode(): Int {
      var result = encryptedPinblock.contentHashCode()
      result = result * 37 + pseudoPanblock.contentHashCode()
      result = result * 37 + hmacPinblock.contentHashCode()
      return result
    }
  }

  /**
   * The card number as the native library encrypted it, with the IV, HMAC, sealed ticket, nonce
   * and pseudo PAN block it returned alongside.
   */
  @Serializable
  data class EncryptedEcrPanEntry(
    @ProtoNumber(1) val encryptedPanblock: ByteArray,
    @ProtoNumber(2) val encryptionIv: ByteArray,
    @ProtoNumber(3) val hmacPan: ByteArray,
    @ProtoNumber(4) val sealedTicket: ByteArray,
    @ProtoNumber(5) val nonce: ByteArray,
    @ProtoNumber(6) val pseudoPanblock: ByteArray
  ) : EcrFeatureOutput {
    override fun equals(other: Any?): Boolean = other is EncryptedEcrPanEntry &&
      encryptedPanblock.contentEquals(other.encryptedPanblock) &&
      encryptionIv.contentEquals(other.encryptionIv) && hmacPan.contentEquals(other.hmacPan) &&
      sealedTicket.contentEquals(other.sealedTicket) && nonce.contentEquals(other.nonce) &&
      pseudoPanblock.contentEquals(other.pseudoPanblock)

    /**
     * Same fold with 37 over all six arrays; Int multiplication wraps on overflow, which a hash
     * tolerates.
     */
    override fun hashCode(): Int {
      var result = encryptedPanblock.contentHashCode()
      result = result * 37 + encryptionIv.contentHashCode()
      result = result * 37 + hmacPan.contentHashCode()
      result = result * 37 + sealedTicket.contentHashCode()
      result = result * 37 + nonce.contentHashCode()
      result = result * 37 + pseudoPanblock.contentHashCode()
      return result
    }
  }
}
