/*
 * Supplies a fixed action name: each invocation returns the same string given at construction.
 */
package com.squareup.cardreaders

internal class Render11ActionName(private val name: String) : () -> String {
  override fun invoke(): String = name
}
