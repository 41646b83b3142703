package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput.OnCommsVersionAcquired
import com.squareup.cardreader.CardreaderType

/**
 * The states of [LcrFeatureWorkflow]. The features of the reader exist in every [HasFeatures]
 * state and are cleaned up when the workflow leaves them.
 */
sealed class LcrState {
  data object CreatingFeatures : LcrState()

  data object FailedToInit : LcrState()

  sealed class HasFeatures : LcrState() {
    data object InitializingBackend : HasFeatures()

    data object InitializingLcr : HasFeatures()

    data class InitializingReaderStatus(
      val commsVersion: OnCommsVersionAcquired,
      val readerType: CardreaderType,
      val readerProperties: ReaderProperties
    ) : HasFeatures()

    data class MagstripeReaderReady(val readerType: CardreaderType) : HasFeatures()

    data class SmartReaderReady(val readerType: CardreaderType) : HasFeatures()

    /** The backend failed after initialization; the reader is torn down. */
    data object WaitingForReaderTeardown : HasFeatures()
  }
}

/** What [LcrFeatureWorkflow] tells [CardreaderWorkflow]. */
sealed class LcrOutput {
  data class MagstripeReady(
    val readerType: CardreaderType,
    val features: CardreaderFeatures
  ) : LcrOutput()

  /**
   * A smart reader is ready; [readerStatusWorkflow] follows its battery and card presence from
   * here on.
   */
  data class SmartReady(
    val readerType: CardreaderType,
    val features: CardreaderFeatures,
    val versionAcquired: OnCommsVersionAcquired,
    val readerStatusWorkflow: ReaderStatusWorkflow,
    val readerProperties: ReaderProperties
  ) : LcrOutput() {
    val commsVersion: OnCommsVersionAcquired get() = versionAcquired
  }

  data class LcrFailed(val failure: LcrFailure) : LcrOutput()
}
