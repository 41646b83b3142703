package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint

/** The steps of [ECRSecureSessionWorkflow]. */
sealed class ECRSecureSessionState {
  /** The ECR key is being fetched; [forceFetch] skips a key that is already held. */
  data class FetchECRKey(val forceFetch: Boolean) : ECRSecureSessionState()

  data object ECRKeyInitialized : ECRSecureSessionState()

  sealed class ECRKeyFetchError : ECRSecureSessionState() {
    data object ECRKeyServerError : ECRKeyFetchError()

    /** The server refused the key, with what the seller should be told. */
    data class ECRKeyDenied(
      val uxHint: SecureSessionUxHint,
      val localizedTitle: String?,
      val localizedDescription: String?,
      val secureSessionServerError: SecureSessionServerError
    ) : ECRKeyFetchError()
  }

  /** The device is offline, or outage mode takes payments offline. */
  data object EcrOffline : ECRSecureSessionState()
}
