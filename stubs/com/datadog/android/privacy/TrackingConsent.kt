// Stands in for the Datadog Android SDK's TrackingConsent.
package com.datadog.android.privacy

enum class TrackingConsent { GRANTED, NOT_GRANTED, PENDING }
