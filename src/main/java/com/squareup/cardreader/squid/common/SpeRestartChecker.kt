package com.squareup.cardreader.squid.common

/**
 * Tells whether the secure processor (SPE) of a built-in reader restarted since it was last
 * asked; readers then set their features up again.
 */
interface SpeRestartChecker {
  /** True once after each restart. */
  fun speRestarted(): Boolean

  /** For devices with no secure processor of their own: it never restarts. */
  class None : SpeRestartChecker {
    override fun speRestarted(): Boolean = false
  }
}
