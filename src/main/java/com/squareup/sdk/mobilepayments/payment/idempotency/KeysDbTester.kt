/*
 * Interface with two no-op default methods, fillKeysDb and cleanKeysDb.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

interface KeysDbTester {
  fun fillKeysDb() {
  }

  fun cleanKeysDb() {
  }
}
