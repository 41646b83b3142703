package com.squareup.consent.status

/** Whether the consent status is known yet. */
interface ConsentInitializationStatus {
  val isInitialized: Boolean
}
