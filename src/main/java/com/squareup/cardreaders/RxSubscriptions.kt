package com.squareup.cardreaders

import io.reactivex.Observable

/**
 * Subscribes to this observable and then runs [action], so that what [action] sends to a reader
 * can't be answered before anyone listens for the answer.
 */
internal fun <T : Any> Observable<T>.doAfterSubscribe(action: () -> Unit): Observable<T> {
  val upstream = this
  return Observable.create { emitter ->
    emitter.setDisposable(
      upstream.subscribe(emitter::onNext, emitter::tryOnError, emitter::onComplete)
    )
    action()
  }
}
