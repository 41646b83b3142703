/*
 * Returns the fixed name it was built with on every call.
 */
package com.squareup.cdx.record

class WaitingToStartSafeActionName(private val name: String) : () -> String {
  override fun invoke(): String {
    return name
  }
}
