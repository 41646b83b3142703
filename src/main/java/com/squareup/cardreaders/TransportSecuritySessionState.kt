package com.squareup.cardreaders

/** The steps of [TransportSecuritySecureSessionWorkflow]. */
sealed class TransportSecuritySessionState {
  /** The reader's transport security feature is being initialized. */
  data object WaitingForFeatureInit : TransportSecuritySessionState()

  sealed class FeatureInitialized : TransportSecuritySessionState() {
    data object WaitingForSession : FeatureInitialized()

    data object ValidSession : FeatureInitialized()

    data object InvalidSession : FeatureInitialized()
  }
}
