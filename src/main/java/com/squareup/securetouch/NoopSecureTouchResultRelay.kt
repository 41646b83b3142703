/*
 * Implements SecureTouchResultRelay as an app-scoped singleton that discards every result passed
 * to finishWithResult. secureTouchResult returns Observable.never(), so subscribers receive no
 * items, no completion and no error.
 */
package com.squareup.securetouch

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn

import io.reactivex.Observable

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class NoopSecureTouchResultRelay @Inject constructor() : SecureTouchResultRelay {
  override fun finishWithResult(result: SecureTouchResult) {
  }

  override fun secureTouchResult(): Observable<SecureTouchResult> {
    return Observable.never()
  }
}
