package com.squareup.consent.status

import javax.inject.Inject

/** For an app that asks for no consent: the status is known from the start. */
class AlwaysInitializedConsentInitializationStatus @Inject constructor() :
  ConsentInitializationStatus {
  override val isInitialized: Boolean = true
}
