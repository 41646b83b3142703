package com.squareup.sdk.mobilepayments.core

/**
 * Receives the result of an asynchronous SDK call. The SDK calls [onResult] on the main thread.
 */
fun interface Callback<T> {
  fun onResult(result: T)
}
