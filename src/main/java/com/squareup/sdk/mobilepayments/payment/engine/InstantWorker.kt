/*
 * Suspending no-op that completes immediately without doing any work.
 */
package com.squareup.sdk.mobilepayments.payment.engine

private suspend fun instantWorker() {}
