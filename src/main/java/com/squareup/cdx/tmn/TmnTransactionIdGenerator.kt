package com.squareup.cdx.tmn

import java.util.UUID
import javax.inject.Inject

/**
 * Each ID is a fresh random UUID. The 32-character length comes from its fixed hex digits, not
 * from any counter.
 */
class TmnTransactionIdGenerator @Inject constructor() {

  /**
   * Generates a transaction ID that is used to identify a transaction
   * in the TMN system
   * The generated ID is a 32 character (remove dashes from UUIDs) string.
   */
  internal fun generateTransactionId(): String {
    // A UUID string has 32 hex characters and four dashes. Removing the dashes leaves 32
    // characters.
    return UUID.randomUUID().toString().replace("-", "")
  }

  /**
   * Generates a cashless miryo transaction ID that is used to identify
   * the miryo transaction. The first seven characters are replaced with "miryoCR".
   *
   * For example, the generated ID is "miryoCR54504441098908ed4eb2fba8b"
   */
  internal fun generateMiryoTransactionId(): String {
    // Only 25 random hex characters remain after the seven-character prefix. The total length
    // stays 32.
    return generateTransactionId().replaceRange(0, 7, "miryoCR")
  }
}
