package com.squareup.cardreaders

import android.os.Parcelable
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint
import kotlinx.parcelize.Parcelize

/**
 * Whether a reader's secure session lets it take payments: online, offline through store and
 * forward, or not yet (still waiting, or failed for a reason the UI can show).
 */
sealed class SecureSessionReadiness : Parcelable {

  /**
   * When an offline (store and forward) session stops being usable, in epoch milliseconds.
   */
  @Parcelize
  data class ExpirationDetails(
    val expirationTimeMillis: Long
  ) : Parcelable

  sealed class Ready : SecureSessionReadiness() {
    @Parcelize
    class Online : Ready() {
      override fun equals(other: Any?) = other is Online

      override fun hashCode() = javaClass.name.hashCode()

      override fun toString() = "Online"
    }

    @Parcelize
    data class OfflineStoreAndForward(
      val expirationDetails: ExpirationDetails?
    ) : Ready()
  }

  sealed class NotReady : SecureSessionReadiness() {
    /** The session is being set up; [featureInitialized] once the reader's feature is up. */
    @Parcelize
    data class WaitingForSecureSession(val featureInitialized: Boolean = true) : NotReady()

    sealed class Failed : NotReady() {
      /** The server refused the session and told the seller why. */
      @Parcelize
      data class Denied(
        val uxHint: SecureSessionUxHint,
        val localizedTitle: String,
        val localizedDescription: String,
        val secureSessionServerError: SecureSessionServerError
      ) : Failed()

      @Parcelize
      data object ServerError : Failed()

      @Parcelize
      data object FatalError : Failed()

      @Parcelize
      data object OfflineSessionExpired : Failed()

      /** The reader can't reach the server; without [expirationDetails], offline mode is off. */
      @Parcelize
      data class ReaderOffline(
        val expirationDetails: ExpirationDetails? = null
      ) : Failed()
    }
  }
}
