package com.squareup.cardreader

import com.squareup.securetouch.SecureTouchApplicationEvent
import kotlinx.serialization.Serializable

/** Inputs of the secure touch (on-screen PIN pad) feature, answered with [SecureTouchFeatureOutput]. */
@Serializable
sealed interface SecureTouchFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  @Serializable
  object InitializeSecureTouchFeature : SecureTouchFeatureMessage

  /** The app's secure touch [event] for the reader; passed in-process only, never encoded. */
  data class OnSecureTouchApplicationEvent(
    val event: SecureTouchApplicationEvent
  ) : SecureTouchFeatureMessage
}
