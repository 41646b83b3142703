/*
 * A SecureTouchResult variant whose only data is the useHighContrast flag.
 */
package com.squareup.securetouch

data class CancelAccessibleSecureTouch(val useHighContrast: Boolean) : SecureTouchResult()
