package com.squareup.sdk.mobilepayments.cardreader

/**
 * Returned by [ReaderManager.pairReader]. [stop] ends a pairing that has not finished yet; the
 * pairing callback is then not called. It returns true when a pairing was running.
 */
interface PairingHandle {
  fun stop(): Boolean
}
