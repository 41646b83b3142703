package com.squareup.securetouch

import io.reactivex.Observable

/**
 * Carries the result of the secure touch screen back to the payment that asked for it.
 */
interface SecureTouchResultRelay {
  fun finishWithResult(result: SecureTouchResult)

  fun secureTouchResult(): Observable<SecureTouchResult>
}
