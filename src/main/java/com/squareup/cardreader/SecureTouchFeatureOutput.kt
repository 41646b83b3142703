package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Secure touch callbacks.
 */
@Serializable
sealed interface SecureTouchFeatureOutput : ReaderMessage.ReaderOutput, java.io.Serializable {
  /**
   * Returns a result of secure touch.
   */
  @Serializable
  data class OnSecureTouchFinished(
    @ProtoNumber(1) val result: SecureTouchResult
  ) : SecureTouchFeatureOutput, java.io.Serializable

  /**
   * Result of secure touch.
   */
  @Serializable
  enum class SecureTouchResult {
    /**
     * User has completed secure touch authentication step.
     */
    @ProtoNumber(0) UserCompleted,

    /**
     * User has cancelled secure touch authentication.
     */
    @ProtoNumber(1) UserCancelled,

    /**
     * Secure touch failed to complete.
     */
    @ProtoNumber(2) FailedToComplete
  }
}
