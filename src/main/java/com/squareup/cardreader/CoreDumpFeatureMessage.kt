package com.squareup.cardreader

import kotlinx.serialization.Serializable

/** Inputs of the core dump feature, answered with [CoreDumpFeatureOutput]. */
@Serializable
sealed interface CoreDumpFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  @Serializable
  object InitializeCoreDumpFeature : CoreDumpFeatureMessage

  /** Answered with [CoreDumpFeatureOutput.OnCoreDumpInfo]. */
  @Serializable
  object CheckForCoreDump : CoreDumpFeatureMessage

  /** Answered with [CoreDumpFeatureOutput.OnCoreDumpReceived]. */
  @Serializable
  object RetrieveCoreDump : CoreDumpFeatureMessage

  /** Answered with [CoreDumpFeatureOutput.OnCoreDumpInfo], which then reports no dump. */
  @Serializable
  object EraseCoreDump : CoreDumpFeatureMessage
}
