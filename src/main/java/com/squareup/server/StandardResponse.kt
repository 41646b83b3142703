package com.squareup.server

import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

/**
 * The return type of a service call: the call is made when it is awaited or subscribed to, and its
 * outcome comes back as a [ReceivedResponse]. A subclass says with [isSuccessful] whether a parsed
 * response is [ReceivedResponse.Okay.Accepted] or [ReceivedResponse.Okay.Rejected].
 */
abstract class StandardResponse<T : Any>(
  private val factory: Factory<T>
) {
  /** Whether a parsed [response] means the call succeeded; all do unless overridden. */
  open fun isSuccessful(response: T): Boolean = true

  /** Makes the call on subscription and emits its outcome; the Single itself never errors. */
  fun receivedResponse(): Single<ReceivedResponse<T>> = factory.create(::isSuccessful)

  fun successOrFailure(): Single<SuccessOrFailure<T>> =
    receivedResponse().map { SuccessOrFailure.of(it) }

  suspend fun awaitReceivedResponse(): ReceivedResponse<T> = receivedResponse().await()

  suspend fun awaitSuccessOrFailure(): SuccessOrFailure<T> =
    SuccessOrFailure.of(awaitReceivedResponse())

  /** Makes the call behind a [StandardResponse], given by the call adapter that creates it. */
  fun interface Factory<T : Any> {
    fun create(isSuccessful: (T) -> Boolean): Single<ReceivedResponse<T>>
  }
}
