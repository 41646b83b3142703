package com.squareup.cdx.tmn

/**
 * Supplies the name of the safe action.
 */
internal class WriteNotifySafeActionName(private val name: String) :
  () -> String {
  /**
   * Returns the name given at construction, the same on every call.
   */
  override fun invoke() = name
}
