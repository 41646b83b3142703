/*
 * Drives one reader's native user interaction feature: the init message creates it and keeps its
 * pointer, Identify uses that pointer, and reset ends and frees it.
 */
package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_feature_t
import com.squareup.cardreader.lcr.UserInteractionFeatureNativeInterface

/** Wraps the reader library's user interaction feature: the reader identifies itself. */
class UserInteractionFeatureV2(
  private val posSender: SendsToPos<ReaderOutput>,
  private val cardreaderV2: CardreaderPointerProvider,
  private val nativeInterfaceV2: UserInteractionFeatureNativeInterface
) : CanReset, ReaderMessageHandler<UserInteractionFeatureMessage, Unit, ReaderOutput> {
  /**
   * Set only by the init message; Identify before init throws because this lateinit property is
   * still unset.
   */
  lateinit var featurePointer: SWIGTYPE_p_cr_feature_t

  override fun handleMessage(message: UserInteractionFeatureMessage, context: Unit?): ReaderOutput {
    when (message) {
      UserInteractionFeatureMessage.InitializeUserInteractionFeature ->
        featurePointer = nativeInterfaceV2.user_interaction_initialize(cardreaderV2.cardreaderPointer())
      UserInteractionFeatureMessage.Identify ->
        nativeInterfaceV2.cr_user_interaction_identify_reader(featurePointer)
    }
    return ReaderOutput.Success(message)
  }

  override fun resetIfInitialized() {
    // Skips the native calls when init never ran; term is called before free.
    if (this::featurePointer.isInitialized) {
      nativeInterfaceV2.cr_user_interaction_term(featurePointer)
      nativeInterfaceV2.cr_user_interaction_free(featurePointer)
    }
  }
}
