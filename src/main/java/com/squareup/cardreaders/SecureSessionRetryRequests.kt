package com.squareup.cardreaders

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Carries requests to set up a reader's secure session again to the secure session workflows that
 * are running. A request made while none listens is dropped.
 */
@SingleIn(AppScope::class)
class SecureSessionRetryRequests @Inject constructor() {
  private val relay = PublishRelay.create<SecureSessionRetryRequest>()

  val retryRequests: Observable<SecureSessionRetryRequest> = relay

  fun retrySecureSession(request: SecureSessionRetryRequest) {
    relay.accept(request)
  }

  sealed class SecureSessionRetryRequest {
    /** Retry for the one reader [cardreader]. */
    data class SingleReader(val cardreader: CardreaderIdentifier) : SecureSessionRetryRequest()

    /** Retry for every connected reader. */
    object AllReaders : SecureSessionRetryRequest()
  }
}
