package com.squareup.mortar

import io.reactivex.Observable
import mortar.MortarScope

/** Subscribes [onNext] to this until [scope] exits. */
fun <T : Any> Observable<T>.subscribeWith(
  scope: MortarScope,
  onNext: (T) -> Unit
) {
  subscribe(onNext).disposeOnExit(scope)
}
