package com.squareup.analytics

/** Errors logged by name through [Analytics.logError]; [value] is the logged text. */
enum class RegisterErrorName(val value: String) {
  FLIPPER_INVALID_SAVED_TICKET("Flipper: Invalid Saved Ticket"),
}
