// Stand-in for the card reader library's (LCR) native binding of its logging switch.
package com.squareup.cardreader.lcr

/** Turns the reader library's own logging on or off. */
interface LogNativeInterface {
  fun set_logging_enabled(enabled: Boolean)
}

/** The switch of a library with nothing to log. */
class LogNativePassthrough : LogNativeInterface {
  override fun set_logging_enabled(enabled: Boolean) = Unit
}
