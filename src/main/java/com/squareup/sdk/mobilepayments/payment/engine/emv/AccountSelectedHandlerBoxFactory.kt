/*
 * Returns a new HandlerBox1 for Int events each time it is called.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.workflow1.HandlerBox1

internal object AccountSelectedHandlerBoxFactory {
  internal fun createAccountSelectedHandlerBox(): HandlerBox1<Int> {
    return HandlerBox1()
  }
}
