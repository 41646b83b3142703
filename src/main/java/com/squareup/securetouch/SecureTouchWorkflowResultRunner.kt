package com.squareup.securetouch

/**
 * Acts on what the secure touch workflow reports: its start, and each result.
 */
interface SecureTouchWorkflowResultRunner {
  fun onStart(pinEntryState: SecureTouchPinEntryState)

  fun onResult(result: SecureTouchResult)
}
