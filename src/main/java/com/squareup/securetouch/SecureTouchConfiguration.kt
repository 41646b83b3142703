package com.squareup.securetouch

/**
 * Configuration for enabling certain secure touch UI/UX features.
 */
interface SecureTouchConfiguration {
  fun getUseMarketSecureTouchPinKeypad(): Boolean
  /**
   * Decides whether the accessible PIN entry may be offered.
   */
  fun canShowAccessibleSecureTouchPinEntry(): Boolean
}
