package com.squareup.consent.status

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** For an app that asks for no consent: every category is granted. */
class AlwaysGrantedConsentStatus @Inject constructor() : StatefulConsentStatus {
  override fun hasConsent(category: ConsentCategory): Flow<Boolean> = flowOf(true)
}
