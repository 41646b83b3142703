package com.squareup.securetouch

/**
 * The secure touch mode as it is named in analytics events; see [SecureTouchMode.analyticsModeType].
 */
enum class SecureTouchModeType {
  REGULAR,
  HIGH_CONTRAST,
  ACCESSIBILITY,
}
