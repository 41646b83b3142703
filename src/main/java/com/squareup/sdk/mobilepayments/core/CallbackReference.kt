package com.squareup.sdk.mobilepayments.core

/**
 * Handed back when a [Callback] is registered. [clear] unregisters it: after that the callback is
 * never called again.
 */
interface CallbackReference {
  fun clear()
}
