package com.squareup.cdx.cardreaderpayments

// Supplies the action name.
internal class InRecordSafeActionName(private val name: String) : () -> String {
  /**
   * Returns the same name on every call.
   */
  override fun invoke() = name
}
