/*
 * Function object that returns the name given at construction.
 */
package com.squareup.cardreaders

internal class HasConnectionNameProvider(private val name: String) : () -> String {
  override fun invoke(): String {
    return name
  }
}
