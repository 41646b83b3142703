/*
 * Returns the stored name unchanged on every invocation.
 */
package com.squareup.cdx.record

class WaitingToStartNameProvider(
  private val name: String
) : () -> String {
  override fun invoke(): String = name
}
