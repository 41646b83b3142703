package com.squareup.analytics

/** Card reader events logged by name through [Analytics.logReaderEvent]; [value] is the logged text. */
enum class RegisterReaderName(val value: String) {
  SWIPE_SUCCEEDED("Reader: Swipe Succeeded"),
  SWIPE_FAILED("Reader: Swipe Failed"),
  MAGSWIPE_SUCCEEDED("Reader: Magswipe Succeeded"),
  MAGSWIPE_FAILED("Reader: Magswipe Failed"),
  PHANTOM_FAILED_SWIPE("Reader: Phantom Failed Swipe"),
}
