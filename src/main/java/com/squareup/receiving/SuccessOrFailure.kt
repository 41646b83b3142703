package com.squareup.receiving

import java.util.function.Consumer

/**
 * A [ReceivedResponse] reduced to the two cases callers handle: [HandleSuccess] with the accepted
 * response, or [ShowFailure] with whatever was received instead.
 */
sealed class SuccessOrFailure<out T> {
  data class HandleSuccess<out T>(val response: T) : SuccessOrFailure<T>()

  data class ShowFailure<out T>(val received: ReceivedResponse<T>) : SuccessOrFailure<T>()

  /** Passes the response to [onSuccess], or this failure to [onFailure]. */
  fun handle(
    onSuccess: Consumer<in T>,
    onFailure: Consumer<in ShowFailure<T>>
  ) {
    when (this) {
      is HandleSuccess -> onSuccess.accept(response)
      is ShowFailure -> onFailure.accept(this)
    }
  }

  companion object {
    /** [HandleSuccess] for an accepted response; [ShowFailure] for anything else. */
    @JvmStatic fun <T> of(received: ReceivedResponse<T>): SuccessOrFailure<T> =
      when (received) {
        is ReceivedResponse.Okay.Accepted -> HandleSuccess(received.response)
        else -> ShowFailure(received)
      }
  }
}
