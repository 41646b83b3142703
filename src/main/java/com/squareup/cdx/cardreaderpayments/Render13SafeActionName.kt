/*
 * Supplies a fixed action name, always the constructor's string.
 */
package com.squareup.cdx.cardreaderpayments

internal class Render13SafeActionName(private val name: String) : () -> String {
  override fun invoke(): String = name
}
