/*
 * Returns the name given at construction on every call, unchanged.
 */
package com.squareup.cardreaders

class Render13NameProvider(
  private val name: String
) : () -> String {
  override fun invoke(): String {
      return name
  }
}
