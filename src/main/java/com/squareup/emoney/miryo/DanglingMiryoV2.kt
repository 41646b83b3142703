package com.squareup.emoney.miryo

/**
 * Remembers the e-money (TMN) card write that is under way, so that a write whose result is unknown
 * (miryo) outlives the payment that left it. It is cleared once the payment comes to an end.
 */
interface DanglingMiryoV2 {
  fun writeLastMiryo(connectionId: String, transactionId: String)

  fun clearLastMiryo()
}
