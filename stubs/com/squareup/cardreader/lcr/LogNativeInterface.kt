// Stand-in for the card reader library's (LCR) native binding of its logging switch.
package com.squareup.cardreader.lcr

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject

/** Turns the reader library's own logging on or off; the stand-in library has nothing to log. */
@SingleIn(AppScope::class)
class LogNativeInterface @Inject constructor() {
  @Volatile
  var loggingEnabled: Boolean = false
    private set

  fun set_logging_enabled(enabled: Boolean) {
    loggingEnabled = enabled
  }
}
