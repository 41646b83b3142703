package com.squareup.consent.status

import kotlinx.coroutines.flow.Flow

/** Whether consent is given for each [ConsentCategory], as it changes. */
interface StatefulConsentStatus {
  fun hasConsent(category: ConsentCategory): Flow<Boolean>
}
