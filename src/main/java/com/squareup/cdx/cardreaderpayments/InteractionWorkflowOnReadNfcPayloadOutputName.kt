/*
 * Function object that returns the fixed name it was constructed with.
 */
package com.squareup.cdx.cardreaderpayments

internal class InteractionWorkflowOnReadNfcPayloadOutputName(
  private val name: String
) : () -> String {
  override fun invoke(): String = name
}
