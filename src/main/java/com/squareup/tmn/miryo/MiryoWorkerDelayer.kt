package com.squareup.tmn.miryo

/**
 * Holds up a TMN payment around the reader's write notify, so that the miryo (unknown result)
 * handling can be exercised. [reset] drops whatever delay was set up for the payment.
 */
interface MiryoWorkerDelayer {
  fun maybeDelayBeforeWriteNotify()

  fun maybeDelayAfterWriteNotify()

  fun reset()
}
