/*
 * Returns the stored name unchanged each time it is invoked.
 */
package com.squareup.cdx.record

internal class CancellingCancelActionName(
  private val name: String
) : () -> String {

  override fun invoke(): String = name
}
