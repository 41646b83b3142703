/*
 * Supplies a fixed action name, returning the string given at construction on every call.
 */
package com.squareup.cardreaders

private class SerialNumberSafeActionName(
  private val name: String
) : () -> String {
  override fun invoke() = name
}
