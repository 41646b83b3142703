/*
 * Enumerates client kinds; two print three-letter codes instead of their names.
 */
package com.squareup.logdriver

enum class ClientIdentifier {
  CDP,
  ES1,
  ES2,
  UNIFIED_EVENTING {
    override fun toString() = "UNI"
  },
  SPA,
  SPA_X_TWO_LEGACY {
    override fun toString() = "XTW"
  }
}
