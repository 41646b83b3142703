/*
 * Handles ECR messages and answers each with an EcrFeatureOutput that is both sent to the pos and
 * returned, except initialization, which returns Success and sends nothing. InitializeEcrFeature
 * must run before EcrExtractPan, because it stores the native pointer that call uses; PIN
 * encryption needs no native state. The library's request to collect a PIN after the ARQC reaches
 * the pos through onCollectPinUponArqc.
 */
package com.squareup.cardreader

import com.squareup.cardreader.EcrFeatureOutput.CollectPinUponArqc
import com.squareup.cardreader.EcrFeatureOutput.EcrKeyValidationFailed
import com.squareup.cardreader.EcrFeatureOutput.EcrPinEncryptionFailed
import com.squareup.cardreader.EcrFeatureOutput.EncryptedEcrPanEntry
import com.squareup.cardreader.EcrFeatureOutput.EncryptedEcrPinEntry
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.lcr.EcrFeatureNativeInterface
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_feature_t
import com.squareup.posencryption.HieroglyphKeyEncryptor

/**
 * Wraps the reader library's embedded card reader (ECR) feature. The card number is encrypted by
 * the library; the PIN the buyer typed on this device is encrypted with [hieroglyphKeyEncryptor].
 */
class EcrFeatureV2(
  private val posSender: SendsToPos<EcrFeatureOutput>,
  private val cardreaderProvider: CardreaderPointerProvider,
  private val legacyDelegate: SingleReaderLegacyDelegateProvider,
  private val nativeInterface: EcrFeatureNativeInterface,
  private val hieroglyphKeyEncryptor: HieroglyphKeyEncryptor
) : EcrFeature, CanReset, ReaderMessageHandler<EcrFeatureMessage, Unit, ReaderOutput> {
  /**
   * Set by InitializeEcrFeature; EcrExtractPan before that throws
   * UninitializedPropertyAccessException.
   */
  lateinit var featurePointer: SWIGTYPE_p_cr_feature_t

  override fun handleMessage(message: EcrFeatureMessage, context: Unit?): ReaderOutput {
    val output: EcrFeatureOutput = when (message) {
      EcrFeatureMessage.InitializeEcrFeature -> {
        featurePointer = nativeInterface.ecr_feature_initialize(cardreaderProvider.cardreaderPointer(), this)
        // Returns early, so initialization skips the send to the pos below.
        return ReaderOutput.Success(message)
      }
      is EcrFeatureMessage.EcryptEcrPinEntry ->
        hieroglyphKeyEncryptor.encryptPinData(message.pinblock)?.let {
          // A null from the encryptor becomes EcrPinEncryptionFailed; the pseudo PAN block passes
          // through unchanged.
          EncryptedEcrPinEntry(it.encryptedPinblock, message.pseudoPanblock, it.hmacPin)
        } ?: EcrPinEncryptionFailed
      is EcrFeatureMessage.EcrExtractPan ->
        nativeInterface.ecr_extract_pan(featurePointer, message.authorizationData)?.let {
          // A null from the library becomes EcrKeyValidationFailed, the only failure this path
          // reports.
          EncryptedEcrPanEntry(
            it.encryptedPanblock, it.encryptionIv, it.hmacPan, it.sealedTicket, it.nonce, it.pseudoPanblock
          )
        } ?: EcrKeyValidationFailed
    }
    // Every non-initialization message, failures included, is pushed to the pos and also returned
    // to the caller.
    posSender.sendResponseToPos(output)
    return output
  }

  override fun onCollectPinUponArqc() {
    posSender.sendResponseToPos(CollectPinUponArqc)
  }

  override fun resetIfInitialized() {
    if (this::featurePointer.isInitialized) {
      nativeInterface.cr_ecr_feature_term(featurePointer)
      nativeInterface.cr_ecr_feature_free(featurePointer)
    }
  }
}
