/*
 * Supplies a fixed action name through a no-argument function that returns it.
 */
package com.squareup.cdx.record

@Suppress("FunctionName")
class ReaderResultSafeActionName(
  private val name: String
) : () -> String {
  override fun invoke(): String {
    return name
  }
}
