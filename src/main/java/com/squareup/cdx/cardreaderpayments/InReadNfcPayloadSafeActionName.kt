/*
 * Wraps a name as a function that returns it on each call.
 */
package com.squareup.cdx.cardreaderpayments

private class InReadNfcPayloadSafeActionName(
  private val name: String
) : () -> String by { name }
