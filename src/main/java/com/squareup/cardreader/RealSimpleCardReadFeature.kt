/*
 * Bridges a card reader's simple card read feature between the POS side and a native SWIG
 * interface. handleMessage sends each incoming message to the matching native call, using
 * featurePointer. It converts the native result to a POS enum, then both sends it to the POS and
 * returns it. onReadCardComplete forwards read results to the POS side.
 * InitializeSimpleCardReadFeature must be handled first, because the other messages and
 * resetIfInitialized depend on featurePointer being set.
 */
package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SimpleCardReadFeatureMessage.CancelReadCard
import com.squareup.cardreader.SimpleCardReadFeatureMessage.InitializeSimpleCardReadFeature
import com.squareup.cardreader.SimpleCardReadFeatureMessage.StartReadCard
import com.squareup.cardreader.SimpleCardReadFeatureOutput.OnReadCardComplete
import com.squareup.cardreader.SimpleCardReadFeatureOutput.SimpleCardReadFeatureResult
import com.squareup.cardreader.lcr.CrScrCardType
import com.squareup.cardreader.lcr.CrScrFeatureResult
import com.squareup.cardreader.lcr.CrScrReadCardResult
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_scr_t
import com.squareup.cardreader.lcr.SimpleCardReadFeatureNativeInterface

class RealSimpleCardReadFeature(
  private val posSendsToPos: SendsToPos<SimpleCardReadFeatureOutput>,
  private val cardreaderProvider: CardreaderPointerProvider,
  private val simpleCardReadFeatureNativeInterface: SimpleCardReadFeatureNativeInterface
) : SimpleCardReadFeature,
    CanReset,
    ReaderMessageHandler<SimpleCardReadFeatureMessage, Unit, ReaderOutput> {
  // This value is only valid after the SDK processes an InitializeSimpleCardReadFeature message.
  lateinit var featurePointer: SWIGTYPE_p_cr_scr_t

  override fun handleMessage(
    message: SimpleCardReadFeatureMessage,
    context: Unit?
  ): ReaderOutput {
    // Every branch yields a CrScrFeatureResult, so all three messages share the conversion and
    // send below.
    val result = when (message) {
      InitializeSimpleCardReadFeature -> {
        featurePointer = simpleCardReadFeatureNativeInterface.scr_feature_init(
            cardreaderProvider.cardreaderPointer(),
            this
        )
        // scr_feature_init returns only the pointer, so initialization always reports success
        // here.
        CrScrFeatureResult.CR_SCR_RESULT_SUCCESS
      }
      is StartReadCard -> {
        // Reading featurePointer before initialization throws
        // UninitializedPropertyAccessException; the card type is mapped to its SWIG enum before
        // the call.
        simpleCardReadFeatureNativeInterface.scr_read_card(
            featurePointer,
            toSwigEnum(message.cardType),
            message.cardPresenceTimeout
        )
      }
      CancelReadCard -> {
        simpleCardReadFeatureNativeInterface.cr_scr_cancel(featurePointer)
      }
    }
    // The result is paired with the message that produced it, and context is not used.
    val featureOutput = SimpleCardReadFeatureResult(result.toPosEnum(), message)
    posSendsToPos.sendResponseToPos(featureOutput)
    return featureOutput
  }

  override fun resetIfInitialized() {
    // Skips teardown if the feature was never initialized; otherwise it terminates the feature,
    // releases its JNI resources and frees it, in that order.
    if (this::featurePointer.isInitialized) {
      simpleCardReadFeatureNativeInterface.cr_scr_term(featurePointer)
      simpleCardReadFeatureNativeInterface.cleanup_jni_resources_scr_feature(featurePointer)
      simpleCardReadFeatureNativeInterface.cr_scr_free(featurePointer)
    }
  }

  /**
   * Converts the raw integer codes with swigToEnum and then toPosEnum; cardData is forwarded
   * unchanged.
   */
  override fun onReadCardComplete(
    cardTypeCode: Int,
    resultCode: Int,
    cardData: ByteArray
  ) {
    // Notify the app of the result of this new type
    posSendsToPos.sendResponseToPos(
        OnReadCardComplete(
            cardType = CrScrCardType.swigToEnum(cardTypeCode).toPosEnum(),
            result = CrScrReadCardResult.swigToEnum(resultCode).toPosEnum(),
            cardData = cardData
        )
    )
  }
}
