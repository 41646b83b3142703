package com.squareup.sdk.mobilepayments.analytics

import com.squareup.sdk.mobilepayments.impl.wiring.BuildConfig

/**
 * Reports a broken assumption: a debug build of the SDK crashes with [message], a release build
 * carries on (the caller has already logged it).
 */
internal fun assertionFailed(message: String) {
  if (BuildConfig.DEBUG) throw AssertionError(message)
}
